package unnamed

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import java.util.Locale

/**
 * What the app knows of the device and its user: review and lite modes, guest or signed-in user, rooted
 * or emulated device, and the country (from the default locale).
 */
object DeviceInfo {

    /**
     * Prefs keys; both modes read false until their keys are written.
     */
    const val KEY_REVIEW_MODE = "review_mode"
    const val KEY_LITE_MODE = "lite_mode"
    const val KEY_USER_ID = "user_id"

    @JvmStatic
    fun isReviewMode(): Boolean = Prefs.getFlag(KEY_REVIEW_MODE, false)

    @JvmStatic
    fun isLiteMode(): Boolean = Prefs.getFlag(KEY_LITE_MODE, false)

    /** A guest has no access token: it has not signed in. */
    @JvmStatic
    fun isGuest(): Boolean = TextUtils.isEmpty(ApiFactory.getToken())

    @JvmStatic
    fun getUserId(): String = Prefs.getString(KEY_USER_ID)

    @JvmStatic
    fun isRooted(): Boolean = DeviceUtils.isDeviceRooted()

    @JvmStatic
    fun isEmulator(): Boolean = DeviceUtils.isEmulator()

    /**
     * Compares the default locale's country code, which follows the device setting rather than its
     * location.
     */
    @JvmStatic
    fun isChina(): Boolean = Locale.getDefault().country == "CN"

    @JvmStatic
    fun isPakistan(): Boolean = Locale.getDefault().country == "PK"
}
