package unnamed;

import android.content.Context;

/**
 * dp 与像素的换算。
 */
public class DensityUtils2 {
  public static int dp2px(Context context, int dp) {
    // Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which gives 8 px.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }
}
