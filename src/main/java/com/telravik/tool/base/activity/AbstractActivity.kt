package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * The base of the app's screens: inflates the screen's view binding through [inflateBinding], sets its root as the
 * content, then calls [initView] and [initData].
 */
abstract class AbstractActivity<B : ViewBinding> : AppCompatActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    abstract fun inflateBinding(inflater: LayoutInflater): B

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initData, which run in that order after the
        // content is set.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
