package unnamed

import android.content.Context

class AdLoader3(val context: Context, val callback: (Boolean) -> Unit) : AdLoaderBase() {

    override fun loadAd() {
        return
    }

    override fun hasPermission(): Boolean {
        return PermissionHelper.isGranted(context)
    }

    override fun requestPermission(resultCallback: ResultCallback<*>?) {
        val fm = FragmentHelper.getFragmentManager(context) ?: return
        PermissionHelper.request(context, fm, object : PermissionHelper.PermissionListener {
            override fun onShow() {
                ProviderRegistry.getInstance().getTaskService().handlePermissionPrompt(context)
            }

            override fun onDismiss() {
                ProviderRegistry.getInstance().getTaskService().getLoginService(context)
            }

            override fun onGranted() {
                resultCallback?.onPermissionResult(true)
            }

            override fun onDenied() {
                resultCallback?.onPermissionResult(false)
            }
        })
    }

    override fun onResult(result: Boolean) {
        callback.invoke(result)
    }
}
