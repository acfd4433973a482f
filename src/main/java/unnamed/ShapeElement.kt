package unnamed

import android.graphics.Canvas
import android.graphics.Paint

/**
 * 可绘制的形状：尺寸、中心、旋转角、样式与监听器。
 */
interface ShapeElement {
    fun setWidth(width: Int)
    fun setHeight(height: Int)
    fun setCenterX(centerX: Int)
    fun setCenterY(centerY: Int)
    fun setRotation(rotation: Float)
    /**
     * Null clears the listener.
     */
    fun setListener(listener: ShapeListener?)
    fun getWidth(): Int
    fun getHeight(): Int
    /**
     * Nullable: a shape may have no style.
     */
    fun getShapeStyle(): ShapeStyle?
    fun getListener(): ShapeListener?
    fun draw(canvas: Canvas, paint: Paint)
}
