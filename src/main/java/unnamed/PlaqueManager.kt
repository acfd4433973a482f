package unnamed

import android.os.Build
import com.renrilin.stepaward.business.net.bean.account.PlaqueConfig
import com.telravik.tool.network.response.IResponse

object PlaqueManager {

    fun loadPlaques(callback: () -> Unit) {
        ApiClient.fetchPlaqueConfig(PlaqueConfigCallback(callback))
        if (0x4000000L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    class PlaqueConfigCallback(
        @JvmField val callback: () -> Unit
    ) : IResponse<List<PlaqueConfig>> {
        override fun onSuccess(data: List<PlaqueConfig>?) {
            handleConfigs(data)
            if (0x4000000L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        override fun onFailure(code: String, msg: String) {
            StringDecoder.decode("")
            callback()
            if (Build.VERSION.SDK_INT > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

        fun handleConfigs(configs: List<PlaqueConfig>?) {
            registerAll()
            configs?.forEach { config ->
                val type = config.functionType
                val plaqueCode = config.moduleType
                // The message is built but never emitted
                val message = StringDecoder.decode("") + plaqueCode + StringDecoder.decode("") + type
                when (plaqueCode) {
                    15 -> Prefs.put(StringDecoder.decode(""), type)
                    14, 17 -> Prefs.put(StringDecoder.decode(""), type)
                    16 -> Prefs.put(StringDecoder.decode(""), type)
                    18 -> Prefs.put(StringDecoder.decode(""), type)
                    20 -> Prefs.put(StringDecoder.decode(""), type)
                    21 -> Prefs.put(StringDecoder.decode(""), type)
                    34 -> Prefs.put(StringDecoder.decode(""), type)
                    42 -> Prefs.put(StringDecoder.decode(""), type)
                    44 -> Prefs.put(StringDecoder.decode(""), type)
                    48 -> Prefs.put(StringDecoder.decode(""), type)
                    49 -> {
                        Prefs.put(StringDecoder.decode(""), type)
                        NotificationTracker.onConfigUpdated()
                    }
                    51 -> Prefs.put(StringDecoder.decode(""), type)
                    55 -> Prefs.put(StringDecoder.decode(""), type)
                    58 -> Prefs.put(StringDecoder.decode(""), type)
                    60 -> Prefs.put(StringDecoder.decode(""), type)
                    61 -> Prefs.put(StringDecoder.decode(""), type)
                }
            }
            callback()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }
    }

    fun registerAll() {
        Prefs.put(StringDecoder.decode(""), 1500)
        Prefs.put(StringDecoder.decode(""), 1701)
        Prefs.put(StringDecoder.decode(""), 1800)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 2100)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 4202)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 5101)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 0)
        Prefs.put(StringDecoder.decode(""), 5801)
        Prefs.put(StringDecoder.decode(""), 6100)
        Prefs.put(StringDecoder.decode(""), 6001)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    fun isCode5800(): Boolean {
        val value = Prefs.getInt(StringDecoder.decode(""))
        LogUtil.logMessage(
            StringDecoder.decode("") + value,
            StringDecoder.decode("")
        )
        val isEnabled = value == 5800
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return isEnabled
    }

    fun isCode6000(): Boolean {
        val value = Prefs.getInt(StringDecoder.decode(""))
        LogUtil.logMessage(
            StringDecoder.decode("") + value,
            StringDecoder.decode("")
        )
        val isEnabled = value == 6000
        if (0x4000000L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return isEnabled
    }

    fun clearFlagFor6101(hasClicked: Boolean): Boolean {
        var result = hasClicked
        val configType = Prefs.getInt(StringDecoder.decode(""))
        LogUtil.logMessage(
            StringDecoder.decode("") + configType +
                    StringDecoder.decode("") + hasClicked,
            StringDecoder.decode("")
        )
        if (configType == 6101 && hasClicked) {
            result = false
        }
        if (0x4000000L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return result
    }

    fun isEnabled(): Boolean {
        var i = 0
        var isEnabled = Prefs.getInt(StringDecoder.decode("")) == 5501
        if (!isEnabled && AdSdkHelper.isDeviceIdMissing()) {
            isEnabled = true
        }
        while (i < 10) {
            i++
        }
        return isEnabled
    }
}
