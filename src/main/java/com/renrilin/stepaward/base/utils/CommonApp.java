package com.renrilin.stepaward.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import unnamed.ActivityInterceptor;
import unnamed.WebViewHooks;

/**
 * The application: sets up the libraries the code uses (utilcode, ARouter) and registers the lifecycle hooks that
 * nothing else starts (the WebView render-crash recovery, the activity interceptor). Code without a context of its
 * own reaches the application context through getInstance().
 */
public class CommonApp extends Application {

    /**
     * Null until onCreate runs, so getInstance() returns null before the application is created.
     */
    private static CommonApp instance;

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries and hooks start, so anything they run that calls getInstance()
        // gets this instance, not null.
        instance = this;
        Utils.init(this);
        ARouter.init(this);
        WebViewHooks.INSTANCE.registerLifecycle(this);
        ActivityInterceptor interceptor = new ActivityInterceptor();
        // The interceptor is initialised before its callbacks are registered, so it never gets an
        // activity before init.
        interceptor.init(this);
        registerActivityLifecycleCallbacks(new InterceptorCallbacks(interceptor));
    }

    /** Hands the created, resumed, stopped and destroyed activities to the interceptor. */
    static class InterceptorCallbacks implements ActivityLifecycleCallbacks {
        /**
         * One interceptor serves every activity of the process.
         */
        private final ActivityInterceptor interceptor;

        InterceptorCallbacks(ActivityInterceptor interceptor) {
            this.interceptor = interceptor;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            interceptor.onActivityCreated(activity);
        }

        /**
         * Started, paused and save-state are not passed on.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            interceptor.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            interceptor.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            interceptor.onActivityDestroyed(activity);
        }
    }
}
