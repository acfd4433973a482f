package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object BroadcastScheduler {
    private var timer: Disposable? = null

    fun start(context: Context) {
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("")
        stop()
        timer = Observable.interval(60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { interval: Long? ->
                sendBroadcastTick(
                    context,
                    interval
                )
            }
    }

    fun stop() {
        if (timer != null) {
            timer?.dispose()
            timer = null
        }
    }

    private fun sendBroadcastTick(context: Context, interval: Long?) {
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = StringDecryptor.decrypt("")
            intent.component = ComponentName(
                AppUtils.getAppPackageName(),
                StringDecryptor.decrypt("")
            )
            context.sendBroadcast(intent)
        }
    }

    fun getPeriodTag(): String {
        val nowString =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecryptor.decrypt("")))
        val savedDate = Prefs.getString(StringDecryptor.decrypt(""))
        if (savedDate != nowString) {
            Prefs.putBoolean(StringDecryptor.decrypt(""), false)
        }
        val savedFlag = Prefs.getBoolean(StringDecryptor.decrypt(""))
        val curr = System.currentTimeMillis()
        Prefs.putString(StringDecryptor.decrypt(""), nowString)
        if (savedFlag) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return StringDecryptor.decrypt("")
        }

        if (curr >= TodayTime.atHour(12) && curr <= TodayTime.atHour(24)) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return StringDecryptor.decrypt("")
        }
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("")
        return StringDecryptor.decrypt("")
    }
}
