package com.telravik.tool.bucket.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.Initializer
import com.blankj.utilcode.util.ActivityUtils
import java.util.Deque
import java.util.LinkedList
import unnamed.ActivityIdProvider
import unnamed.AppConfig
import unnamed.ProcessHelper

class WatermarkInitializer : Initializer<Unit> {

    /**
     * 用于存储已添加的水印视图
     */
    private val watermarkViews: Deque<TextView> = LinkedList()

    /**
     * 水印视图的layout param
     */
    private val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )).apply {
        gravity = Gravity.RIGHT
        topMargin = 200
    }

    companion object {
        /**
         * 配置水印显示的颜色
         */
        var watermarkColor: Int = Color.parseColor("#80999999")

        /**
         * 是否开启水印
         */
        private var watermarkEnabled: Boolean = true

        /**
         * 参与判断的页面名称
         */
        private var mainActivityName: String = "MainActivity"
        private var launchAdActivityName: String = "LaunchAdActivity"
    }

    /**
     * 保存启动类名称
     */
    private var launcherActivity: String = ""

    /**
     * 判断activity是否跳过水印，返回false时显示水印
     *
     * @param activityClsName activity的名称
     */
    private fun shouldSkipWatermark(activityClsName: String): Boolean {
        //水印未开启直接返回true
        if (!watermarkEnabled) {
            return true
        }
        //启动类、主页等页面返回false
        if (AppConfig.getSolarParams() != null) {
            val launchClsName: String = AppConfig.getSolarParams().originalLaunchCls.name
            if (activityClsName.contains(launchClsName) ||
                activityClsName.contains(launcherActivity) ||
                activityClsName.contains(mainActivityName) ||
                activityClsName.contains(launchAdActivityName)
            ) {
                return false
            }
        }
        return true
    }

    override fun create(context: Context) {
        registerWatermark(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    private fun registerWatermark(context: Context) {
        launcherActivity = ActivityUtils.getLauncherActivity()
        if (ProcessHelper.isMainProcess(context)) {
            (context.applicationContext as Application).registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                }

                override fun onActivityStarted(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    if (!shouldSkipWatermark(activity.toString())) {
                        val contentView =
                            activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        TextView(activity).apply {
                            var id = ActivityIdProvider.getId(activity)
                            if (id.isNotEmpty()) {
                                id = if (id.length > 6) id.substring(id.length - 6) else id
                                text = id
                                setTextColor(watermarkColor)
                                textSize = 11f
                                watermarkViews.offer(this)
                                contentView.addView(this, this@WatermarkInitializer.layoutParams)
                            }
                        }
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    if (shouldSkipWatermark(activity.toString())) {
                        return
                    }
                    val watermarkView = watermarkViews.poll()
                    val parent = watermarkView?.parent ?: return
                    if (parent is ViewGroup) {
                        parent.removeView(watermarkView)
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }

                override fun onActivityDestroyed(activity: Activity) {

                }
            })
        }
    }
}
