package com.rn.io.utils

import com.blankj.utilcode.util.GsonUtils
import com.noah.tool.bean.EcpmLimitConfigBean
import unnamed.AdConfigManager
import unnamed.Prefs
import unnamed.StringDecryptor

object EcpmManage {
    @JvmField
    val storageKey: String = StringDecryptor.decrypt("")

    fun checkEcpmConfig(function: () -> Unit) {
        val config = getEcpmLimitConfig()
        if (config != null) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            function()
        } else {
            AdConfigManager.getInstance()
                .loadConfig(EcpmCheckConfigCallback(function))
        }
    }

    fun putEcpmData(ecpmData: String) {
        Prefs.putString(storageKey, ecpmData)
    }

    fun resolveBackhaulValue(cachedEcpm: Double, swan: String?): Double {
        val bean = getEcpmLimitConfig()
        val backhaulValueList = bean?.backhaulvalueList
        if (backhaulValueList.isNullOrEmpty()) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("") + swan + StringDecryptor.decrypt("") + cachedEcpm + StringDecryptor.decrypt("") + cachedEcpm + " "
            return cachedEcpm
        }

        bean?.backhaulvalueList?.forEach {
            val maxEcpm = it.maxEcpm.toDouble()
            val minEcpm = it.minEcpm.toDouble()
            val backhaulvalue = it.backhaulvalue.toDouble()
            if (maxEcpm >= cachedEcpm && cachedEcpm > minEcpm) {
                var cappedValue =
                    if (cachedEcpm >= backhaulvalue) backhaulvalue else cachedEcpm
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("") + swan + StringDecryptor.decrypt("") + minEcpm + StringDecryptor.decrypt(
                    ""
                ) + maxEcpm + StringDecryptor.decrypt("") + backhaulvalue + StringDecryptor.decrypt(
                    ""
                ) + cachedEcpm + StringDecryptor.decrypt("") + cappedValue + " "
                return cappedValue
            }
        }
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("") + swan + StringDecryptor.decrypt("") + cachedEcpm + StringDecryptor.decrypt("") + cachedEcpm + " "
        return cachedEcpm
    }

    fun getEcpmLimitConfig(): EcpmLimitConfigBean? {
        return GsonUtils.fromJson(
            Prefs.getString(storageKey),
            GsonUtils.getType(EcpmLimitConfigBean::class.java)
        )
    }
}
