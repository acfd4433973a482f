package com.rn.io.utils

import com.alibaba.fastjson.JSONObject
import unnamed.AnalyticsLogger
import unnamed.StringDecryptor

/**
 * 处理请求返回的 JSON：记录其中的开关值并把结果回传给调用方。
 */
class CallIntentCallback(
    private val callbackHandler: (Boolean) -> Unit
) : Function1<JSONObject?, Unit> {
    override fun invoke(response: JSONObject?) {
        if (response == null) {
            AnalyticsLogger.logEvent(false, StringDecryptor.decrypt(""))
            callbackHandler(false)
            return
        }
        val switch = response.getBooleanValue(StringDecryptor.decrypt(""))
        AnalyticsLogger.recordFlag(switch)
        AnalyticsLogger.logEvent(
            switch,
            StringDecryptor.decrypt("")
        )
        callbackHandler(switch)
    }
}
