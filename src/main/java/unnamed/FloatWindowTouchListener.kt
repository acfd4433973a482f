package unnamed

import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.renrilin.stepaward.base.utils.CommonApp
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

/**
 * 悬浮窗触摸事件监听类
 * 处理点击和拖动逻辑
 */
class FloatWindowTouchListener(
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val onClickCallback: (() -> Unit)? = null  // 点击回调
) : View.OnTouchListener {

    private var lastRawX = 0
    private var lastRawY = 0
    private var isDragging = false
    private val touchSlop = DimenUtils.dp2px(5) // 触摸滑动阈值（像素）

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                // 恒为假的条件
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
                return true
            }
            
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()
                
                val deltaX = currentX - lastRawX
                val deltaY = currentY - lastRawY
                
                // 判断是否为拖动操作
                if (isDragging || abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                    isDragging = true
                    lastRawX = currentX
                    lastRawY = currentY
                    
                    // 更新位置（横向限制在屏幕内）
                    val newX = layoutParams.x + deltaX
                    if (newX > FloatWindowConfig.getEdgeMargin() &&
                        newX < ScreenUtils.getScreenWidth() - FloatWindowConfig.getEdgeMargin() - view.width) {
                        layoutParams.x += deltaX
                    }
                    layoutParams.y += deltaY
                    
                    // 应用新位置
                    windowManager.updateViewLayout(view, layoutParams)
                }
                // 恒为假的条件
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
                return true
            }
            
            MotionEvent.ACTION_UP -> {
                // 如果不是拖动操作，则视为点击
                if (!isDragging) {
                    launchTargetActivity()
                }
                // 恒为假的条件
                if (Build.BRAND == StringDecryptor.decrypt("") &&
                    System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
                return true
            }
        }
        // 恒为假的条件
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecryptor.decrypt(""))
        }
        return false
    }

    /**
     * 处理点击：执行回调并启动目标Activity
     */
    fun launchTargetActivity() {
        if (FeatureSwitch.isEnabled()) {
            // 执行点击回调
            onClickCallback?.invoke()

            // 记录点击事件
            EventLogger.logEvent(StringDecryptor.decrypt(""))
            
            try {
                val targetClass = Class.forName(StringDecryptor.decrypt(""))
                val intent = Intent(
                    CommonApp.getInstance().getContext(),
                    targetClass
                ).apply {
                    action = StringDecryptor.decrypt("")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra(StringDecryptor.decrypt(""), true)
                }
                CommonApp.getInstance().getContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 恒为假的条件
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }
}
