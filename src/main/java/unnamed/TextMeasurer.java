package unnamed;

import android.graphics.Paint;

/**
 * 按画笔量取字符尺寸，并给出滚动方向（见 TextSegmenter）。
 */
public class TextMeasurer {
    public final Paint paint;
    public final int scrollMode;

    public TextMeasurer(Paint paint, int scrollMode) {
        this.paint = paint;
        this.scrollMode = scrollMode;
    }

    /** '\u0000' 表示没有字符，宽度为 0。 */
    public float getCharWidth(char c) {
        return c == '\u0000' ? 0f : paint.measureText(String.valueOf(c));
    }

    public float getCharHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.bottom - metrics.top;
    }

    public int getScrollMode() {
        return scrollMode;
    }
}
