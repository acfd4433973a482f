package com.renrilin.stepaward.module.notify;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the app's home-screen widgets current: when the app comes back from the background, it asks each of them
 * to update.
 */
public class WidgetService {

    /**
     * Set when the app goes to the background; refresh does nothing until that has happened.
     */
    public static boolean inBackground;

    public static void setInBackground(boolean inBackground) {
        WidgetService.inBackground = inBackground;
    }

    public static void refresh() {
        if (!inBackground) {
            return;
        }
        // Cleared before broadcasting, so further refreshes in the foreground send nothing.
        inBackground = false;
        Context app = Utils.getApp();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            // getInstalledProviders lists widgets from every app, so only this app's providers are
            // kept.
            if (info.provider.getPackageName().equals(app.getPackageName())) {
                // An explicit component, so only that provider gets the update, carrying all of
                // its widget ids.
                app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, manager.getAppWidgetIds(info.provider)));
            }
        }
    }
}
