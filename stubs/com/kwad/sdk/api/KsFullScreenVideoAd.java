// Stand-in for the Kuaishou ad SDK's full-screen video ad (com.kwad.sdk, not served): showing it plays no video;
// it reports play start and end on the main thread, then the page closing.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        // Plays nothing, and all three callbacks fire together; Kuaishou spaces them over real
        // playback.
        KsLoadManager.MAIN.post(() -> {
            shown.onVideoPlayStart();
            shown.onVideoPlayEnd();
            shown.onPageDismiss();
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /** The price in cents; the stand-in has none. */
    public int getECPM() {
        return 0;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int errorCode, int extraCode);

        void onVideoPlayStart();
    }
}
