package unnamed;

/**
 * 页面广告的场景；调用方不取其成员
 */
public class AdSceneContext {

    /**
     * It has no constants, so values() is empty and no instance can exist.
     */
    public enum AdSceneType {
    }
}
