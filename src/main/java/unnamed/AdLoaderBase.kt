package unnamed

/**
 * 需要权限的广告加载：有权限直接加载，否则先申请；结果交给 onResult
 */
abstract class AdLoaderBase {

    open fun loadAd() {}

    abstract fun hasPermission(): Boolean

    abstract fun requestPermission(resultCallback: ResultCallback<*>?)

    abstract fun onResult(result: Boolean)

    fun load() {
        if (hasPermission()) {
            // onResult(true) comes before loadAd, the same order as after a grant.
            onResult(true)
            loadAd()
            return
        }
        requestPermission(object : ResultCallback<Boolean>() {
            override fun onPermissionResult(granted: Boolean) {
                onResult(granted)
                // On a denial only onResult(false) runs and nothing is loaded.
                if (granted) {
                    loadAd()
                }
            }
        })
    }
}
