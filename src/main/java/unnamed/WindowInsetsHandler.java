package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

public class WindowInsetsHandler {
  public static final Object keyboardAreaTag = new Object();

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static boolean shouldSkipInsets(View child) {
    return !child.getFitsSystemWindows() && !isInsetsTarget(child);
  }

  public static boolean isInsetsTarget(View child) {
    return child instanceof InsetsConsumer || child instanceof CoordinatorLayout;
  }

  public final WeakReference<InsetsConsumer> callbackRef;
  public final int keyboardThreshold;

  public int dispatchDepth = 0;

  public WindowInsetsHandler(ViewGroup viewGroup, InsetsConsumer callback) {
    callbackRef = new WeakReference<>(callback);
    keyboardThreshold = DensityUtils2.dp2px(viewGroup.getContext(), 100);

    if (InsetsUtils.isNotchSupported()) {
      installInsetsListener(viewGroup);
    } else {
      ViewCompat.setOnApplyWindowInsetsListener(viewGroup, new OnApplyWindowInsetsListener() {
        @Override
        public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && callbackRef.get() != null && callbackRef.get().consumeWindowInsets(insets)) {
            insets = insets.consumeSystemWindowInsets();
          }
          return insets;
        }
      });
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public boolean applyInsetsCompat(final ViewGroup viewGroup, WindowInsetsCompat insets) {
    if (!insets.hasSystemWindowInsets()) return false;

    boolean keyboardShowing = insets.getSystemWindowInsetBottom() >= keyboardThreshold;
    if (keyboardShowing) {
      KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, insets.getSystemWindowInsetBottom());
      viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
    } else {
      KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, 0);
      viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
    }

    boolean consumed = false;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      final View child = viewGroup.getChildAt(i);
      if (shouldSkipInsets(child)) continue;

      int left = insets.getSystemWindowInsetLeft();
      int right = insets.getSystemWindowInsetRight();
      if (InsetsUtils.hasNotch(viewGroup) && viewGroup.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        left = Math.max(left, InsetsUtils.getSafeInsetLeft(viewGroup));
        right = Math.max(right, InsetsUtils.getSafeInsetRight(viewGroup));
      }

      Rect rect = new Rect(
          left,
          insets.getSystemWindowInsetTop(),
          right,
          keyboardShowing ? 0 : insets.getSystemWindowInsetBottom());


      clearGravityInsets(child, rect);
      WindowInsetsCompat childInsets = insets.replaceSystemWindowInsets(rect);
      WindowInsetsCompat result = ViewCompat.dispatchApplyWindowInsets(child, childInsets);
      consumed = consumed || (result != null && result.isConsumed());
    }
    return consumed;
  }

  @TargetApi(Build.VERSION_CODES.KITKAT)
  public boolean applyRectInsets(ViewGroup viewGroup, Rect insets) {
    boolean hasKeyboard = insets.bottom >= keyboardThreshold;
    if (hasKeyboard) {
      KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, insets.bottom);
      viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
      insets.bottom = 0;
    } else {
      viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
      KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, 0);
    }

    boolean consumed = false;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      final View child = viewGroup.getChildAt(i);
      if (shouldSkipInsets(child)) continue;

      Rect childInsets = new Rect(insets);
      clearGravityInsets(child, childInsets);
      if (!isInsetsTarget(child)) {
        child.setPadding(childInsets.left, childInsets.top, childInsets.right, childInsets.bottom);
      } else if (child instanceof InsetsConsumer) {
        boolean localConsumed = ((InsetsConsumer) child).consumeRectInsets(childInsets);
        consumed = consumed || localConsumed;
      } else {
        boolean localConsumed = applyRectInsets((ViewGroup) child, childInsets);
        consumed = consumed || localConsumed;
      }
    }
    return consumed;
  }

  @TargetApi(Build.VERSION_CODES.P)
  public boolean applyWindowInsets(final ViewGroup viewGroup, WindowInsets insets) {
    dispatchDepth++;
    if (InsetsUtils.isNotchSupported()) {
      if (dispatchDepth == 1) {
        // 最外层才需要处理
        dispatchInsetsToChildren(viewGroup);
      }
      // 最外层和里面的 viewgroup 都需要 consume
      insets = insets.consumeDisplayCutout();
    }

    boolean consumed = false;
    if (insets.hasSystemWindowInsets()) {
      boolean hasKeyboard = insets.getSystemWindowInsetBottom() >= keyboardThreshold;
      if (hasKeyboard) {
        KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, insets.getSystemWindowInsetBottom());
        viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, keyboardAreaTag);
      } else {
        KeyboardAreaHelper.setKeyboardAreaHeight(viewGroup, 0);
        viewGroup.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
      }
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        final View child = viewGroup.getChildAt(i);
        if (shouldSkipInsets(child)) continue;
        Rect systemWindowInsets = new Rect(
            insets.getSystemWindowInsetLeft(),
            insets.getSystemWindowInsetTop(),
            insets.getSystemWindowInsetRight(),
            hasKeyboard ? 0 : insets.getSystemWindowInsetBottom());
        clearGravityInsets(child, systemWindowInsets);
        WindowInsets childInsets = insets.replaceSystemWindowInsets(systemWindowInsets);
        WindowInsets result = child.dispatchApplyWindowInsets(childInsets);
        consumed = consumed || result.isConsumed();
      }
    }

    dispatchDepth--;
    return consumed;
  }

  @SuppressLint("RtlHardcoded")
  public void clearGravityInsets(View child, Rect childInsets) {
    // -1 表示未指定 gravity
    int gravity = -1;
    ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
    if (layoutParams instanceof FrameLayout.LayoutParams) {
      gravity = ((FrameLayout.LayoutParams) layoutParams).gravity;
    }
    //noinspection WrongConstant
    if (gravity == -1) {
      // 默认是left|top，所以先考虑这种情况
      gravity = Gravity.LEFT | Gravity.TOP;
    }
    if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
      switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
        case Gravity.LEFT:
          childInsets.right = 0;
          break;
        case Gravity.RIGHT:
          childInsets.left = 0;
          break;
      }
    }

    if (layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
      switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
        case Gravity.TOP:
          childInsets.bottom = 0;
          break;
        case Gravity.BOTTOM:
          childInsets.top = 0;
          break;
      }
    }
  }

  public final void dispatchInsetsToChildren(View viewGroup) {
    if (viewGroup instanceof InsetsIgnorable && ((InsetsIgnorable) viewGroup).shouldIgnoreInsets()) {
      return;
    }
    if (viewGroup instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) viewGroup;
      int count = vg.getChildCount();
      for (int i = 0; i < count; i++) {
        dispatchInsetsToChildren(vg.getChildAt(i));
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.P)
  public final void installInsetsListener(ViewGroup viewGroup) {
    viewGroup.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
      @Override
      public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (callbackRef.get() != null && callbackRef.get().consumeWindowInsets(insets)) {
          insets = insets.consumeSystemWindowInsets();
          if (insets.getDisplayCutout() != null) {
            insets = insets.consumeDisplayCutout();
          }
        }
        return insets;
      }
    });
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public boolean applyInsets(ViewGroup viewGroup, Object insets) {
    if (InsetsUtils.isNotchSupported()) {
      return applyWindowInsets(viewGroup, (WindowInsets) insets);
    }
    return applyInsetsCompat(viewGroup, (WindowInsetsCompat) insets);
  }
}
