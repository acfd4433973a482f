package unnamed

/**
 * 配置管理
 */
object ConfigManager {

    /** Prefs key of the switch to the default tabs (the user service's) in place of the server's; off until set. */
    const val KEY_USE_DEFAULT_TABS = "use_default_tabs"

    /** 广告源优先级配置，未下发时为 null */
    @JvmStatic
    var sourceConfig: SourceConfig? = null

    /** Nothing to read ahead: useDefaultTabs reads Prefs each time. */
    fun init() {
    }

    /**
     * Returns false when the key was never written, so the server's tabs stay in use.
     */
    fun useDefaultTabs(): Boolean = Prefs.getFlag(KEY_USE_DEFAULT_TABS, false)
}
