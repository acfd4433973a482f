package com.renrilin.stepaward.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application-wide context, for code that has no context of its own (the floating bubble's tap).
 */
public class CommonApp {

    private static final CommonApp instance = new CommonApp();

    public static CommonApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
