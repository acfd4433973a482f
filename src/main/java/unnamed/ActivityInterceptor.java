package unnamed;

import android.app.Activity;
import android.content.Context;

import com.renrilin.stepaward.module.appQuit.AppQuitUtils;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.lauch.XmWakeUpManager;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.notify.WidgetService;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * activity生命周期拦截器
 */
@Route(path = "/activity_manager/provider/mallProviderService")
public class ActivityInterceptor implements CacheService {

    /**
     * 当前是否处于目标页面
     */
    public static boolean inTargetPage;
    public List<Class<?>> ignoredActivities = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void onActivityCreated(Activity activity) {
        String simpleName = activity.getLocalClassName();
        EventLogger.logPage(simpleName);
        String message = PageState.TAG + StringDecryptor.decrypt("") + simpleName;
        // 检查当前页面是否为目标页面
        if (simpleName.contains(StringDecryptor.decrypt("")) || simpleName.contains(StringDecryptor.decrypt("")
        ) || simpleName.contains(StringDecryptor.decrypt(""))) {
            // 标记当前Activity为目标页面
            inTargetPage = true;
        } else {
            // 标记当前Activity不为目标页面
            inTargetPage = false;
        }

        if (activity.getLocalClassName().contains(StringDecryptor.decrypt(""))) {
            AppStateTracker.getInstance().addActivity(activity);
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppStateTracker.getInstance().removeActivity(activity);
    }

    /**
     * 检查是否需要外部跳过事件
     *
     * @param activity Activity 当前的Activity
     * @return boolean 如果需要外部跳过事件, 返回true, 否则返回false
     */
    public final boolean checkExternalSkip(Activity activity) {
        // 获取当前类的全限定类名
        String className = activity.getClass().getName();
        // 检查类名中是否包含当前包名
        if (className.contains(activity.getPackageName())) {
            try {
                // 使用反射获取控制类
                Class<?> controller = Class.forName(StringDecryptor.decrypt(""));
                // 使用反射获取检查方法
                java.lang.reflect.Method method = controller.getMethod(StringDecryptor.decrypt(""), Activity.class);
                // 调用检查方法,传入当前Activity作为参数
                return (boolean) method.invoke(null, activity);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final boolean shouldSkipActivity(Activity activity) {
        String message = PageState.TAG + StringDecryptor.decrypt("")
                + activity.getLocalClassName();

        // 检查外部跳过事件
        if (checkExternalSkip(activity)) {
            return true;
        }
        // 如果已经在目标页面，直接跳过
        if (inTargetPage) {
            return true;
        }
        String activityName = activity.getLocalClassName();

        if (activityName.contains(StringDecryptor.decrypt(""))) {
            DebugLog.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activityName);
            return true;
        }

        // 需要跳过的页面关键字
        String[] skipKeywords = {StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        };

        // 遍历数组进行页面检查
        for (String pageLeyword : skipKeywords) {
            if (activityName.contains(pageLeyword)) {
                DebugLog.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activityName);
                return true;
            }
        }
        DebugLog.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activityName);
        // 默认返回false
        return false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getLocalClassName();
        String message = PageState.TAG + StringDecryptor.decrypt("") + activityName;
        // 离开目标页面时清除标记
        if (activityName.contains(StringDecryptor.decrypt("")) || activityName.contains(StringDecryptor.decrypt("")) ||
                activityName.contains(StringDecryptor.decrypt(""))) {
            inTargetPage = false;
        }
        if (AppStateTracker.isTrackingEnabled()) {
            AppStateTracker.inBackground = true;
        }
        AppQuitUtils.onStop(activity);
        PageState.onPageStopped();
        WidgetService.setInBackground(true);
        XmWakeUpManager.INSTANCE.startHotLaunchTimer();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WidgetService.refresh();
        if (AppStateTracker.isTrackingEnabled()) {
            AppStateTracker.inBackground = false;

        }
        if (shouldSkipActivity(activity)) {
            inTargetPage = false;
            return;
        }
        String message = PageState.TAG + StringDecryptor.decrypt("") + UserState.isRestricted() +
                StringDecryptor.decrypt("") + !GuideRewardUtils.isFinishGuide();

        if (UserState.isRestricted() || !GuideRewardUtils.isFinishGuide()) {
            return;
        }

        inTargetPage = false;
        AppQuitUtils.onResume(activity);
        PageState.isMainActivity = activity instanceof MainActivity ? true : false;
        PageState.hasResumed = true;
        PageState.onPageResumed(activity);
    }
}
