package unnamed

/**
 * 形状的绘制样式：颜色、描边宽度与绘制尺寸。
 */
class ShapeStyle(
    private val color: Int,
    private val strokeWidth: Float,
    private val width: Int,
    private val height: Int
) {
    /**
     * Getters only; a style never changes after construction.
     */
    fun getColor(): Int = color
    fun getStrokeWidth(): Float = strokeWidth
    fun getWidth(): Int = width
    fun getHeight(): Int = height
}
