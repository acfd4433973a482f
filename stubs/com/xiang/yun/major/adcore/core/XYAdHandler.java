// Stand-in for the ad SDK's ad handler (com.xiang.yun ad SDK, not served; method names as the app calls them):
// a plain ad service. Loading reports one ad loaded on the main thread; showing puts a placeholder view into the
// container (or over the activity), reports shown, then closed and takes the view away.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdContainer;
import unnamed.AdEventDispatcher;
import unnamed.AdEventListener;
import unnamed.AdListener;
import unnamed.RedPackageInfo;

public class XYAdHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final XYAdRequest request;
    private final AdContainer container;
    private AdListener listener = new AdListener();
    private boolean loaded;
    private boolean destroyed;
    private TextView adView;

    /** Hands the events of the position's loaders on to the app's listener (a dispatcher, as the adapters take). */
    private final AdEventListener eventListener = new AdEventDispatcher() {
        @Override
        public void onAdLoaded() {
            loaded = true;
            listener.onAdLoaded();
        }

        @Override
        public void onAdFailed(String message) {
            listener.onAdFailed(message);
        }

        @Override
        public void onAdShowed() {
            listener.onAdShown();
            listener.onAdOpened();
        }

        @Override
        public void onAdClosed() {
            listener.onAdClosed();
        }
    };

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, ViewGroup containerView) {
        this.request = request;
        this.container = new AdContainer(containerView);
    }

    /** Sets the listener. */
    public void oo0OO(AdListener listener) {
        this.listener = listener != null ? listener : new AdListener();
    }

    /** Loads the ad. */
    public void o0oo0OOO() {
        MAIN.post(() -> {
            if (!destroyed) {
                eventListener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad. */
    public void oo0oOOo0(Activity activity) {
        if (!loaded || destroyed || activity == null) {
            listener.onAdError(null);
            return;
        }
        ViewGroup parent = container.getContainerView() != null
                ? container.getContainerView() : activity.findViewById(android.R.id.content);
        adView = new TextView(activity);
        adView.setText("Ad");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        parent.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loaded = false;
        MAIN.post(() -> {
            if (!destroyed) {
                eventListener.onAdShowed();
            }
        });
        MAIN.post(() -> {
            removeAdView();
            if (!destroyed) {
                eventListener.onAdClosed();
            }
        });
    }

    /** The loaded ad's red packet (none before a load): this plain service's ads carry their position and no amount. */
    public RedPackageInfo oOoo000o() {
        return loaded ? new RedPackageInfo(request.getPositionId(), "", "", 0) : null;
    }

    /** Destroys the ad: no more events, its view is taken away. */
    public void o000o0oo() {
        destroyed = true;
        removeAdView();
    }

    private void removeAdView() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public String getSourceTag() {
        return request.getPositionId();
    }

    public AdEventListener getAdEventListener() {
        return eventListener;
    }

    public AdContainer getAdContainer() {
        return container;
    }

    public boolean isEcpmFilterEnabled() {
        return false;
    }

    public Double getEcpmFloor() {
        return null;
    }
}
