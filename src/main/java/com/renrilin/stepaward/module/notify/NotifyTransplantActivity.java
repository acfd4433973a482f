package com.renrilin.stepaward.module.notify;

import android.app.Activity;
import android.os.Bundle;

/**
 * The target of the high-priority notification's close button: takes the notification away and closes at once.
 */
public class NotifyTransplantActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity shows nothing: it removes the high-priority notification, then finishes in
        // the same call.
        HwNotification.INSTANCE.cancelNotification();
        finish();
    }
}
