package unnamed;

import android.app.Activity;

/**
 * 页面广告委托接口
 */
public interface ActivityAdDelegate {

    /**
     * 设置所属的Activity
     *
     * @param activity Activity 实例
     */
    void attachActivity(Activity activity);

    /**
     * 处理广告事件
     *
     * @param eventType 事件类型 {@link AdSceneContext.AdSceneType}
     */
    void handleAdEvent(AdSceneContext.AdSceneType eventType);

    /**
     * 展示广告
     */
    void showAd();

    /**
     * 释放资源
     */
    void release();

    /**
     * 请求权限
     */
    void requestPermission();

}
