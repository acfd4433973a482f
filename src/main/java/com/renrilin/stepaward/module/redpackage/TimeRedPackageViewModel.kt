package com.renrilin.stepaward.module.redpackage

import android.os.Build
import com.renrilin.stepaward.module.main.bean.NewPeopleReward
import com.blankj.utilcode.util.TimeUtils
import com.telravik.tool.base.live.Live
import com.telravik.tool.base.viewmodel.AbstractViewModel
import unnamed.AdSdkHelper
import unnamed.Prefs
import unnamed.RedPackageInfo
import unnamed.RedPackageRepository
import unnamed.StringDecryptor
import unnamed.logMessage

class TimeRedPackageViewModel : AbstractViewModel() {
    private var packageInfo: String
    private val loadingState = Live<Boolean>()
    private val repository = RedPackageRepository()
    private val newPeopleReward = repository.newPeopleRewardLive()
    private val rewardText = repository.rewardTextLive()

    init {
        packageInfo = repository.buildPackageInfo("", "", "", StringDecryptor.decrypt(""))
    }

    fun getNewPeopleReward(): Live<NewPeopleReward> {
        if(System.currentTimeMillis() < 67108864L){
            println(StringDecryptor.decrypt(""))
        }
        return newPeopleReward
    }

    fun getRewardText(): Live<String> {
        for (i in 0 until 10){}
        return rewardText
    }

    fun getCashFlag() = repository.getCashFlag()

    /**
     * 刷新状态
     */
    fun refreshState() {
        loadingState.setValue(AdSdkHelper.isChannelPrefixed())
        if(System.currentTimeMillis() < 67108864L){
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * 获取loading状态
     */
    fun getLoadingState(): Live<Boolean> {
        for (i in 0 until 10){}
        return loadingState
    }

    /**
     * 记录次数
     */
    fun recordOpenCount() {
        val today =
            StringDecryptor.decrypt("") + TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecryptor.decrypt("")))
        var count = Prefs.getOpenCount(today)
        count = count + 1
        logMessage(
            StringDecryptor.decrypt("") + count + StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        Prefs.setOpenCount(today, count)
        if(System.currentTimeMillis() < 67108864L){
            println(StringDecryptor.decrypt(""))
        }
    }

    /**
     * 发送红包

     */
    fun sendRedPackage() {
        repository.send(1, packageInfo, 0)
        for (i in 0..9){

        }
    }

    /**
     * 设置红包信息

     */
    fun setPackageInfo(info: RedPackageInfo?) {
        packageInfo = info?.let {
            repository.buildPackageInfo(
                it.getPackageId(),
                it.getPackageName(),
                it.getPackageCode(),
                it.getAmount().toString()
            )
        } ?: (repository.buildPackageInfo("", "", "", StringDecryptor.decrypt("")))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecryptor.decrypt(""))
        }
    }
}
