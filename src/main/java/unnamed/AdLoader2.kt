package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler

/**
 * 按广告位加载广告：创建 XYAdHandler，把它的回调交给对应的函数。调用方随后调用 o0oo0OOO() 加载，
 * 加载完成后调用 oo0oOOo0(activity) 展示。
 */
object AdLoader2 {

    /** 加载超过这个时间仍无结果，按超时处理 */
    const val LOAD_TIMEOUT_MS = 10_000L

    /**
     * Bound to the main looper, so the timeout runs on the UI thread, where the activity state is
     * checked.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun loadAd(
        activity: Activity,
        position: String,
        container: ViewGroup? = null,
        doAfterLoadedSuccess: () -> Unit,
        doAfterAdDismiss: () -> Unit,
        doAfterLoadedFailed: (String) -> Unit,
        doAfterLoadTimeout: () -> Unit,
        doAfterAdError: () -> Unit
    ): XYAdHandler {
        // A timeout that fires after the activity is finishing or destroyed calls nothing.
        val timeout = Runnable { if (!activity.isFinishing && !activity.isDestroyed) doAfterLoadTimeout() }
        // 销毁广告时取消超时
        val handler = object : XYAdHandler(activity, XYAdRequest(position), container) {
            override fun o000o0oo() {
                mainHandler.removeCallbacks(timeout)
                super.o000o0oo()
            }
        }
        handler.oo0OO(object : AdListener() {
            override fun onAdLoaded() {
                // Cancelled before the callback, so a timeout can never follow a success.
                mainHandler.removeCallbacks(timeout)
                doAfterLoadedSuccess()
            }

            override fun onAdFailed(reason: String?) {
                mainHandler.removeCallbacks(timeout)
                // A null reason is passed on as an empty string.
                doAfterLoadedFailed(reason ?: "")
            }

            // Close and error leave the timeout alone; only a load outcome or destroying the
            // handler cancels it.
            override fun onAdClosed() = doAfterAdDismiss()

            override fun onAdError(adMaterial: AdMaterial?) = doAfterAdError()
        })
        // Posted before the caller starts the load, so the 10 000 ms count starts here, not at the
        // load call.
        mainHandler.postDelayed(timeout, LOAD_TIMEOUT_MS)
        return handler
    }
}
