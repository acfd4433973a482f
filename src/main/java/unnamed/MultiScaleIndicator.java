package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * 三个点的加载指示器：子类的动画改变每个点的缩放与透明度，并请求重绘。
 */
public abstract class MultiScaleIndicator extends Drawable {
    public final float[] scaleFloats = {1f, 1f, 1f};
    public final int[] alphaInts = {255, 255, 255};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int alpha = 255;

    public abstract List<Animator> getAnimators();

    /**
     * invalidateSelf only redraws when a Drawable.Callback is set, e.g. once the drawable is
     * attached to a view.
     */
    public void postInvalidate() {
        invalidateSelf();
    }

    /** 在边界内横排三个点，各按自己的缩放与透明度绘制。 */
    public void drawIndicator(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        // Three dots across need six radii of width: 120x30 bounds give radius min(20, 15) = 15.
        float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
        for (int i = 0; i < 3; i++) {
            // Combines each dot's alpha with the drawable's: 128 at drawable alpha 128 gives 64.
            paint.setAlpha(alphaInts[i] * alpha / 255);
            // Dot centres sit 1, 3 and 5 radii from the left; the scale resizes each dot around
            // its centre.
            canvas.drawCircle(bounds.left + radius * (2 * i + 1), bounds.exactCenterY(), radius * scaleFloats[i], paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored rather than set on the paint; drawIndicator folds it into each dot's alpha.
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
