package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.image.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    private final Canvas canvas = new Canvas(bitmap);

    @Test
    public void rollingCharRollsByProgress() {
        Paint paint = new Paint();
        paint.setTextSize(20);
        RollingCharDrawer drawer = new RollingCharDrawer(
                new TextSegmenter[]{new TextSegmenter("0123456789")}, new TextMeasurer(paint, TextSegmenter.SCROLL_ANY));
        drawer.setTargetChar('2');
        drawer.animate(1f);
        drawer.setTargetChar('7');
        // Halfway through the five steps from '2' to '7', the drawer shows '4'.
        drawer.animate(0.5f);
        drawer.draw(canvas, paint);
        assertEquals('4', drawer.getCurrentChar());
        drawer.animate(1f);
        assertEquals('7', drawer.getCurrentChar());
    }

    @Test
    public void rotatableShapeDrawsRotatedRectangle() {
        RotatableShape shape = new RotatableShape();
        // The style is drawn red. Under a quarter turn about (20, 20), the check points below sit
        // 8 px from the centre.
        shape.setShapeStyle(new ShapeStyle(Color.RED, 1f, 20, 4));
        shape.setCenterX(20);
        shape.setCenterY(20);
        shape.setRotation(90f);
        shape.draw(canvas, new Paint());
        // After the 90° rotation, 8 px below the centre is painted but 8 px to the right is not.
        // So the long side now runs vertically.
        assertEquals(Color.RED, bitmap.getPixel(20, 28));
        assertEquals(0, bitmap.getPixel(28, 20));
    }

    @Test
    public void tiledBackgroundRepeatsItsBitmapWithinBounds() {
        // The tile size comes from the decoded resource. It must stay under 20 px so that 2 * tile
        // + 1 still lies inside the 40 px bitmap, where getPixel would otherwise throw.
        int tile = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_shape_edit_transparent).getWidth();
        TiledBgDrawable drawable = new TiledBgDrawable(context);
        drawable.setBounds(0, 0, 2 * tile, 2 * tile);
        drawable.draw(canvas);
        int shape = bitmap.getPixel(1, 1);
        assertEquals(255, Color.alpha(shape));
        assertEquals(0, bitmap.getPixel(tile - 1, tile - 1));
        // One pixel into the second tile matches one pixel into the first, which shows the bitmap
        // repeats.
        assertEquals(shape, bitmap.getPixel(tile + 1, tile + 1));
        // Just past the bounds, nothing is drawn.
        assertEquals(0, bitmap.getPixel(2 * tile + 1, 1));
    }

    @Test
    public void loadingDotsRunThreePairsOfAnimators() {
        LoadingDotsIndicator indicator = new LoadingDotsIndicator();
        List<Animator> animators = indicator.getAnimators();
        assertEquals(6, animators.size());
        for (int dot = 0; dot < 3; dot++) {
            ValueAnimator scale = (ValueAnimator) animators.get(2 * dot);
            ValueAnimator alpha = (ValueAnimator) animators.get(2 * dot + 1);
            // Each dot starts 200 ms after the one before it: 0, 200, 400.
            assertEquals(200L * dot, scale.getStartDelay());
            assertEquals(200L * dot, alpha.getStartDelay());
            scale.setCurrentFraction(0.5f);
            alpha.setCurrentFraction(0.2f);
            assertEquals(0.5f, indicator.scaleFloats[dot], 0.001f);
            // 51 equals 255 × 0.2.
            assertEquals(51, indicator.alphaInts[dot]);
        }
    }
}
