package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.ViewGroup;
import android.view.WindowInsets;

/**
 * 刘海屏（DisplayCutout，API 28 起）相关的查询。
 */
public class InsetsUtils {
  /**
   * getDisplayCutout exists only from API 28, so below that every query here sees no cutout.
   */
  public static boolean isNotchSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }

  public static boolean hasNotch(ViewGroup view) {
    return getCutout(view) != null;
  }

  /**
   * 0 when there is no cutout, the API is below 28, or the view is not attached.
   */
  public static int getSafeInsetLeft(ViewGroup view) {
    DisplayCutout cutout = getCutout(view);
    return cutout == null ? 0 : cutout.getSafeInsetLeft();
  }

  public static int getSafeInsetRight(ViewGroup view) {
    DisplayCutout cutout = getCutout(view);
    return cutout == null ? 0 : cutout.getSafeInsetRight();
  }

  private static DisplayCutout getCutout(ViewGroup view) {
    if (!isNotchSupported()) {
      return null;
    }
    // null until the view is attached to a window.
    WindowInsets insets = view.getRootWindowInsets();
    return insets == null ? null : insets.getDisplayCutout();
  }
}
