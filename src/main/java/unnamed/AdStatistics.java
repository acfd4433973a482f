package unnamed;

import android.util.Log;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载统计：记下每条上报（没有统计服务器，写入日志）
 */
public class AdStatistics {

    private static final String TAG = "AdStatistics";

    public static final List<AdLoader.StatisticsAdBean> uploads = new ArrayList<>();

    public static synchronized void uploadError(AdLoader.StatisticsAdBean bean, int errorCode, String message) {
        bean.errorCode = errorCode;
        bean.errorMessage = message;
        upload(bean);
    }

    public static synchronized void uploadFilterType(AdLoader.StatisticsAdBean bean, int filterType) {
        bean.filterType = filterType;
        upload(bean);
    }

    private static void upload(AdLoader.StatisticsAdBean bean) {
        uploads.add(bean);
        Log.i(TAG, bean.positionId + " " + bean.platform + " " + bean.adId + " error " + bean.errorCode
                + " filter " + bean.filterType);
    }
}
