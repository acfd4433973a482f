package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout root = new FrameLayout(context);

    static class Consumer extends View implements InsetsConsumer {
        Rect received;

        Consumer(Context context) {
            super(context);
        }

        /**
         * The consumer refuses both WindowInsets forms, so only the Rect path reaches it.
         */
        @Override public boolean consumeWindowInsets(WindowInsetsCompat insets) { return false; }
        @Override public boolean consumeWindowInsets(WindowInsets insets) { return false; }
        @Override public boolean consumeRectInsets(Rect insets) {
            // The rect is kept so the test can compare it with what was sent.
            received = insets;
            return true;
        }
    }

    private View child(boolean fits, int gravity) {
        View view = new View(context);
        view.setFitsSystemWindows(fits);
        // Each child is 10x10 and placed by its gravity, which decides which insets it keeps.
        root.addView(view, new FrameLayout.LayoutParams(10, 10, gravity));
        return view;
    }

    private static Rect padding(View view) {
        return new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @Test
    public void rectInsetsPadOrDispatchAndClearByGravity() {
        View bottom = child(true, Gravity.BOTTOM);
        View topLeft = child(true, Gravity.TOP | Gravity.LEFT);
        View skipped = child(false, Gravity.TOP);
        Consumer consumer = new Consumer(context);
        // -1 is MATCH_PARENT, so the consumer fills the root.
        root.addView(consumer, new FrameLayout.LayoutParams(-1, -1));
        WindowInsetsHandler handler = new WindowInsetsHandler(root, consumer);

        // The rect is left 10, top 20, right 30, bottom 40.
        assertTrue(handler.applyRectInsets(root, new Rect(10, 20, 30, 40)));
        // A bottom child keeps left, right and bottom as padding. Its top is cleared: 20 becomes
        // 0.
        assertEquals(new Rect(10, 0, 30, 40), padding(bottom));
        // A top-left child keeps left and top. Its right and bottom are cleared to 0.
        assertEquals(new Rect(10, 20, 0, 0), padding(topLeft));
        // A child that does not fit system windows gets no padding.
        assertEquals(new Rect(), padding(skipped));
        // The consumer receives the full, unchanged rect.
        assertEquals(new Rect(10, 20, 30, 40), consumer.received);
    }
}
