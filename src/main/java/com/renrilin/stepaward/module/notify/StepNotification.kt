package com.renrilin.stepaward.module.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renrilin.stepaward.R
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity

/**
 * The ongoing step notification that the launch posts: its channel (the high-priority notification shares it),
 * the notification itself, which opens the app, and the event name that its launches are logged under.
 */
object StepNotification {

    const val NOTIFICATION_ID = 1001
    const val CHANNEL_ID = "step"
    const val EVENT_NAME = "step_notification"

    fun getChannelID(): String = CHANNEL_ID

    fun getEventName(): String = EVENT_NAME

    fun showNotification(context: Context) {
        // Notification channels exist only from Android O; on older versions the builder ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on every call is allowed; an existing channel keeps the
            // importance it already has.
            val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.step_notification_channel),
                NotificationManager.IMPORTANCE_HIGH)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
        }
        val intent = Intent(context, LaunchAdOutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NOTIFICATION_ID doubles as the request code; FLAG_UPDATE_CURRENT replaces the extras of
        // an earlier pending intent with this code.
        val contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Ongoing, so the user cannot swipe it away; only-alert-once keeps a repost from sounding
        // again.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.push)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.step_notification_text))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .build()
        // The same id each time, so repeated calls update one notification instead of stacking new
        // ones.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
    }
}
