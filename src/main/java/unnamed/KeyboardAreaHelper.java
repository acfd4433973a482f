package unnamed;

import android.view.ViewGroup;

/**
 * 软键盘区域：容器以底部内边距让出键盘所占的高度（0 表示键盘已收起）。
 */
public class KeyboardAreaHelper {
  public static void setKeyboardAreaHeight(ViewGroup viewGroup, int height) {
    // Replaces the bottom padding outright, so any earlier bottom padding is lost.
    viewGroup.setPadding(viewGroup.getPaddingLeft(), viewGroup.getPaddingTop(),
        viewGroup.getPaddingRight(), height);
  }
}
