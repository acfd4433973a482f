package com.rn.io.utils

import com.blankj.utilcode.util.GsonUtils
import com.noah.tool.bean.EcpmLimitConfigBean
import com.telravik.tool.network.response.IResponse

/**
 * Stores the ecpm limit config that AdConfigManager loaded, then carries on with EcpmManage's check
 * (also when the load failed: the values are then left uncapped).
 */
class EcpmCheckConfigCallback(private val function: () -> Unit) : IResponse<EcpmLimitConfigBean> {
    override fun onSuccess(result: EcpmLimitConfigBean?) {
        // A null result keeps the data stored earlier; the check still runs.
        if (result != null) {
            EcpmManage.putEcpmData(GsonUtils.toJson(result))
        }
        function()
    }

    /**
     * A failure skips storing but still continues, so the check is never left waiting.
     */
    override fun onFailure(code: String?, msg: String?) {
        function()
    }
}
