package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RollingCharDrawer {

    public final TextMeasurer measurer;
    public final TextSegmenter[] layers;

    public char currentChar = '\u0000'; // 当前字符
    public char targetChar = '\u0000'; // 目标字符
    public int direction; // 移动方向 1 或 -1
    public int startIndex; // 动画开始索引
    public int endIndex; // 动画结束索引
    public char[] text; // 动画数组

    public float lastY;
    public float prevY;
    public int charIndex; // 当前字符索引
    public float currentY; // 当前动画位置
    public float stepHeight; // 每步移动的距离
    public float startWidth; // 起始宽度
    public float targetWidth; // 最终宽度
    public float currentWidth; // 当前宽度
    public float displayWidth; // 显示宽度

    public RollingCharDrawer(TextSegmenter[] layers, TextMeasurer measurer) {
        this.layers = layers;
        this.measurer = measurer;
    }

    public float getDisplayWidth() {
        updateTargetWidth();
        return displayWidth;
    }

    public float getCurrentWidth() {
        updateTargetWidth();
        return currentWidth;
    }

    public final void updateTargetWidth() {
        float measuredWidth = measurer.getCharWidth(targetChar);
        if (currentWidth == targetWidth && targetWidth != measuredWidth) {
            targetWidth = measuredWidth;
            currentWidth = measuredWidth;
            displayWidth = measuredWidth;
        }
    }

    public char getCurrentChar() {
        return currentChar;
    }

    public void finishTransition(){
        updateTargetWidth();
        displayWidth = currentWidth;
    }

    public void setTargetChar(char c) {
        targetChar = c;
        startWidth = currentWidth;
        targetWidth = measurer.getCharWidth(targetChar);
        displayWidth = Math.max(startWidth, targetWidth);
        layoutChars();
        direction = endIndex >= startIndex ? 1 : -1;
        prevY = lastY;
        lastY = 0;
    }

    public final void layoutChars() {
        text = null;
        for (int i = 0; i < layers.length; i++) {
            TextSegmenter.Range range = layers[i].findRange(currentChar, targetChar, measurer.getScrollMode());
            if (range != null) {
                text = layers[i].getChars();
                startIndex = range.startIndex;
                endIndex = range.endIndex;
            }
        }
        if (text == null) {
            if (currentChar == targetChar)
                text = new char[]{currentChar};
            else
                text = new char[]{currentChar, targetChar};
            startIndex = 0;
            endIndex = text.length - 1;
        }
    }

    public void animate(float progress) {
        if (progress == 1) {
            currentChar = targetChar;
            prevY = 0;
            lastY = 0;
        }
        float charHeight = measurer.getCharHeight();
        float value = Math.abs(endIndex - startIndex) * charHeight * progress / charHeight;
        int fullSteps = (int) value;
        currentY = prevY * (1 - progress) + (value - fullSteps) * charHeight * direction;
        charIndex = startIndex + fullSteps * direction;
        stepHeight = charHeight;
        currentWidth = startWidth + (targetWidth - startWidth) * progress;
    }

    public void draw(Canvas canvas, Paint paint) {
        if(drawCharAt(canvas, paint, text, charIndex, currentY)) {
            if (charIndex >= 0) {
                currentChar = text[charIndex];
            }
            lastY = currentY;
        }
        drawCharAt(canvas, paint, text, charIndex + 1, currentY - stepHeight);
        drawCharAt(canvas, paint, text, charIndex - 1, currentY + stepHeight);
    }

    public final boolean drawCharAt(Canvas canvas, Paint paint, char[] text, int index, float y) {
        boolean ok = index >= 0 && index < text.length;
        if (ok) {
            canvas.drawText(text, index, 1, 0, y, paint);
        }
        return ok;
    }
}
