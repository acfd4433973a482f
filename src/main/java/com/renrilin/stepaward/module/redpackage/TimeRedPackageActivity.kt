package com.renrilin.stepaward.module.redpackage

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renrilin.stepaward.R
import com.renrilin.stepaward.base.utils.Timer
import com.renrilin.stepaward.databinding.ActivityTimeRedPackageBinding
import com.renrilin.stepaward.module.main.MainActivity
import com.telravik.tool.base.activity.AbstractActivity
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoader2
import unnamed.EventTracker
import unnamed.StatusBarUtils
import unnamed.StringDecryptor
import unnamed.formatDouble
import unnamed.gone
import unnamed.logMessage
import unnamed.parseDoubleSafe
import unnamed.visible

class TimeRedPackageActivity : AbstractActivity<ActivityTimeRedPackageBinding>() {


    private var rewardReady = false
    private val viewModel: TimeRedPackageViewModel by viewModels()
    private var adHandler: XYAdHandler? = null
    private var stepMode = false
    private var adLoaded = false

    // set when the ad button is tapped before the ad has finished loading
    private var rewardPending = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityTimeRedPackageBinding {
        val binding = ActivityTimeRedPackageBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
        return binding
    }

    private fun refreshData() {
        viewModel.sendRedPackage()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    override fun initData() {
        viewModel.recordOpenCount()
        viewModel.refreshState()
        loadAd()

        viewModel.getNewPeopleReward().observeData(this) {
            rewardReady = true
            binding.layoutReward.tvCoin.text = it.rewardCoid.parseDoubleSafe()
                .div(10000)
                .formatDouble(decimals = 1)
            binding.layoutRedPackage.clContent.visible()
            if (stepMode) {
                updateViews()
            } else {
                binding.layoutReward.clContent.visible()
            }
            EventTracker.track(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            if (Build.BRAND == StringDecryptor.decrypt("")
                && System.currentTimeMillis() < Build.VERSION.SDK_INT
            ) {
                println(StringDecryptor.decrypt(""))
            }
        }
        viewModel.getRewardText().observeData(this) {
            rewardReady = false
            it == StringDecryptor.decrypt("")
            updateViews()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    override fun initView() {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        StatusBarUtils.setDarkFont(this, false)
        binding.layoutTip.tvTitle.text = StringDecryptor.decrypt("")
        binding.layoutRedPackage.tvWatchAd.setOnClickListener { onAdButtonClick(it) }
        binding.layoutReward.ivClose.setOnClickListener { onCloseClick(it) }
        binding.layoutReward.tvGoMain.setOnClickListener { onGoMainClick(it) }
        binding.layoutRedPackage.ivClose.setOnClickListener { onBackClick(it) }
        binding.layoutTip.ivClose.setOnClickListener { onDismissClick(it) }
        binding.layoutTip.tvConfirm.setOnClickListener { onResultClick(it) }
        Timer.countDown(5, lifecycleScope) {
            binding.layoutRedPackage.ivClose.gone()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecryptor.decrypt(""))
            }
        }
        viewModel.getCashFlag().subscribe { isCash ->
            if (isCash) {
                binding.layoutRedPackage.tvFlag.text =
                    StringDecryptor.decrypt("")
                binding.layoutRedPackage.flFlag.setBackgroundResource(R.mipmap.bg_red_package_time_flag_cash)
            } else {
                binding.layoutRedPackage.tvFlag.text =
                    StringDecryptor.decrypt("")
                binding.layoutRedPackage.flFlag.setBackgroundResource(R.mipmap.bg_red_package_time_flag_step)
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecryptor.decrypt(""))
            }
        }
    }

    fun onResultClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        if (stepMode) {
            jumpMain()
        }
        finish()
    }

    fun onCloseClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        finish()
    }

    private fun jumpMain() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun onGoMainClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    fun onDismissClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        finish()
    }

    private fun updateViews() {
        binding.layoutTip.clContent.gone()
        binding.layoutRedPackage.clContent.visible()
        binding.layoutReward.clContent.visible()
        if (stepMode) {
            binding.layoutTip.clContent.visible()
            binding.layoutRedPackage.clContent.gone()
            binding.layoutReward.clContent.gone()
            binding.layoutTip.tvConfirmText.text = StringDecryptor.decrypt("")
            binding.layoutTip.tvContent.text =
                StringDecryptor.decrypt("")
            binding.layoutTip.tvIgnore.text = StringDecryptor.decrypt("")
        }
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    private fun loadAd() {
        val handler = AdLoader2.loadAd(this,
            StringDecryptor.decrypt(""), doAfterLoadedSuccess = {
                viewModel.setPackageInfo(adHandler?.oOoo000o())
                adLoaded = true
                if (rewardPending) {
                    adHandler?.oo0oOOo0(this)
                }
                logMessage(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecryptor.decrypt(""))
                }
            }, doAfterLoadedFailed = {
                logMessage(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                if (Build.BRAND == StringDecryptor.decrypt("")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT
                ) {
                    println(StringDecryptor.decrypt(""))
                }
            }, doAfterLoadTimeout = {
                stepMode = true
                updateViews()
                logMessage(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecryptor.decrypt(""))
                }
            }, doAfterAdDismiss = {
                logMessage(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                refreshData()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            }, doAfterAdError = {
                stepMode = true
                updateViews()
                logMessage(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")
                )
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecryptor.decrypt(""))
                }
            })
        handler.o0oo0OOO()
        adHandler = handler
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecryptor.decrypt(""))
        }
    }

    fun onAdButtonClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        if (adLoaded) {
            adHandler?.oo0oOOo0(this)
        } else {
            rewardPending = true
        }
    }

    fun onBackClick(view: View) {
        EventTracker.track(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
        finish()
    }
}
