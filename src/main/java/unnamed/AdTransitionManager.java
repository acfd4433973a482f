package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.component.beans.JindouFloatConfig;
import com.xiang.yun.component.beans.VideoAdTransitionBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.ref.WeakReference;

public class AdTransitionManager {

    public static volatile AdTransitionManager instance;

    public TransitionDialog transitionDialog;
    public XYAdHandler adHandler;
    public XYAdRequest adRequest;
    public Dismissible listener;

    public long lastShowTime;
    public boolean pendingAd = false;

    public interface Dismissible {
        void dismiss();
    }

    public abstract static class WeakActivityRunnable implements Runnable{
        public WeakReference<Activity> activityRef;
        public void runWithActivity(Activity activity) {
            long startTime = System.currentTimeMillis();
            this.activityRef = new WeakReference<>(activity);
            run();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164703698L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }
        }
    }

    public final WeakActivityRunnable activityRunnable = new WeakActivityRunnable() {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            if (getAdHandler(AdTransitionManager.this) != null && activityRef.get() != null) {
                getAdHandler(AdTransitionManager.this).oo0oOOo0(activityRef.get());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164703697L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }
        }
    };

    public Runnable dismissRunnable = this::dismissAll;

    public static AdTransitionManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdTransitionManager.class) {
                if (instance == null) {
                    instance = new AdTransitionManager();
                }
            }
        }
        AdTransitionManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return result;
    }

    public static void callLoadFloatConfig(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        manager.loadFloatConfig();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    public static Runnable getDismissRunnable(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        Runnable runnable = manager.dismissRunnable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return runnable;
    }

    public static XYAdHandler getAdHandler(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        XYAdHandler handler = manager.adHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return handler;
    }

    public static long getLastShowTime(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        long showTime = manager.lastShowTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return showTime;
    }

    public static WeakActivityRunnable getActivityRunnable(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        WeakActivityRunnable runnable = manager.activityRunnable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return runnable;
    }

    public static boolean isPendingAd(AdTransitionManager manager) {
        long startTime = System.currentTimeMillis();
        boolean pending = manager.pendingAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
        return pending;
    }

    public final void loadAd(Activity activity, XYAdRequest adRequest) {
        long startTime = System.currentTimeMillis();
        this.adRequest = adRequest;
        adHandler = new XYAdHandler(activity, adRequest);
        adHandler.oo0OO(new AdListener() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                if (isPendingAd(AdTransitionManager.this)) {
                    // 已在等待广告，直接展示
                    getActivityRunnable(AdTransitionManager.this).runWithActivity(activity);
                } else {
                    // 否则等过渡展示满 2 秒后再展示
                    ThreadUtils2.postToMainThreadDelayed(() -> showAd(activity),
                            2000 - (System.currentTimeMillis() - getLastShowTime(AdTransitionManager.this)));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            private void showAd(Activity activity) {
                long startTime = System.currentTimeMillis();
                getActivityRunnable(AdTransitionManager.this).runWithActivity(activity);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                long startTime = System.currentTimeMillis();
                // 展示错误提示
                Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show();
                // 广告加载失败，直接走 dismissRunnable，内部会调 dismissAll()
                getDismissRunnable(AdTransitionManager.this).run();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            @Override
            public void onAdClosed() {
                long startTime = System.currentTimeMillis();
                getDismissRunnable(AdTransitionManager.this).run();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            @Override
            public void onAdShown() {
                long startTime = System.currentTimeMillis();
                callLoadFloatConfig(AdTransitionManager.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }
        });
        adHandler.o0oo0OOO();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    public final void loadFloatConfig() {
        long startTime = System.currentTimeMillis();
        FloatConfigManager.getInstance().loadConfig(new RequestCallback() {
            public void onConfigLoaded(JindouFloatConfig floatConfig) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long startTime = System.currentTimeMillis();
                onConfigLoaded((JindouFloatConfig) result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }

            @Override
            public void onFail(String msg) {
                long startTime = System.currentTimeMillis();
                String errorMessage = StringCipher.decode("") + msg;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1741164703698L) {
                    System.out.println(elapsed + StringCipher.decode(""));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    private void dismissAll() {
        long startTime = System.currentTimeMillis();
        if (transitionDialog != null) {
            transitionDialog.dismiss();
            transitionDialog = null;
        }
        if (listener != null) {
            listener.dismiss();
            listener = null;
        }
        if (adHandler != null) {
            adHandler.o000o0oo();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }

    public void show(Context context, VideoAdTransitionBean bean, Dismissible dismissible) {
        long startTime = System.currentTimeMillis();
        // 2 秒内重复调用直接返回
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1741164703698L) {
                System.out.println(elapsed + StringCipher.decode(""));
            }
            return;
        }

        lastShowTime = System.currentTimeMillis();

        pendingAd = false;
        this.listener = dismissible;

        if (context instanceof Activity) {
            // 1. 初始化过渡弹窗
            transitionDialog = new TransitionDialog(context);
            // 2. 检查并加载广告
            if (!TextUtils.isEmpty(bean.getAdId())) {
                // 有广告ID则加载广告
                loadAd((Activity) context, bean.getAdRequest());
            } else {
                // 广告ID为空，2 秒后执行 dismissRunnable
                ThreadUtils2.postToMainThreadDelayed(dismissRunnable, 2000);
            }

            String type = StringCipher.decode("");
            if (TextUtils.equals(type, StringCipher.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringCipher.decode(""));
                }
                transitionDialog.showTransition(bean);
            } else if (TextUtils.equals(type, StringCipher.decode(""))) {
                if (TextUtils.isEmpty("")) {
                    bean.setTips(StringCipher.decode(""));
                }
                transitionDialog.showTransition(bean);

            } else {
                if (!TextUtils.isEmpty(bean.getAdId())) {
                    // 广告ID不为空，等待广告加载
                    pendingAd = true;
                } else {
                    // 广告ID为空，立即执行 dismissRunnable
                    ThreadUtils2.postToMainThreadDelayed(dismissRunnable, 0);
                }
            }
        } else {
            StringCipher.decode("");
            StringCipher.decode("");
            ThreadUtils2.postToMainThreadDelayed(dismissRunnable, 0);

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1741164703698L) {
            System.out.println(elapsed + StringCipher.decode(""));
        }
    }


}
