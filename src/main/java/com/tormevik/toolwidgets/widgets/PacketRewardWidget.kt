package com.tormevik.toolwidgets.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.renrilin.stepaward.base.utils.Rom
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.tormevik.toolwidgets.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.math.RoundingMode
import kotlin.random.Random
import unnamed.ConfigProvider2
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.Prefs
import unnamed.ProviderRegistry
import unnamed.StringDecryptor
import unnamed.formatDouble

class PacketRewardWidget : AppWidgetProvider() {
    companion object {
        @JvmField
        val rewardTapAction: String = StringDecryptor.decrypt("")

        @JvmField
        val rewardReceiveAction: String = StringDecryptor.decrypt("")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        EventTracker.trackEvent(
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""),
            StringDecryptor.decrypt("")
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        StringDecryptor.decrypt("")
        context?.let {
            ProviderRegistry.getInstance().getAccountService().start(it)
        }
        Prefs.putBoolean(StringDecryptor.decrypt(""), true)
        if (Rom.isSpecialRom()) {
            EventTracker.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
        } else {
            EventTracker.trackEvent(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            if (RomUtils.isOppo() || Rom.isOppoFamilyRom() || RomUtils.isOneplus()) {
                ConfigProvider2.requestConfig(12150, StringDecryptor.decrypt(""))
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            rewardReceiveAction -> {
                StringDecryptor.decrypt("")
            }
            StringDecryptor.decrypt("") -> {
                StringDecryptor.decrypt("")
                refreshWidget()
            }
        }
    }

    fun createRewardViews(context: Context): RemoteViews {
        StringDecryptor.decrypt("") + (DeviceInfo.isRooted() || DeviceInfo.isEmulator())
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_widget_packet_reward)
        remoteViews.setTextViewText(R.id.tv_center_text, StringDecryptor.decrypt(""))
        if (Prefs.getString(StringDecryptor.decrypt(""), "") != "" && Prefs.getString(StringDecryptor.decrypt(""), "") != StringDecryptor.decrypt("")) {
            StringDecryptor.decrypt("") + Prefs.getString(StringDecryptor.decrypt(""), "")
            remoteViews.setTextViewText(R.id.tv_end_text, Prefs.getString(StringDecryptor.decrypt(""), "") + StringDecryptor.decrypt(""))
        } else {
            val coinCount: Double = Random.nextDouble(16.88) + 34
            StringDecryptor.decrypt("") + coinCount
            remoteViews.setTextViewText(R.id.tv_end_text, formatDouble(coinCount, 2, RoundingMode.DOWN, false) + StringDecryptor.decrypt(""))
        }
        val intent = Intent(context, ProviderRegistry.getInstance().getUserService().getLaunchActivity()::class.java).apply {
            setAction(StringDecryptor.decrypt(""))
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 922, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val pendingIntent = PendingIntent.getActivity(context, 922, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 922, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.rl_root, pendingIntent)
        return remoteViews
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val remoteViews = createRewardViews(context)
        appWidgetManager?.updateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context, PacketRewardWidget::class.java)), remoteViews)
    }

    fun refreshWidget() {
        val remoteViews = createRewardViews(Utils.getApp())
        AppWidgetManager.getInstance(Utils.getApp())?.updateAppWidget(ComponentName(Utils.getApp(), PacketRewardWidget::class.java), remoteViews)
    }
}
