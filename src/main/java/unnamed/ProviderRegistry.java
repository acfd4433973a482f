package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ProviderRegistry {
    public static volatile ProviderRegistry instance;


    public HashMap<String, IProvider> providers = new HashMap<>();

    public static ProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        ProviderRegistry var = instance;
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    public <T extends IProvider> T getProvider(String provider) {
        if (TextUtils.isEmpty(provider)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return null;
        }
        if (providers.containsKey(provider)) {
            T var = (T) providers.get(provider);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return var;
        }
        IProvider p = null;
        try {
            p = (IProvider) ARouter.getInstance().build(provider).navigation();
            providers.put(provider, p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {

        }
        return (T) p;
    }

    @Nullable
    public HomeService getHomeService() {
        HomeService var = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    @NonNull
    public AwardServiceProvider getAuthService() {
        AwardServiceProvider var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    @NonNull
    public AppServiceProvider getPushService() {
        AppServiceProvider var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 获取统计服务
     */
    @NonNull
    public StatService getStatService() {
        StatService var = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return var;
    }

    @Nullable
    public LoginService getLoginService() {
        LoginService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    @NonNull
    public UserService getUserService() {
        UserService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * Pay模块
     */
    @NonNull
    public PayService getPayService() {
        PayService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 网络请求模块
     */
    @NonNull
    public NetworkService getNetworkService() {
        NetworkService var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    /**
     * 广告服务
     */
    @NonNull
    public AdService getAdService() {
        // Falls back to a no-op implementation when no provider is registered
        if (getProvider(StringDecryptor.decrypt("")) == null) {
            AdService var = new AdService() {
                @Override
                public void init(Context context) {

                }

                @Override
                public void initAd(Context context, boolean isMainProcess) {
                    if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                        System.out.println(StringDecryptor.decrypt(""));
                    }
                }

                @Override
                public void setDebug(boolean debug) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecryptor.decrypt(""));
                    }
                }

                @Override
                public void onClose() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecryptor.decrypt(""));
                    }
                }

                @Override
                public void release(Context appContext) {

                }
            };
            for (int i = 0; i < 10; i++) {

            }
            return var;
        }
        AdService var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    /**
     * 数据服务
     */
    @NonNull
    public DataService getDataService() {
        DataService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 获取设置服务
     */
    public SettingsService getSettingsService() {
        SettingsService var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    /**
     * 获取数据缓存服务
     */
    public CacheService getCacheService() {
        CacheService var = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 媒体服务
     */
    public MediaService getMediaService() {
        MediaService var = getProvider(StringDecryptor.decrypt(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 日志服务
     */
    public LogService getLogService() {
        LogService var = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 任务模块的Service
     */
    public TaskService getTaskService() {
        TaskService var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    /**
     * 订单模块
     */
    @NonNull
    public OrderService getOrderService() {
        OrderService var = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return var;
    }

    /**
     * 首页服务
     */
    public PrimaryService getPrimaryService() {
        PrimaryService var = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 分享服务
     */
    public ShareService getShareService() {
        ShareService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 视频
     */
    public VideoService getVideoService() {
        VideoService var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    /**
     * 检测更新
     */
    @NonNull
    public UpdateService getUpdateService() {
        UpdateService var = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return var;
    }

    public AccountService2 getAccountService() {
        AccountService2 var = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return var;
    }

    @NonNull
    public FragmentService getFragmentHelper() {
        // Falls back to a no-op implementation when no provider is registered
        if (getProvider(StringDecryptor.decrypt("")) == null) {
            FragmentService var = new FragmentService() {
                @Override
                public void init(Context context) {

                }

                @Override
                public void preload(Context context) {

                }

                @Override
                public void openPage(Activity activity) {
                    if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
                        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                            System.out.println(StringDecryptor.decrypt(""));
                        }
                    }
                }

                @Override
                public void trackEvent(long id, String countryCode, String className, String actionName, int position, int pageIndex, int moduleId, String requestId) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println(StringDecryptor.decrypt(""));
                    }
                }

                @Override
                public BaseFragment getFragment() {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println(StringDecryptor.decrypt(""));
                    }
                    return null;
                }
            };
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return var;
        }
        FragmentService var = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return var;
    }

}
