package unnamed

/**
 * 配置管理
 */
object ConfigManager {

    /** 广告源优先级配置，未下发时为 null */
    @JvmStatic
    var sourceConfig: SourceConfig? = null
}
