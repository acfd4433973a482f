package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 广告加载统计：每条上报写入应用日志（没有统计服务器）
 */
public class AdStatistics {

    public static final String TAG = "AdStatistics";

    /**
     * Synchronized, so concurrent reports cannot interleave their writes to one bean's fields.
     */
    public static synchronized void uploadError(AdLoader.StatisticsAdBean bean, int errorCode, String message) {
        bean.errorCode = errorCode;
        bean.errorMessage = message;
        upload(bean);
    }

    public static synchronized void uploadFilterType(AdLoader.StatisticsAdBean bean, int filterType) {
        bean.filterType = filterType;
        upload(bean);
    }

    /**
     * Not synchronized itself; both callers already hold the class lock.
     */
    private static void upload(AdLoader.StatisticsAdBean bean) {
        LogUtil.logMessage(bean.positionId + " " + bean.platform + " " + bean.adId + " error " + bean.errorCode
                + " filter " + bean.filterType, TAG);
    }
}
