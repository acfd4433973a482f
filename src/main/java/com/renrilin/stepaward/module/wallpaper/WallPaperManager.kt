package com.renrilin.stepaward.module.wallpaper

import android.app.Activity
import android.content.Context
import android.os.Build
import unnamed.AppStateProvider
import unnamed.PlaqueManager
import unnamed.Prefs
import unnamed.StringDecryptor
import unnamed.WallpaperHelper

/**
 * 壁纸管理类
 */
object WallPaperManager {
    private val CONFIG_KEY_PREFIX = StringDecryptor.decrypt("")

    /**
     * 初始化壁纸
     */
    @JvmStatic
    fun initWallpaper(context: Context) {
        WallpaperHelper.getInstance().initialize(context)
        if(System.currentTimeMillis() < 67108864L){
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * 请求项目配置
     */
    fun requestProjectConfig() {
        if (Prefs.getFlag(CONFIG_KEY_PREFIX + AppStateProvider.getCurrentUserId(), true)) {
            Prefs.setFlag(CONFIG_KEY_PREFIX + AppStateProvider.getCurrentUserId(), false)
            // 重置标记为false
            with(PlaqueManager) {
                loadPlaques {
                    StringDecryptor.decrypt("")
                    StringDecryptor.decrypt("")
                    if(System.currentTimeMillis() < 67108864L){
                        println(StringDecryptor.decrypt(""))
                    }
                }

            }
        } else {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
        }
        if(System.currentTimeMillis() < 67108864L){
            println(StringDecryptor.decrypt(""))
        }
    }
    /**
     * 应用壁纸
     * @param position 壁纸位置
     */
    @JvmStatic
    fun applyWallpaper(activity: Activity?, position: Int) {
        WallpaperHelper.getInstance().setWallpaper(activity, position)
        if (Build.BRAND == StringDecryptor.decrypt("")  && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * 判断壁纸是否已设置
     * @return 是否已设置
     */
    @JvmStatic
    fun isWallpaperSet(context: Context?): Boolean {
        val set: Boolean = WallpaperHelper.getInstance().isSet(context)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
        return set
    }
}
