package com.renrilin.stepaward.module.fuli.fragment

import android.view.View
import com.renrilin.stepaward.business.web.SceneSdkWebFragment
import com.blankj.utilcode.util.SPStaticUtils
import com.youbale.stepcounter.step.StepCounter
import com.youbale.stepcounter.step.StepWorkerHelper
import com.youbale.stepcounter.step.presenter.StepCountPresenter
import com.youbale.stepcounter.step.view.StepCountView
import unnamed.StringDecryptor

class StepFragment : SceneSdkWebFragment() {
    private val initFlagKey = StringDecryptor.decrypt("")

    override fun onFirstVisible() {
        super.onFirstVisible()
        initStepCounter()
    }

    private fun initStepCounter() {
        if (!SPStaticUtils.getBoolean(initFlagKey)) {
            SPStaticUtils.put(initFlagKey, true)
            val stepPresenter = StepCountPresenter(
                context,
                object : StepCountView {
                    override fun onStepNumFromNet(stepNum: Int) {
                        StepCounter.getInstance(activity).init()
                        StepWorkerHelper.doStepWork(activity)
                    }

                    override fun onStepNumFromNetFail() {
                        StepCounter.getInstance(activity).init()
                        StepWorkerHelper.doStepWork(activity)
                    }
                }
            )
            stepPresenter.submitStep(0)
        } else {
            StepCounter.getInstance(activity).init()
            StepWorkerHelper.doStepWork(activity)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }
}
