package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

/**
 * 自己处理窗口边衬的视图；返回 true 表示边衬已被消费。
 */
public interface InsetsConsumer {
  boolean consumeWindowInsets(WindowInsetsCompat insets);

  /**
   * Overloads for AndroidX, platform and rect insets; give all three the same meaning.
   */
  boolean consumeWindowInsets(WindowInsets insets);

  boolean consumeRectInsets(Rect insets);
}
