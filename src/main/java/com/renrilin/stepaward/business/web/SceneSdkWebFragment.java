package com.renrilin.stepaward.business.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.renrilin.stepaward.base.fragment.BaseFragment;

import unnamed.StringDecryptor;

/**
 * The web tab: a WebView that loads the page URL from its arguments when the tab is first shown.
 */
public class SceneSdkWebFragment extends BaseFragment {

    /** The arguments' key of the page URL: hidden, as the presenter's key that writes it. */
    public static final String KEY_URL = StringDecryptor.decrypt("");

    public WebView webView;
    /**
     * Set once and never cleared, so the page loads at most once per fragment instance.
     */
    private boolean visibleOnce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView each time the view is created; it replaces the base page, so no class-name
        // label shows.
        webView = new WebView(inflater.getContext());
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        // onResume also comes for a hidden tab and onHiddenChanged also comes while paused, so
        // both conditions are checked on each.
        if (!visibleOnce && isResumed() && !isHidden()) {
            visibleOnce = true;
            onFirstVisible();
        }
    }

    /** Called once, when the tab is first shown: loads its page. */
    public void onFirstVisible() {
        // No arguments or no URL under the key loads nothing, and the WebView stays blank.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
