package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

/**
 * 旋转矩形 Shape 实现类
 */
class RotatableShape : ShapeElement {
    private var rotation: Float = 0f
    private var width: Int = 0
    private var height: Int = 0
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var shapeStyle: ShapeStyle? = null
    private var listener: ShapeListener? = null
    
    private val matrix = Matrix()
    private val path = Path()

    override fun setWidth(width: Int) {
        this.width = width
    }

    override fun setHeight(height: Int) {
        this.height = height
    }

    override fun setCenterX(centerX: Int) {
        this.centerX = centerX
    }

    override fun setCenterY(centerY: Int) {
        this.centerY = centerY
    }

    override fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    fun setShapeStyle(style: ShapeStyle?) {
        this.shapeStyle = style
    }

    override fun setListener(listener: ShapeListener?) {
        this.listener = listener
    }

    override fun getWidth(): Int = width
    override fun getHeight(): Int = height
    fun getCenterX(): Int = centerX
    fun getCenterY(): Int = centerY
    
    fun getRotation(): Float = rotation
    override fun getShapeStyle(): ShapeStyle? = shapeStyle
    override fun getListener(): ShapeListener? = listener

    /**
     * 绘制旋转矩形
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = shapeStyle!!.getColor()
        paint.style = Paint.Style.FILL
        paint.strokeWidth = shapeStyle!!.getStrokeWidth()
        
        val halfWidth = shapeStyle!!.getWidth() / 2f
        val halfHeight = shapeStyle!!.getHeight() / 2f
        
        // 创建变换矩阵
        matrix.reset()
        matrix.postRotate(rotation, centerX.toFloat(), centerY.toFloat())
        
        // 计算矩形四个角的坐标
        path.reset()
        path.moveTo(centerX - halfWidth, centerY - halfHeight)
        path.lineTo(centerX + halfWidth, centerY - halfHeight)
        path.lineTo(centerX + halfWidth, centerY + halfHeight)
        path.lineTo(centerX - halfWidth, centerY + halfHeight)
        path.close()
        
        // 应用变换并绘制
        path.transform(matrix)
        canvas.drawPath(path, paint)
    }
}
