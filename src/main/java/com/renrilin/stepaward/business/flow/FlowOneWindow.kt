package com.renrilin.stepaward.business.flow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.renrilin.stepaward.business.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlin.random.Random
import unnamed.FloatWindowConfig
import unnamed.FloatWindowTouchListener
import unnamed.FloatingWindow
import unnamed.ViewAnimator

class FlowOneWindow : FloatingWindow {
    private var rootView: View? = null
    private var numberView: TextView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun show(context: Context, windowManager: WindowManager) {
        if (rootView != null) {
            return
        }
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(R.layout.layout_flow_one, null)
        val params = FloatWindowConfig.getWindowParams()
        rootView?.setOnTouchListener(FloatWindowTouchListener(params, windowManager) {
            val view = getNumberView()
            if (view != null && view.visibility == View.VISIBLE) {
                ViewAnimator.disappear(view)
                ThreadUtils.runOnUiThreadDelayed({
                    val hiddenView = getNumberView()
                    if (hiddenView != null) {
                        ViewAnimator.appear(hiddenView)
                    }
                    val textView = getNumberView()
                    if (textView != null) {
                        textView.text = (5..20).random(Random).toString()
                    }
                }, 300000L)
            }
        })
        numberView = rootView?.findViewById<TextView>(R.id.tv_num)
        val randomNum = (5..20).random(Random)
        numberView?.text = randomNum.toString()
        windowManager.addView(rootView, params)

        // 确保视图已附加到窗口后再调整位置
        rootView?.post {
            adjustPosition(params, windowManager)
        }
    }

    private fun adjustPosition(params: WindowManager.LayoutParams, windowManager: WindowManager) {
        rootView?.let { view ->
            // 位于右侧
            params.x = ScreenUtils.getScreenWidth() - view.width - FloatWindowConfig.edgePadding
            windowManager.updateViewLayout(view, params)
        }
    }

    override fun dismiss(windowManager: WindowManager) {
        rootView?.let { view ->
            if (view.windowToken != null) {
                windowManager.removeView(view)
                rootView = null
                numberView = null
            }
        }
    }

    private fun getNumberView(): TextView? {
        return numberView
    }

    companion object
}
