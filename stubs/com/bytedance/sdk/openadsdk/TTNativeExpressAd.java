// Stand-in for the Pangle ad SDK's express ad (com.bytedance.sdk.openadsdk, not served): rendering reports success
// on the main thread; its view is a plain placeholder that reports shown once it is on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class TTNativeExpressAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TextView adView;
    private ExpressAdInteractionListener listener;
    public boolean canInterruptVideoPlay;
    public TTAppDownloadListener downloadListener;

    TTNativeExpressAd(Context context) {
        adView = new TextView(context);
        adView.setText("Ad");
        adView.setBackgroundColor(Color.LTGRAY);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (listener != null) {
                    listener.onAdShow(view, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setCanInterruptVideoPlay(boolean canInterruptVideoPlay) {
        this.canInterruptVideoPlay = canInterruptVideoPlay;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    /**
     * Always reports success here, with the view's current size, possibly 0 by 0. Pangle can call
     * onRenderFail instead.
     */
    public void render() {
        MAIN.post(() -> {
            if (listener != null && adView != null) {
                listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
            }
        });
    }

    public void destroy() {
        listener = null;
        adView = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
