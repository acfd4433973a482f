package unnamed

/**
 * The app's feature switch (mine-tab ads, the floating bubble's tap, the widget SDK), kept in Prefs
 * under KEY; off until it is set.
 */
object FeatureSwitch {

    const val KEY = "feature_switch"

    /**
     * Read on each call, not cached here; false when never set.
     */
    fun isEnabled(): Boolean = Prefs.getFlag(KEY, false)
}
