package com.renrilin.stepaward.business.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.business.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.FeatureSwitch;
import unnamed.FloatWindowConfig;
import unnamed.Prefs;

/** The floating bubble (FlowOneWindow with FloatWindowTouchListener). */
@RunWith(RobolectricTestRunner.class)
public class FlowOneWindowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
    private final ShadowWindowManagerImpl windows = Shadow.extract(windowManager);
    private final FlowOneWindow window = new FlowOneWindow();

    @Before
    public void initUtils() {
        // utilcode's helpers, ScreenUtils here, need an application before the bubble is laid out.
        Utils.init(app);
    }

    private View show() {
        window.show(app, windowManager);
        // Runs whatever show left on the main looper before the window list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return windows.getViews().get(0);
    }

    private static int number(View root) {
        return Integer.parseInt(((TextView) root.findViewById(R.id.tv_num)).getText().toString());
    }

    private static void touch(View root, int action, float x, float y) {
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showAddsTheBubbleOnceOnTheRightWithANumberAndDismissRemovesIt() {
        View root = show();
        // A second show while the bubble is up adds no second view.
        window.show(app, windowManager);
        assertEquals(1, windows.getViews().size());
        // The number is drawn from 5 to 20 inclusive.
        assertTrue(number(root) >= 5 && number(root) <= 20);
        int bubble = Math.round(56 * app.getResources().getDisplayMetrics().density);
        assertEquals(bubble + "x" + bubble, root.getWidth() + "x" + root.getHeight());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        // It starts at the right edge: x = screen width − bubble width − edge padding.
        assertEquals(ScreenUtils.getScreenWidth() - root.getWidth() - FloatWindowConfig.INSTANCE.getEdgePadding(), params.x);

        window.dismiss(windowManager);
        assertEquals(0, windows.getViews().size());
    }

    @Test
    public void aTapHidesTheNumberForFiveMinutesAndADragMovesTheBubbleWithinTheEdges() {
        View root = show();
        View number = root.findViewById(R.id.tv_num);
        touch(root, MotionEvent.ACTION_DOWN, 100, 100);
        touch(root, MotionEvent.ACTION_UP, 100, 100);
        idle(1000);
        // With the feature switch off, a tap changes nothing.
        assertEquals("switch off: no click", View.VISIBLE, number.getVisibility());

        Prefs.putBoolean(FeatureSwitch.KEY, true);
        touch(root, MotionEvent.ACTION_DOWN, 100, 100);
        // A shift of 2×1 pixels between down and up still counts as a tap.
        touch(root, MotionEvent.ACTION_UP, 102, 101);
        idle(1000);
        assertEquals(View.INVISIBLE, number.getVisibility());
        // 300 000 ms is five minutes; after that the number returns, newly drawn within the same
        // range.
        idle(300_000);
        assertEquals(View.VISIBLE, number.getVisibility());
        assertTrue(number(root) >= 5 && number(root) <= 20);

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        int x = params.x;
        int y = params.y;
        touch(root, MotionEvent.ACTION_DOWN, 100, 100);
        // The window follows the finger: a move of (−40, +30) shifts x by −40 and y by +30.
        touch(root, MotionEvent.ACTION_MOVE, 60, 130);
        assertEquals(x - 40, params.x);
        assertEquals(y + 30, params.y);
        // A move of +1000 in x would cross the right edge, so x keeps its last value while y still
        // follows, to +40.
        touch(root, MotionEvent.ACTION_MOVE, 1060, 140);
        assertEquals("not past the right edge", x - 40, params.x);
        assertEquals(y + 40, params.y);
        touch(root, MotionEvent.ACTION_UP, 1060, 140);
        idle(1000);
        // A gesture that moved the bubble is not handled as a tap.
        assertEquals("a drag is no click", View.VISIBLE, number.getVisibility());
    }
}
