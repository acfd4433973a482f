package com.renrilin.stepaward.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renrilin.stepaward.R;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;

import unnamed.AdLoader2;

/**
 * One startup ad of the launch screen: the launch background with an ad container over it. It loads its position's
 * ad, shows it when asked (at once if loaded, else as soon as it loads) and calls its finish callback when the ad
 * is closed, or when it failed or timed out and was asked to show. Its state is one of the STATE_ values.
 */
public class StartupView extends FrameLayout {

    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWING = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_TIMEOUT = 4;
    public static final int STATE_CLOSED = 5;

    private ViewGroup adContainer;
    private String adPosition = "";
    private Runnable finishCallback;
    private XYAdHandler adHandler;
    /**
     * Starts at loading; each loadAd resets it there.
     */
    private int currentState = STATE_LOADING;
    /**
     * Once set it stays set: a later load shows the ad, and a later failure or timeout finishes.
     */
    private boolean showRequested;
    /**
     * Keeps finishCallback to one run, whatever mix of close, failure and show comes.
     */
    private boolean finished;

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * adContainer is null until this runs, and loadAd passes it on.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_startup, this, true);
        adContainer = findViewById(R.id.fl_ad_container);
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setFinishCallback(Runnable finishCallback) {
        this.finishCallback = finishCallback;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void loadAd() {
        currentState = STATE_LOADING;
        // The context must be an Activity; another context throws ClassCastException here.
        adHandler = AdLoader2.loadAd((Activity) getContext(), adPosition, adContainer,
                this::onLoaded, this::onClosed, reason -> onFailed(STATE_FAILED), () -> onFailed(STATE_TIMEOUT),
                () -> onFailed(STATE_FAILED));
        adHandler.o0oo0OOO();
    }

    public void loadAndShowAd() {
        // Set before loading, so a load or failure that comes back during loadAd is already acted
        // on.
        showRequested = true;
        loadAd();
    }

    /** Shows the ad: at once when loaded, when it loads while loading; a failed or closed ad finishes. */
    public void showAd() {
        showRequested = true;
        if (currentState == STATE_LOADED) {
            currentState = STATE_SHOWING;
            adHandler.oo0oOOo0((Activity) getContext());
        } else if (currentState != STATE_LOADING && currentState != STATE_SHOWING) {
            finish();
        }
    }

    private Unit onLoaded() {
        currentState = STATE_LOADED;
        if (showRequested) {
            showAd();
        }
        return Unit.INSTANCE;
    }

    private Unit onClosed() {
        // A close always finishes, whether or not a show was asked.
        currentState = STATE_CLOSED;
        finish();
        return Unit.INSTANCE;
    }

    private Unit onFailed(int state) {
        currentState = state;
        // Before a show is asked a failure only records its state; a later showAd sees it and
        // finishes.
        if (showRequested) {
            finish();
        }
        return Unit.INSTANCE;
    }

    private void finish() {
        // With no callback set nothing runs and finished stays false, so a callback set later can
        // still run once.
        if (!finished && finishCallback != null) {
            finished = true;
            finishCallback.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when loadAd never ran.
        if (adHandler != null) {
            adHandler.o000o0oo();
        }
    }
}
