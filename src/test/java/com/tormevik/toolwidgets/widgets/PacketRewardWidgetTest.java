package com.tormevik.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.EventTracker;

/** The home-screen widget: what onReceive dispatches. */
@RunWith(RobolectricTestRunner.class)
public class PacketRewardWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onReceiveTracksTheDisabledEventAndTakesItsOwnActionWhileTheServicesAreNull() {
        PacketRewardWidget widget = new PacketRewardWidget();
        // Clears earlier log lines so the counts below cover only this test.
        ShadowLog.clear();
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // The disabled broadcast writes exactly one tracker line.
        assertEquals(1, ShadowLog.getLogsForTag(EventTracker.TAG).size());

        // The widget's own action (its name is hidden: "") takes the first branch, which does no more.
        widget.onReceive(app, new Intent(PacketRewardWidget.rewardReceiveAction));
        assertEquals(1, ShadowLog.getLogsForTag(EventTracker.TAG).size());

        // onUpdate (and refreshWidget) need the user service, onEnabled the account service: their route
        // names are hidden, so ProviderRegistry answers null.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1});
        // onReceive passes the update on without catching, so the null service surfaces here as a
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> widget.onReceive(app, update));
        assertThrows(NullPointerException.class, () -> widget.onEnabled(app));
    }
}
