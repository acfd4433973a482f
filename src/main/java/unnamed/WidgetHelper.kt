package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.renrilin.stepaward.base.utils.CommonApp

/**
 * The widget module's state, kept in its own SharedPreferences: the privacy consent, the permission,
 * whether the module is on its first launch and whether its SDK has been started; and the steps that change it.
 */
class WidgetHelper {

    /** Readies the module for a request: its first launch is over. */
    fun prepare(context: Context) {
        // Only clears the first-launch flag; the consent and the SDK state stay.
        prefs(context).edit().putBoolean(KEY_FIRST_LAUNCH, false).apply()
    }

    /** Hands on to the caller's completion: the consent itself comes from setPrivacyAccepted. */
    fun requestPrivacyPermission(context: Context, isForceRequest: Boolean, onComplete: () -> Unit) {
        // Calls onComplete at once, on the caller's thread, before returning.
        onComplete()
    }

    fun initSdk(context: Context) {
        // Starting the SDK also ends the first launch, in the same edit.
        prefs(context).edit().putBoolean(KEY_SDK_STARTED, true).putBoolean(KEY_FIRST_LAUNCH, false).apply()
    }

    /** Stops the SDK and drops the consent and the permission. */
    fun logout(context: Context) {
        // The first-launch flag stays, so isFirstLaunch keeps its value.
        prefs(context).edit().remove(KEY_SDK_STARTED).remove(KEY_PRIVACY_ACCEPTED).remove(KEY_PERMISSION_GRANTED).apply()
    }

    companion object {
        const val NAME = "widget_helper"
        const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"
        const val KEY_PERMISSION_GRANTED = "permission_granted"
        const val KEY_FIRST_LAUNCH = "first_launch"
        const val KEY_SDK_STARTED = "sdk_started"

        fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

        fun setPrivacyAccepted(accepted: Boolean) {
            // Writes through CommonApp's context, so no caller context is needed.
            prefs(CommonApp.getInstance().getContext()).edit().putBoolean(KEY_PRIVACY_ACCEPTED, accepted).apply()
        }

        fun isPrivacyAccepted(context: Context): Boolean = prefs(context).getBoolean(KEY_PRIVACY_ACCEPTED, false)

        fun isPermissionGranted(context: Context): Boolean = prefs(context).getBoolean(KEY_PERMISSION_GRANTED, false)

        /**
         * Defaults to true, so a fresh install counts as a first launch.
         */
        fun isFirstLaunch(context: Context): Boolean = prefs(context).getBoolean(KEY_FIRST_LAUNCH, true)

        fun resetState() {
            // Clears every key, so isFirstLaunch reads true again.
            prefs(CommonApp.getInstance().getContext()).edit().clear().apply()
        }
    }
}
