// Stand-in for the Kuaishou ad SDK's feed ad (com.kwad.sdk, not served): its view is a plain placeholder; once the
// view is on screen the ad reports shown, then closed (dislike).
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class KsFeedAd {
    private AdInteractionListener listener;
    private TextView feedView;
    public boolean videoSoundEnable = true;

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new TextView(context);
            feedView.setText("Ad");
            feedView.setBackgroundColor(Color.LTGRAY);
            feedView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    if (listener != null) {
                        listener.onAdShow();
                        // Here dislike follows every show; Kuaishou reports it only on the user's
                        // dislike.
                        KsLoadManager.MAIN.post(() -> listener.onDislikeClicked());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        return feedView;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setVideoSoundEnable(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
