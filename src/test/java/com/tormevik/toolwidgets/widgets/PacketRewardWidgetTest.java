package com.tormevik.toolwidgets.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.tormevik.toolwidgets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

import unnamed.EventTracker;

/** J7: the home-screen widget's declaration, its provider info and layout, and what onReceive dispatches. */
@RunWith(RobolectricTestRunner.class)
public class PacketRewardWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theReceiverIsDeclaredAndItsProviderInfoAndLayoutInflate() throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(
                new ComponentName(app, PacketRewardWidget.class), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(
                receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (info.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("appwidget-provider", info.getName());
        int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        assertEquals(R.layout.layout_widget_packet_reward, layout);

        RemoteViews views = new RemoteViews(app.getPackageName(), layout);
        views.setTextViewText(R.id.tv_end_text, "34.56");
        View root = views.apply(app, new FrameLayout(app));
        assertEquals(R.id.rl_root, root.getId());
        assertNotNull(root.findViewById(R.id.tv_center_text));
        assertEquals("34.56", ((TextView) root.findViewById(R.id.tv_end_text)).getText().toString());
    }

    @Test
    public void onReceiveTracksTheDisabledEventAndTakesItsOwnActionWhileTheServicesAreNull() {
        PacketRewardWidget widget = new PacketRewardWidget();
        ShadowLog.clear();
        widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(1, ShadowLog.getLogsForTag(EventTracker.TAG).size());

        // The widget's own action (its name is hidden: "") takes the first branch, which does no more.
        widget.onReceive(app, new Intent(PacketRewardWidget.rewardReceiveAction));
        assertEquals(1, ShadowLog.getLogsForTag(EventTracker.TAG).size());

        // onUpdate (and refreshWidget) need the user service, onEnabled the account service: their route
        // names are hidden, so ProviderRegistry answers null.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1});
        assertThrows(NullPointerException.class, () -> widget.onReceive(app, update));
        assertThrows(NullPointerException.class, () -> widget.onEnabled(app));
    }
}
