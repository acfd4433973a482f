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
        ProviderRegistry registry = instance;
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return registry;
    }

    public <T extends IProvider> T getProvider(String path) {
        if (TextUtils.isEmpty(path)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return null;
        }
        if (providers.containsKey(path)) {
            T cached = (T) providers.get(path);
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return cached;
        }
        IProvider provider = null;
        try {
            provider = (IProvider) ARouter.getInstance().build(path).navigation();
            providers.put(path, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {

        }
        return (T) provider;
    }

    @Nullable
    public HomeService getHomeService() {
        HomeService service = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    @NonNull
    public AwardServiceProvider getAwardService() {
        AwardServiceProvider service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    @NonNull
    public AppServiceProvider getPushService() {
        AppServiceProvider service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 获取统计服务
     */
    @NonNull
    public StatService getStatService() {
        StatService service = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return service;
    }

    @Nullable
    public LoginService getLoginService() {
        LoginService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    @NonNull
    public UserService getUserService() {
        UserService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * Pay模块
     */
    @NonNull
    public PayService getPayService() {
        PayService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 网络请求模块
     */
    @NonNull
    public NetworkService getNetworkService() {
        NetworkService service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    /**
     * 广告服务
     */
    @NonNull
    public AdService getAdService() {
        // Falls back to a no-op implementation when no provider is registered
        if (getProvider(StringDecryptor.decrypt("")) == null) {
            AdService service = new AdService() {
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
            return service;
        }
        AdService service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    /**
     * 数据服务
     */
    @NonNull
    public DataService getDataService() {
        DataService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 获取设置服务
     */
    public SettingsService getSettingsService() {
        SettingsService service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    /**
     * 获取数据缓存服务
     */
    public CacheService getCacheService() {
        CacheService service = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 媒体服务
     */
    public MediaService getMediaService() {
        MediaService service = getProvider(StringDecryptor.decrypt(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 日志服务
     */
    public LogService getLogService() {
        LogService service = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 任务模块的Service
     */
    public TaskService getTaskService() {
        TaskService service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    /**
     * 订单模块
     */
    @NonNull
    public OrderService getOrderService() {
        OrderService service = getProvider(StringDecryptor.decrypt(""));
        if (android.os.Build.BRAND.equals(StringDecryptor.decrypt(""))) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
        }
        return service;
    }

    /**
     * 首页服务
     */
    public PrimaryService getPrimaryService() {
        PrimaryService service = getProvider(StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 分享服务
     */
    public ShareService getShareService() {
        ShareService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 视频
     */
    public VideoService getVideoService() {
        VideoService service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    /**
     * 检测更新
     */
    @NonNull
    public UpdateService getUpdateService() {
        UpdateService service = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return service;
    }

    public AccountService2 getAccountService() {
        AccountService2 service = getProvider(StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return service;
    }

    @NonNull
    public FragmentService getFragmentHelper() {
        // Falls back to a no-op implementation when no provider is registered
        if (getProvider(StringDecryptor.decrypt("")) == null) {
            FragmentService service = new FragmentService() {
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
            return service;
        }
        FragmentService service = getProvider(StringDecryptor.decrypt(""));
        for (int i = 0; i < 10; i++) {

        }
        return service;
    }

}
