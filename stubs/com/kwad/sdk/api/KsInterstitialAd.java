// Stand-in for the Kuaishou ad SDK's interstitial ad (com.kwad.sdk, not served): showing it reports shown, play
// start and end on the main thread, then closed and the page dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        AdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        // All fire at once; Kuaishou spaces them over playback and user close.
        KsLoadManager.MAIN.post(() -> {
            shown.onAdShow();
            shown.onVideoPlayStart();
            shown.onVideoPlayEnd();
            shown.onAdClosed();
            shown.onPageDismiss();
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
