package unnamed;

import android.graphics.PointF;

/**
 * 形状路径上的一个点。
 */
public class ShapePoint extends PointF {
}
