package com.tormevik.toolwidgets.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.tormevik.toolwidgets.R

/**
 * The widget guide: tells how to add the reward widget to the home screen.
 * WidgetServiceImpl.showWidgetGuide starts it with its request flag.
 */
class WidgetGuideActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A TextView built in code is the whole layout; no layout resource is inflated.
        setContentView(TextView(this).apply { setText(R.string.widget_guide_text) })
    }
}
