package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.bean.MainTabBean;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.base.utils.Timer;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.compass.CompassActivity;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.renrilin.stepaward.module.manage.FactoryPlanManager;
import com.renrilin.stepaward.module.mine.AuroraMineFragment;
import com.renrilin.stepaward.module.mine.DropMineFragment;
import com.renrilin.stepaward.module.mine.FakeMineFragment;
import com.renrilin.stepaward.module.mine.HappyStepMineFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.mine.PocketStepMineFragment;
import com.renrilin.stepaward.module.mine.RainbowMineFragment;
import com.renrilin.stepaward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepaward.module.mine.TaurusMineFragment;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.telravik.tool.network.response.IResponse;
import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public class MainPagePresenter implements MainContract {

    public ComponentActivity activity;

    @Nullable
    public MainView view;

    public boolean destroyed;

    @Nullable
    public Context context;
    public final TabCache   tabCache;

    /**
     * 记录当前fragment position
     */
    public int              mineTabIndex;
    public int              fuliTabIndex;
    public int              homeTabIndex;
    // 红包投放
    public DoubleRedPackageBean redPacketBean;

    public MainPagePresenter(Context mContext, MainView view) {
        this.firstLoad  = true;
        this.mineTabIndex    = -1;
        this.fuliTabIndex   = -1;
        this.homeTabIndex = 0;
        this.context = mContext;
        this.activity = (ComponentActivity) mContext;
        tabCache = new TabCache(mContext.getApplicationContext());
        // 调用构造方法，绑定view
        this.view = view;
        destroyed = false;
    }
    @Override
    public boolean shouldIntercept(Context context, int type) {
        return false;
    }

    @Override
    public boolean launchBeanStyle(@NonNull MainTabBean bean, Context context) {
        if (bean != null && bean.getType() == 4) {
            try {
                ConfigProvider2.applyStyle(context, bean.getStyle());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean hasTabs;

    private void dispatchTabs(List<MainTabBean> list) {
        if (destroyed) {
            return;
        }
        view.onTabsLoaded(list, hasTabs);
    }

    @Override
    public boolean isFixedTab(int type) {
        return type == 5 || type == 6;
    }

    /**
     * 解析缓存中的首页tabs数据
     */
    private void parseCachedTabs() {
        if (tabCache == null) {
            return;
        }
        String cachedData = tabCache.getCachedTabs();
        if (TextUtils.isEmpty(cachedData)) {
            return;
        }
        try {
            List<MainTabBean> fromCache = JSON.parseArray(cachedData, MainTabBean.class);
            hasTabs = (fromCache != null && fromCache.size() > 0);
            showTabs(fromCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startTimer() {
        Timer.INSTANCE.countDown(10, LifecycleOwnerKt.getLifecycleScope(activity), secondsLeft -> onCountdownTick(secondsLeft), () -> onTimerStart(), () -> onCountdownFinish(), () -> onTimerCancel());
    }
    private Unit onMineAdLoaded() {
        Logger.log(StringDecryptor.decrypt("") + mineAdRequested, StringDecryptor.decrypt(""));
        mineAdLoaded = true;
        if (mineAdRequested) {
            showMineAd();
        }
        return null;
    }

    public boolean mainAdLoaded;
    public long lastShowTime;

    public boolean mineAdLoaded = false;
    public boolean requiredAdFailed = false;
    public boolean mineAdFailed = false;
    public boolean firstLoad= true;

    public XYAdHandler tabAdHandler = null;

    public void showGuideAd() {
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (guideAdLoaded) {
            WindowHelper2.INSTANCE.attachContainer(adContainer);
            guideAdHandler.oo0oOOo0(ActivityUtils.getTopActivity());
        } else {
            guideAdPending = true;
        }
    }

    public final void closeMineAd() {
        mineAdHandler.o000o0oo();
        view.onAdDismissed();
        startTimer();
    }

    public void showMainAd() {
        if (mainAdLoaded && mainAdHandler != null) {
            mainAdHandler.oo0oOOo0(activity);
            pendingAdShow = false;
        } else {
            pendingAdShow = true;
        }
    }
    public void loadAbTestPopup() {
        ABTestApi.fetchMyViewPopUps(new IResponse<ABTestMyViewPopUpsInfo>() {
            @Override
            public void onSuccess(ABTestMyViewPopUpsInfo result) {
                tabCache.setPopUpsConfig(result.isPopUps(), result.getNum());
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    public void showGuideReward() {
        String logText = StringDecryptor.decrypt("") + DeviceInfo.isReviewMode() + StringDecryptor.decrypt("") + DeviceInfo.isLiteMode();
        if (!DeviceInfo.isReviewMode() && !DeviceInfo.isLiteMode() && !GuideRewardUtils.isFinishGuide()) {
            StringDecryptor.decrypt("");
            if (view == null) {
                return;
            }
            if (!GuideRewardUtils.isFinishGuide()) {
                if (FeatureSwitch.INSTANCE.isEnabled()) {
                    view.showGuideWithMineAd();
                } else {
                    view.showGuide();
                }
            } else {
                view.onGuideFinished();
            }

            ApiClient.fetchGuideReward(new IResponse<GuideRewardInfo>() {
                @Override
                public void onSuccess(GuideRewardInfo result) {
                }

                @Override
                public void onFailure(String code, String msg) {
                }
            });
        }
    }

    public void handleIntent(Intent intent) {
        String jumpType = IntentUtils.getStringExtra(intent,StringDecryptor.decrypt(""));
        StringDecryptor.decrypt("");
        String jumpTypeText = StringDecryptor.decrypt("") + jumpType;
        if (jumpType.equals(StringDecryptor.decrypt(""))) {
            Prefs.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else if (jumpType.equals(StringDecryptor.decrypt(""))) {
            Prefs.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else{
            Prefs.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }
    public void showMineAd() {
        String logText = StringDecryptor.decrypt("") + mineAdLoaded + StringDecryptor.decrypt("") + mineAdFailed;
        mineAdRequested = true;
        if (mineAdFailed) {
            closeMineAd();
        } else if (mineAdLoaded) {
            if (view != null) {
                view.onAdShowing();
            }
            mineAdHandler.oo0oOOo0(activity);
        }
    }

    private Unit onGuideAdLoaded() {
        guideAdLoaded = true;

        if (guideAdPending) {
            WindowHelper2.INSTANCE.attachContainer(adContainer);
            if (view != null) {
                view.onAdShowing();
            }
            guideAdHandler.oo0oOOo0(ActivityUtils.getTopActivity());
        }
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null;
    }

    @Override
    public void initCompassAd() {
        compassAdHandler = AdLoader2.loadAd(
                activity,
                StringDecryptor.decrypt(""),
                null,
                () -> onCompassAdLoaded(),
                () -> onCompassAdClosed(),
                s -> onCompassAdFailed(s),
                () -> onCompassAdTimeout(),
                () -> onCompassAdError()
        );
        compassAdHandler.o0oo0OOO();
    }

    @Override
    public void initMainAds() {
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        requiredAdHandler = AdLoader2.loadAd(activity,
            StringDecryptor.decrypt(""), null,
            () -> onRequiredAdLoaded(),
            () -> onRequiredAdClosed(),
            s -> onRequiredAdFailed(s),
            () -> onRequiredAdTimeout(),
            () -> onRequiredAdError()
        );
        requiredAdHandler.o0oo0OOO();

        //guide ad
        adContainer = WindowHelper2.INSTANCE.createContainer();
        guideAdHandler = AdLoader2.loadAd(activity,
            StringDecryptor.decrypt(""),
            adContainer,
            () -> onGuideAdLoaded(),
            () -> onGuideAdClosed(),
            s -> onGuideAdFailed(s),
            () -> onGuideAdTimeout(),
            () -> onGuideAdError()
        );
        guideAdHandler.o0oo0OOO();
    }

    /**
     * 初始化我的页面广告位
     */
    @Override
    public void attachMineAd(ViewGroup adContainer) {
        //打开了开关
        if (FeatureSwitch.INSTANCE.isEnabled()) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            mineAdHandler = AdLoader2.loadAd(activity,
                                         StringDecryptor.decrypt(""),
                                         adContainer,
                                         () -> onMineAdLoaded(),
                                         () -> onMineAdClosed(),
                                         s -> onMineAdFailed(s),
                                         () -> onMineAdTimeout(),
                                         () -> onMineAdError()
            );
            mineAdHandler.o0oo0OOO();
        }
    }

    /**
     * 初始化tab广告位
     */
    @Override
    public void attachTabAd(ViewGroup adContainer) {
        tabAdHandler = AdLoader2.loadAd(activity,
         StringDecryptor.decrypt(""),
         adContainer,
         () -> onTabAdLoaded(),
         () -> onTabAdClosed(),
         s -> onTabAdFailed(s),
         () -> onTabAdTimeout(),
         () -> onTabAdError()
        );
        tabAdHandler.o0oo0OOO();
    }
    public void attachSearchAd(ViewGroup adContainer) {
        searchAdHandler = AdLoader2.loadAd(activity,
            StringDecryptor.decrypt(""),
            adContainer,
            () -> onSearchAdLoaded(),
            () -> onSearchAdClosed(),
            s -> onSearchAdLoadFailed(s),
            () -> onSearchAdTimeout(),
            () -> onSearchAdError()
        );
        searchAdHandler.o0oo0OOO();
    }

    public ViewGroup adContainer;

    public XYAdHandler mainAdHandler;

    public boolean adShown;
    public boolean adFailed;

    @Override
    public void showSplashAd() {
        if (PlaqueManager.INSTANCE.isEnabled()) {
            Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
            return;
        }
        XYAdRequest request = new XYAdRequest(StringDecryptor.decrypt(""));
        mainAdHandler = new XYAdHandler(activity, request);
        mainAdHandler.oo0OO(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adShown = true;
                adFailed = false;
                Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
            }

            @Override
            public void onAdError(AdMaterial adMaterial) {
                super.onAdError(adMaterial);
                // 在onAdError回调中，显示一个Toast，提示用户
                    Toast.makeText(activity, StringDecryptor.decrypt("") + activity.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Toast.makeText(activity, StringDecryptor.decrypt("") + activity.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            }
            /**
             * 广告加载失败回调
             *
             * @param reason 出现问题原因
             */
            @Override
            public void onAdFailed(String reason) {
                adFailed = true;
                Logger.log(StringDecryptor.decrypt("") + reason, StringDecryptor.decrypt(""));
            }

            /**
             * 加载成功回调
             */
            @Override
            public void onAdLoaded() {
                if (pendingAdShow) {
                    mainAdHandler.oo0oOOo0(activity);
                } else {
                    mainAdLoaded = true;
                }
                Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
            }
        });
        mainAdHandler.o0oo0OOO();
    }

    @Override
    public boolean isPlaqueShown() {
        return false;
    }

    @Override
    public void loadUserInfo() {
        ApiClient.fetchUserDays(new IResponse<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                    PageState.userDays = result;
            }

            @Override
            public void onFailure(String code, String msg) {
                    PageState.userDays = 0;
            }
        });
    }

    public void openRedPacket(DoubleRedPackageBean red) {
        ARouter.getInstance().build(StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .withString(StringDecryptor.decrypt(""), red.getEcpm())
                .withString(StringDecryptor.decrypt(""), red.getRedPacketValue())
                .navigation();
    }
    public final void openRewardDialog() {
        RouteNavigator.INSTANCE.launchActivityByRouter(context, StringDecryptor.decrypt(""));
    }
        public XYAdHandler searchAdHandler     = null;
    public boolean     searchAdLoaded      = false;
    public XYAdHandler guideAdHandler      = null;
    public boolean     tabAdLoaded         = false;
    public XYAdHandler mineAdHandler       = null;
    public boolean     requiredAdLoaded    = false;
    public XYAdHandler requiredAdHandler   = null;

    public boolean     requiredAdClosed    = false;
    public boolean     requiredAdPending   = false;
    public boolean     guideAdPending      = false;
    public boolean     mineAdRequested     = false;
    public boolean     pendingAdShow      = false;
    public boolean     backPressed = true;

    private void showDefaultTabs() {
        view.onTabsLoaded(ProviderRegistry.getInstance().getUserService().getDefaultTabs(), false);
    }
    private Unit onRequiredAdTimeout() {
        releaseAds();
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        return null;
    }
    private Unit onSearchAdClosed() {
        if (view != null) {
            view.onAdFlowFinished();
        }
        StringDecryptor.decrypt("");
        return null;
    }

    private Unit onCountdownFinish() {
        Logger.log(StringDecryptor.decrypt("") + requiredAdClosed, StringDecryptor.decrypt(""));
        if (!requiredAdClosed) {
            showFallbackPage();
        }
        return null;
    }

    public final void showFallbackPage() {
        if (view != null) {
            view.setAdContainerVisibility(View.GONE);
        }
        if (searchAdLoaded) {
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed((scope, continuation) -> showSearchAdOnResume(scope, continuation));
        } else {
            if (view != null) {
                view.onAdFlowFinished();
            }
            StringDecryptor.decrypt("");
        }
    }
    private Unit onCompassAdLoaded() {
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        compassAdHandler.oo0oOOo0(activity);
        return null;
    }
    private Unit onGuideAdClosed() {
        WindowHelper2.INSTANCE.removeContainer(adContainer);
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        return null;
    }
    public final void showRedPacketAfterAd(boolean checkFactoryPlan) {
        if (view != null) {
            view.onAdDismissed();
        }
        if (checkFactoryPlan && FactoryPlanManager.INSTANCE.isProductSupported()) {
            RouteNavigator.INSTANCE.launchActivityByRouter(context, StringDecryptor.decrypt(""));
        } else {
            DoubleRedPackageBean bean = redPacketBean;
            if (bean != null && !bean.getClose()) {
                openRedPacket(redPacketBean);
            }
        }
    }
    private Unit onSearchAdLoaded() {
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        searchAdLoaded = true;
        return null;
    }
    private Unit onRequiredAdError() {
        releaseAds();
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        return null;
    }
    private Unit onMineAdError() {
        closeMineAd();
        StringDecryptor.decrypt("");
        return null;
    }
    private Unit onMineAdClosed() {
        closeMineAd();
        StringDecryptor.decrypt("");
        return null;
    }
    private Unit onRequiredAdFailed(String reason) {
        requiredAdFailed = true;
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        return null;
    }
    private Unit onRequiredAdLoaded() {
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (requiredAdPending) {
            requiredAdHandler.oo0oOOo0(activity);
        }
        requiredAdLoaded = true;
        return null;
    }
    private Unit onRequiredAdClosed() {
        requiredAdClosed = true;
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null;
    }
    private Unit onGuideAdError() {
        WindowHelper2.INSTANCE.removeContainer(adContainer);
        Logger.log(StringDecryptor.decrypt("") ,StringDecryptor.decrypt(""));
        return null;
    }
    private Unit onTabAdClosed() {
        showRedPacketAfterAd(true);
        StringDecryptor.decrypt("");
        return null;
    }

    private Unit onTabAdError() {
        showRedPacketAfterAd(false);
        StringDecryptor.decrypt("");
        return null;
    }
    private Unit onTabAdLoaded() {
        Logger.log(StringDecryptor.decrypt("") , StringDecryptor.decrypt(""));
        tabAdLoaded = true;
        return null;
    }
    private Unit onSearchAdError() {
        if (view != null) {
            view.onAdFlowFinished();
        }
        StringDecryptor.decrypt("");
        return null;
    }

    private Object showSearchAdOnResume(CoroutineScope scope, Continuation continuation) {
        StringDecryptor.decrypt("");
        if (view != null) {
            view.onAdShowing();
        }
        searchAdHandler.oo0oOOo0(activity);
        return null;
    }

    private Unit onCountdownTick(Integer secondsLeft) {
        if (view != null) {
            view.onCountdownTick(secondsLeft);
        }
        if (secondsLeft == 3) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            showRequiredAd();
        } else if (secondsLeft == 8) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            showGuideAd();
        }
        return null;
    }
    public void onRedPacketUpdated(DoubleRedPackageBean red) {
        this.redPacketBean = red;

        if (view != null) {
            view.onAdDismissed();
        }

        if (tabAdLoaded) {
            if (view != null) {
                view.onAdShowing();
            }
            tabAdHandler.oo0oOOo0(activity);
        } else {
            StringDecryptor.decrypt("");
            if (FactoryPlanManager.INSTANCE.isProductSupported()) {
                RouteNavigator.INSTANCE.launchActivityByRouter(context, StringDecryptor.decrypt(""));
            } else if (!red.getClose()) {
                openRedPacket(red);
            }
        }
    }

    public void releaseMainAd() {
        XYAdHandler handler = this.mainAdHandler;
        if (handler != null) {
            handler.o000o0oo();
            this.mainAdHandler = null;
        }
    }

    private Unit onMineAdFailed(String reason) {
        if (mineAdRequested) {
            closeMineAd();
        }
        mineAdFailed = true;
        String message = StringDecryptor.decrypt("") + reason;
        return null;
    }
    public void onTabSelected(int position) {
        PageState.isFuliTabSelected = position == fuliTabIndex;
        PageState.isHomeTabSelected = position == homeTabIndex;
    }

    public void releaseAds() {
        guideAdHandler.o000o0oo();
        requiredAdHandler.o000o0oo();
        if (view != null) {
            view.onAdDismissed();
        }
        guideAdLoaded = false;

        showFallbackPage();
    }

    public void checkPopups() {
        String logText = StringDecryptor.decrypt("") + DeviceInfo.isReviewMode() + StringDecryptor.decrypt("") + DeviceInfo.isLiteMode();
        if (view == null) {
            return;
        }

        if (!DeviceInfo.isReviewMode() && !DeviceInfo.isLiteMode()) {
            view.checkPopups();
        }
    }

    public void showRequiredAd() {
        if (view != null) {
            view.setAdContainerVisibility(View.GONE);
        }
        if (requiredAdFailed) {
            releaseAds();
        } else if (requiredAdLoaded) {
            requiredAdHandler.oo0oOOo0(activity);
        } else {
            requiredAdPending = true;
        }
    }

    public XYAdHandler compassAdHandler    = null;
    public boolean     guideAdLoaded       = false;


    public volatile boolean     started;

    public void onStart() {
        if (context == null) {
            return;
        }
        if (started) {
            return;
        }
        started = true;
        refreshTabsNow(false);
        loadUserInfo();
        loadAbTestPopup();

        InitTasks.run();
    }

    // 第一次按返回提示，再次按返回或非广告场景下退出
    public void onBackPressed() {
        if (PlaqueManager.INSTANCE.isEnabled()) {
            Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            if (backPressed) {
                backPressed = false;
                Toast.makeText(activity, StringDecryptor.decrypt("") + activity.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            } else {
                backPressed = true;
                if (view != null) {
                    view.onExit();
                }
            }
        } else {
            if (!adShown && !adFailed) {
                showMainAd();
            } else {
                Logger.log(StringDecryptor.decrypt("") + (System.currentTimeMillis() - lastShowTime), StringDecryptor.decrypt(""));
                if (System.currentTimeMillis() - lastShowTime > 6000L) {
                    showMainAd();
                } else {
                    if (view != null) {
                        view.onExit();
                    }
                }
            }
            lastShowTime = System.currentTimeMillis();
        }
    }


    /**
     * 强制调用拉取配置并刷新ui
     */

    public void refreshTabsNow(boolean force) {
        fetchTabs(force, true);
    }

    /**
     * 远程拉取显示tabs
     * @param notify
     * @param show
     */
    public final void fetchTabs(boolean notify, boolean show) {
        if (ConfigManager.INSTANCE.useDefaultTabs()) {
            showTabs(null);
        } else {
            ApiClient.fetchMainTabs(new IResponse<List<MainTabBean>>() {
                @Override
                public void onSuccess(List<MainTabBean> result) {
                    if (result != null && tabCache != null) {
                        tabCache.saveTabs(JSON.toJSONString(result));
                    }
                    // 更新ui
                    if (show) {
                        showTabs(result);
                    }
                }

                @Override
                public void onFailure(String code, String msg) {
                    loadTabs();
                    if (notify) {
                        openRewardDialog();
                    }
                }
            });
        }
    }

    public final void showTabs(List<MainTabBean> list) {
        if (destroyed) {
            return;
        }

        ConfigManager config = ConfigManager.INSTANCE;
        config.init();
        if (!config.useDefaultTabs()) {
            MainThread.runOnUiThread(() -> dispatchTabs(list));
        } else {
            MainThread.runOnUiThread(() -> showDefaultTabs());
        }
    }

    /**
     * 子线程拉取本地缓存显示tabs
     */
    public final void loadTabs() {
        // 开启线程更新ui
        ThreadUtils2.postToBackground(() -> parseCachedTabs());
    }

    /** The bean index of each fragment that createTabFragments made, in its order (beans without a page have none). */
    public final ArrayList<Integer> pageTabIndexes = new ArrayList<>();

    /**
     * 创建tab的fragment
     * @param tabs
     * @return ArrayList fragments
     */
    @Nullable
    public ArrayList<BaseFragment> createTabFragments(@Nullable List<MainTabBean> tabs) {
        Fragment     fragment     = null;
        ArrayList fragments = new ArrayList();
        MainTabBean tabBean     = null;
        Bundle      bundle       = null;
        if (tabs == null) {
            return null;
        }
        pageTabIndexes.clear();

        Collections.sort(tabs, (bean, other) -> {
            if (bean != null && other != null) {
                return Integer.compare(bean.getIndex(), other.getIndex());
            } else {
                return bean == other ? 0 : bean == null ? -1 : 1;
            }
        });
        for (int i = 0; i < tabs.size(); i++) {
            bundle = new Bundle();
            tabBean = tabs.get(i);
            fragment = null;

            switch (tabBean.getType()) {
                case 1:
                    switch (tabBean.getId()) {
                        case 0:
                            fuliTabIndex = i;
                            homeTabIndex = i;
                            fragment = new FuLiFragment();
                            break;
                        case 3:
                            mineTabIndex = i;
                            fragment = new MineFrag();
                            break;
                        case 5:
                        case 6:
                            fragment = new EmptyFragment();
                            break;
                        case 7:
                            if (DeviceInfo.isReviewMode() || DeviceInfo.isLiteMode()) {
                                fragment = new com.renrilin.stepaward.module.fuli.fragment.StepFragment();
                            } else {
                                fragment = new StepFragment();
                            }
                            break;
                        case 20:
                            mineTabIndex = i;
                            fragment = new FakeMineFragment();
                            break;
                        case 21:
                            fragment =   ProviderRegistry.getInstance().getAwardService().createTab21Fragment();
                            break;
                        case 31:
                            fuliTabIndex = i;
                            fragment =   new DynamicFuLiFragment();
                            break;
                        case 49:
                            fragment =   ProviderRegistry.getInstance().getUpdateService().createTab49Fragment();
                            break;
                        case 57:
                            fragment = new HappyStepMineFragment();
                            break;
                        case 66:
                            fragment =   ProviderRegistry.getInstance().getUpdateService().createTab66Fragment();
                            break;
                        case 67:
                            fragment =   ProviderRegistry.getInstance().getUpdateService().createTab67Fragment();
                            break;
                        case 68:
                            fragment = new TaurusMineFragment();
                            break;
                        case 77:
                            fragment =   ProviderRegistry.getInstance().getUpdateService().createTab77Fragment();
                            break;
                        case 78:
                            fragment = new DropMineFragment();
                            break;
                        case 82:
                            fragment = new PocketStepMineFragment();
                            break;
                        case 99:
                            fragment = new SumMoreStepMineFragment();
                            break;
                        case 101:
                        case 165:
                            fragment = new AuroraMineFragment();
                            break;
                        case 102:
                            fragment = new RainbowMineFragment();
                            break;
                        case 164:
                            fragment = ProviderRegistry.getInstance().getFragmentHelper().createTab164Fragment();
                            break;
                        case 267:
                            fragment =   ProviderRegistry.getInstance().getVideoService().createTab267Fragment();
                            break;
                        case 268:
                            fragment =   ProviderRegistry.getInstance().getVideoService().createTab268Fragment();
                            break;
                        case 377:
                            fragment =   new CompassActivity();
                            break;
                        case 452:
                        case 453:
                            fragment = new WeightManageFragment();
                            break;
                        case 489:
                        case 508:
                            fragment =   ProviderRegistry.getInstance().getPayService().createTab489Fragment();
                            break;
                        case 490:
                            fragment =   ProviderRegistry.getInstance().getPayService().createTab490Fragment();
                            break;
                        case 491:
                        case 509:
                            fragment =   ProviderRegistry.getInstance().getPayService().createTab491Fragment();
                            break;
                        case 691:
                            fragment =   ProviderRegistry.getInstance().getNetworkService().createTab691Fragment();
                            break;
                        case 1026:
                            fragment =   ProviderRegistry.getInstance().getLoginService().createTab1026Fragment();
                            break;
                        case 1034:
                            fragment =   new ProviderRegistry().getLogService().createTab1034Fragment();
                            break;
                        case 1035:
                            fragment =   new ProviderRegistry().getLogService().createTab1035Fragment();
                            break;
                        case 1075:
                            fragment =   ProviderRegistry.getInstance().getShareService().createTab1075Fragment();
                            break;
                        case 1076:
                            fragment =   ProviderRegistry.getInstance().getShareService().createTab1076Fragment();
                            break;
                        case 1077:
                            fragment =   ProviderRegistry.getInstance().getShareService().createTab1077Fragment();
                            break;
                        case 1078:
                            fragment =   ProviderRegistry.getInstance().getShareService().createTab1078Fragment();
                            break;
                        default:
                            fragment = null;
                            break;
                    }
                    break;

                case 2://h5、路由
                    String url = tabBean.getUrl();
                    if (url != null && url.startsWith(StringDecryptor.decrypt(""))) {
                        fragment = (BaseFragment) ARouter.getInstance().build(url).navigation();
                    } else {
                        fragment = new SceneSdkWebFragment();
                    }
                    break;
                case 3:
                    break;
                case 4:
                    fragment = new EmptyFragment();
                    break;
            }

            if (fragment != null) {
                bundle.putInt(StringDecryptor.decrypt(""), tabBean.getId());
                String pageUrl = tabBean.getUrl();
                if (context != null && pageUrl != null) {
                    pageUrl = UrlUtils.appendParam(pageUrl, StringDecryptor.decrypt("") + (EnvUtils.isEnabled(context) ? 1 : 0));
                }
                bundle.putString(StringDecryptor.decrypt(""), pageUrl);
                bundle.putString(StringDecryptor.decrypt(""), tabBean.getTitle());
                fragment.setArguments(bundle);
                fragments.add(fragment);
                pageTabIndexes.add(i);
            }
        }
        return fragments;
    }

    public int getSelectedTabIndex() {
        return fuliTabIndex;
    }

    public static Unit onGuideAdTimeout() {
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null;
    }

    public static Unit onGuideAdFailed(String reason) {
        Logger.log(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        return null;
    }

    public static Unit onTabAdFailed(String reason) {
        String message = StringDecryptor.decrypt("") + reason;
        return null;
    }

    public static Unit onTabAdTimeout() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onMineAdTimeout() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onSearchAdLoadFailed(String reason) {
        String message = StringDecryptor.decrypt("") + reason;
        return null;
    }

    public static Unit onSearchAdTimeout() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onCompassAdClosed() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onCompassAdFailed(String reason) {
        String message = StringDecryptor.decrypt("") + reason;
        return null;
    }

    public static Unit onCompassAdTimeout() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onCompassAdError() {
        StringDecryptor.decrypt("");
        return null;
    }

    public static Unit onTimerStart() {
        return null;
    }

    public static Unit onTimerCancel() {
        return null;
    }
}
