package unnamed

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean
import com.telravik.tool.network.response.IResponse
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/accountManager/IAccountService")
class AccountService : DataService {
    override fun init(context: Context?) {
    }

    override fun loginWechat(context: Context, onSuccess: (token: String) -> Unit, onFail: () -> Unit) {
        UMShareAPI.get(context).getPlatformInfo(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, WechatAuthListener(onFail, onSuccess))
    }

    class WechatAuthListener(
        val onFail: () -> Unit,
        val onSuccess: (token: String) -> Unit
    ) : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA) {}

        override fun onComplete(media: SHARE_MEDIA, action: Int, map: MutableMap<String, String>) {
            val platformId = map[StringDecryptor.decrypt("")]
            val platformKey = map[StringDecryptor.decrypt("")]
            ApiRequest.create(ApiFactory.buildUrl(StringDecryptor.decrypt("")))
                    .param(StringDecryptor.decrypt(""), platformKey)
                    .param(StringDecryptor.decrypt(""), platformId)
                    .param(StringDecryptor.decrypt(""), map[StringDecryptor.decrypt("")])
                    .param(StringDecryptor.decrypt(""), map[StringDecryptor.decrypt("")])
                    .param(StringDecryptor.decrypt(""), parseCodeLogged(map[StringDecryptor.decrypt("")]))
                    .send(LoginCallback(onFail, platformId, platformKey, onSuccess))
        }

        override fun onError(media: SHARE_MEDIA, action: Int, throwable: Throwable) {
            onFail.invoke()
        }

        override fun onCancel(media: SHARE_MEDIA, action: Int) {
            onFail.invoke()
        }

        class LoginCallback(
            val onFail: () -> Unit,
            val platformId: String?,
            val platformKey: String?,
            val onSuccess: (token: String) -> Unit
        ) : IResponse<LoginResultBean> {
            override fun onFailure(code: String, msg: String) {
                onFail.invoke()
            }

            override fun onSuccess(loginResultBean: LoginResultBean?) {
                handleLoginResult(loginResultBean)
            }

            fun handleLoginResult(info: LoginResultBean?) {
                val token = info?.getToken() ?: ""
                if (TextUtils.isEmpty(token)) {
                    onFail.invoke()
                    return
                }
                TrackerHelper.recordLogin(token, platformId, platformKey)
                onSuccess.invoke(token)
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseCodeLogged(value: String?): Int {
            return parseCode(value)
        }

        @JvmStatic
        fun parseCode(value: String?): Int {
            return when {
                TextUtils.isEmpty(value) -> 0
                value == StringDecryptor.decrypt("") -> 1
                value == StringDecryptor.decrypt("") -> 2
                else -> 0
            }
        }
    }
}
