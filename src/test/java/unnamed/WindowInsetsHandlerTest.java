package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A layout that hands its insets to its handler, as a consumer does. */
    static class InsetLayout extends FrameLayout implements InsetsConsumer {
        final WindowInsetsHandler handler = new WindowInsetsHandler(this, this);
        Rect received;

        InsetLayout(Context context) {
            super(context);
        }

        @Override public boolean consumeWindowInsets(WindowInsetsCompat insets) {
            return handler.applyInsetsCompat(this, insets);
        }

        @Override public boolean consumeWindowInsets(WindowInsets insets) {
            return handler.applyWindowInsets(this, insets);
        }

        @Override public boolean consumeRectInsets(Rect insets) {
            received = insets;
            return true;
        }
    }

    private View child(ViewGroup parent, boolean fits, int gravity) {
        View view = new View(context);
        view.setFitsSystemWindows(fits);
        parent.addView(view, new FrameLayout.LayoutParams(10, 10, gravity));
        return view;
    }

    @Test
    public void rectInsetsPadOrDispatchAndClearByGravity() {
        InsetLayout root = new InsetLayout(context);
        View bottom = child(root, true, Gravity.BOTTOM);
        View topLeft = child(root, true, Gravity.TOP | Gravity.LEFT);
        View skipped = child(root, false, Gravity.TOP);
        InsetLayout consumer = new InsetLayout(context);
        root.addView(consumer, new FrameLayout.LayoutParams(-1, -1));

        assertTrue(root.handler.applyRectInsets(root, new Rect(10, 20, 30, 40)));
        assertEquals(new Rect(10, 0, 30, 40), padding(bottom));
        assertEquals(new Rect(10, 20, 0, 0), padding(topLeft));
        assertEquals(new Rect(), padding(skipped));
        assertEquals(new Rect(10, 20, 30, 40), consumer.received);
        assertNull(root.getTag(R.id.qmui_window_inset_keyboard_area_consumer));

        // a keyboard-sized bottom inset goes to the keyboard area, not to the children
        root.handler.applyRectInsets(root, new Rect(0, 20, 0, 300));
        assertEquals(300, root.getPaddingBottom());
        assertSame(WindowInsetsHandler.keyboardAreaTag, root.getTag(R.id.qmui_window_inset_keyboard_area_consumer));
        assertEquals(new Rect(), padding(bottom));
    }

    @Test
    public void windowInsetsReachChildrenThroughTheListener() {
        InsetLayout root = new InsetLayout(context);
        View bottom = child(root, true, Gravity.BOTTOM);
        View topLeft = child(root, true, Gravity.TOP | Gravity.LEFT);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build());
        assertEquals(new Rect(10, 0, 30, 40), padding(bottom));
        assertEquals(new Rect(10, 20, 0, 0), padding(topLeft));
        assertEquals(0, root.getPaddingBottom());
    }

    private static Rect padding(View view) {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
