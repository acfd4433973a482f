package com.renrilin.stepaward.module.lauch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.NetUtil;
import com.renrilin.stepaward.base.utils.Rom;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.view.StartupView;
import com.renrilin.stepaward.module.notify.HwNotification;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.Unit;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import unnamed.ProviderRegistry;
import unnamed.EventLogger;
import unnamed.EventTracker;
import unnamed.RouteHelper;
import unnamed.ConfigProvider;
import unnamed.LaunchActionHandler;
import unnamed.Prefs;
import unnamed.AppLaunchHelper;
import unnamed.DeviceCheck;
import unnamed.StatusBarHelper;
import unnamed.PageState;
import unnamed.IntentUtils;
import unnamed.StringDecryptor;
import unnamed.UserState;

@Route(path = "/launch/LaunchAdOutActivity")
public class LaunchAdOutActivity extends AppCompatActivity {
   public StartupView startupView, secondStartupView;
   public RelativeLayout pagViewContainer;
   public LinearLayout endViewContainer;
   public Context context;
   public PAGView adAnimationView/*无限循环播放的动画*/, endAnimationView/*只播放一次的结束动画*/;
   public boolean fromAdOut;


   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.context = this;
      StringDecryptor.decrypt("");
      StringDecryptor.decrypt("");
      setContentView(R.layout.activity_launch_ad_out);
      StatusBarHelper.setStatusBarColor(this, false);
      startupView = findViewById(R.id.startupview);
      startupView.initView();
      secondStartupView = findViewById(R.id.startupview2);
      secondStartupView.initView();

      pagViewContainer = findViewById(R.id.rl_pagView);
      endViewContainer = findViewById(R.id.rl_pagEndView);



      fromAdOut = getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);
      if (fromAdOut) {
         startupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
         secondStartupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
      } else {
         startupView.setVisibility(View.VISIBLE);
         pagViewContainer.setVisibility(View.GONE);
         endViewContainer.setVisibility(View.GONE);
      }
      sendBroadcastIfNeeded();
      dispatchIntentExtras();

      adAnimationView = new PAGView(this);
      endAnimationView = new PAGView(this);

      adAnimationView.setComposition(PAGFile.Load(getAssets(), StringDecryptor.decrypt("")));
      endAnimationView.setComposition(PAGFile.Load(getAssets(), StringDecryptor.decrypt("")));

      adAnimationView.setRepeatCount(-1); // -1 means repeat infinitely
      endAnimationView.setRepeatCount(1);

      pagViewContainer.addView(adAnimationView);
      endViewContainer.addView(endAnimationView);

      adAnimationView.addListener(new PAGView.PAGViewListener() {
         @Override
         public void onAnimationStart(PAGView view) {
         }

         @Override
         public void onAnimationEnd(PAGView view) {

         }

         @Override
         public void onAnimationCancel(PAGView view) {
         }

         @Override
         public void onAnimationRepeat(PAGView view) {
            // 第一个广告处于状态 1、3、4 时切换到结束动画
            if (startupView.getCurrentState() == StartupView.STATE_LOADED ||
                startupView.getCurrentState() == StartupView.STATE_FAILED ||
                startupView.getCurrentState() == StartupView.STATE_TIMEOUT) {
               showEndView(view);
            }
         }

         @Override
         public void onAnimationUpdate(PAGView view) {
         }
      });

      endAnimationView.addListener(new PAGView.PAGViewListener() {
         @Override
         public void onAnimationStart(PAGView view) {
         }

         @Override
         public void onAnimationEnd(PAGView view) {
            hideAdViews(view);
         }

         @Override
         public void onAnimationCancel(PAGView view) {
         }

         @Override
         public void onAnimationRepeat(PAGView view) {
         }

         @Override
         public void onAnimationUpdate(PAGView view) {

         }
      });



      if (UserState.needsNetworkCheck()) {
         NetUtil.INSTANCE.checkNetwork(this::onStartAdFlow,this::onOpenLaunchActivity);
      } else {
         startAd();
      }
   }

   public final void showEndView(PAGView view) {
      endViewContainer.setVisibility(View.VISIBLE);
      pagViewContainer.setVisibility(View.GONE);
      view.stop();
      endAnimationView.play();
   }

   public final void hideAdViews(PAGView view) {
      startupView.setVisibility(View.VISIBLE);
      startupView.showAd();
      pagViewContainer.setVisibility(View.GONE);
      endViewContainer.setVisibility(View.GONE);
      view.stop();
   }

   public final void startAd() {
      StepNotification.INSTANCE.showNotification(this);
      if (Rom.INSTANCE.isHuawei()) {
         HwNotification.INSTANCE.startTimer(this);
      }
      startupView.setAdPosition(getAdPositionFirst());
      startupView.setFinishCallback(() -> {
         showSecondStartup();
      });

      //第二广告
      secondStartupView.setAdPosition(getAdPositionSecond());
      secondStartupView.setFinishCallback(this::onAdFinish);
      if(fromAdOut){
         pagViewContainer.setVisibility(View.VISIBLE);
         adAnimationView.play();
         startupView.loadAd();
         secondStartupView.loadAd();
      }else{
         startupView.setVisibility(View.VISIBLE);
         startupView.loadAndShowAd();
         secondStartupView.loadAd();
      }

   }


   public Unit onOpenLaunchActivity() {
      openLaunchActivity();
      return null;
   }


   public Unit onStartAdFlow() {
      runStartAdFlow();
      return null;
   }

   public final void showSecondStartup() {
      secondStartupView.setVisibility(View.VISIBLE);
      startupView.setVisibility(View.GONE);
      secondStartupView.showAd();
   }


   // 广告结束后按 Intent 跳转
   public final void onAdFinish() {
      handleIntent();
   }

   public final void dispatchIntentExtras() {
      Intent intent = this.getIntent();
      if (this.hasTypeExtra()) {
         EventLogger.logEvent(StringDecryptor.decrypt(""));
      } else if (this.isFromNotifyClick()) {
         EventLogger.logEvent(StringDecryptor.decrypt(""));
      } else if (this.hasNotifyExtra()) {
         EventLogger.logEventWithValue(StepNotification.INSTANCE.getEventName(),
             StringDecryptor.decrypt(""));
      }

      if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (this.hasStartupExtra()) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (this.hasAdShowExtra()) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (this.hasLastExtra()) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      }

      if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.trackWithExtras(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
      }

      if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         ProviderRegistry.getInstance().getPushService().handleLaunch(this);
         String extraValue = intent.getStringExtra(StringDecryptor.decrypt(""));
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), extraValue,
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.trackWithExtras(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             intent.getStringExtra(StringDecryptor.decrypt("")),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventLogger.logEventWithValue(StepNotification.INSTANCE.getEventName(),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         LaunchActionHandler.INSTANCE.handle(this);
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventLogger.logEventWithLabel(StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         EventLogger.logEventWithValue(StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
         NotificationManagerCompat.from(this).cancel(60);
      }

   }

   public final void handleIntent() {
      PageState.isLaunching = false;
      Intent intent = getIntent();

      if (intent.hasExtra(StringDecryptor.decrypt(""))
          || intent.hasExtra(StringDecryptor.decrypt(""))) {

         if (intent.hasExtra(StringDecryptor.decrypt(""))) {
            RouteHelper.navigate(this, intent.getStringExtra(
                StringDecryptor.decrypt("")), true);
         } else {
            ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
         }
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         intent.setClass(this, MainActivity.class);
         startActivity(intent);
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         ProviderRegistry.getInstance().getPushService().handleLaunch(this);
         String extraValue = intent.getStringExtra(StringDecryptor.decrypt(""));
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), extraValue,
             StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
         if (!TextUtils.isEmpty(extraValue) && extraValue.equals(StringDecryptor.decrypt(""))) {
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
         }
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         if (!intent.getStringExtra(StringDecryptor.decrypt(""))
             .equalsIgnoreCase(StringDecryptor.decrypt(""))
             && !intent.getStringExtra(StringDecryptor.decrypt(""))
             .equalsIgnoreCase(StringDecryptor.decrypt(""))) {
            if (intent.getStringExtra(StringDecryptor.decrypt(""))
                .equalsIgnoreCase(StringDecryptor.decrypt(""))) {
               intent.setClass(this, MainActivity.class);
               intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
               startActivity(intent);
            }
         } else {
            RouteHelper.navigate(this, IntentUtils.getStringExtra(intent, StringDecryptor.decrypt("")), false);
         }
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         if (AppLaunchHelper.INSTANCE.checkDailyLimit()) {
            intent.setClass(this, ProviderRegistry.getInstance().getUserService().getTargetActivity().getClass());
            intent.putExtra(StringDecryptor.decrypt(""),
                intent.getIntExtra(StringDecryptor.decrypt(""), 0));
         } else {
            intent.setClass(this, MainActivity.class);
         }
         intent.setAction(StringDecryptor.decrypt(""));
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
             Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         intent.setClass(this, MainActivity.class);
         intent.putExtra(StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
         startActivity(intent);
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         launchOtherApp();
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         intent.setClass(this, MainActivity.class);
         intent.putExtra(StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
         startActivity(intent);
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             ProviderRegistry.getInstance().getAccountService().getSourceName(), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         intent.setClass(this, MainActivity.class);
         intent.putExtra(StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
         EventTracker.trackWithExtras(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), null);
         startActivity(intent);
      } else if (intent.hasExtra(StringDecryptor.decrypt(""))) {
         if (AppLaunchHelper.INSTANCE.checkDailyLimit()) {
            intent.setClass(this, ProviderRegistry.getInstance().getUserService().getTargetActivity().getClass());
            intent.putExtra(StringDecryptor.decrypt(""),
                intent.getIntExtra(StringDecryptor.decrypt(""), 0));
         } else {
            intent.setClass(this, MainActivity.class);
         }
         intent.setAction(StringDecryptor.decrypt(""));
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
             Intent.FLAG_ACTIVITY_NEW_TASK);
         startActivity(intent);
         EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
             StringDecryptor.decrypt(""));
      } else {
         intent.setClass(this, MainActivity.class);
         startActivity(intent);
      }

      this.finish();
   }


   // 屏蔽返回键
   @Override
   public void onBackPressed() {
   }

   public final void launchOtherApp() {
      if (!AppUtils.isAppInstalled(StringDecryptor.decrypt(""))) {
         ToastUtils.showLong(StringDecryptor.decrypt(""));
         finish();
      } else {
         Intent intent = getPackageManager().getLaunchIntentForPackage(StringDecryptor.decrypt(""));
         intent.putExtra(StringDecryptor.decrypt(""), true);
         startActivity(intent);

      }

   }


   public boolean hasLastExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasAdShowExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasStartupExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasMoreExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasAltExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasFlagExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasQuickExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasNotifyExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasKbExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean isFromNotifyClick() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""))
          ? getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))
          : false;
   }

   public boolean hasTypeExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""))
          ? getIntent().getStringExtra(StringDecryptor.decrypt("")).equals(StringDecryptor.decrypt(""))
          : false;
   }

   public boolean hasPushExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt("")) || getIntent().hasExtra(StringDecryptor.decrypt(""))
          || getIntent().hasExtra(StringDecryptor.decrypt("")) || getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public boolean hasSpecialExtra() {
      return getIntent().hasExtra(StringDecryptor.decrypt("")) ? getIntent().getStringExtra(
          StringDecryptor.decrypt("")).equalsIgnoreCase(StringDecryptor.decrypt(""))
          : false;
   }

   public boolean hasExtraDefault() {
      return getIntent().hasExtra(StringDecryptor.decrypt(""));
   }

   public final String getAdPositionFirst() {

      if(!AppLaunchHelper.INSTANCE.hasExpectedCode()){
         return StringDecryptor.decrypt("");
      }

      if (hasNotifyExtra() || hasQuickExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasMoreExtra() || hasAltExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasFlagExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasPushExtra() || hasLastExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasAdShowExtra() || hasStartupExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasKbExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasExtraDefault()) {
         return StringDecryptor.decrypt("");
      } else if (hasSpecialExtra()) {
         return StringDecryptor.decrypt("");
      } else {
         return StringDecryptor.decrypt("");
      }
   }

   public final String getAdPositionSecond() {

      if(!AppLaunchHelper.INSTANCE.hasExpectedCode()){
         return StringDecryptor.decrypt("");
      }

      if (hasNotifyExtra() || hasQuickExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasMoreExtra() || hasAltExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasFlagExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasPushExtra() || hasLastExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasAdShowExtra() || hasStartupExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasKbExtra()) {
         return StringDecryptor.decrypt("");
      } else if (hasExtraDefault()) {
         return StringDecryptor.decrypt("");
      } else if (hasSpecialExtra()) {
         return StringDecryptor.decrypt("");
      } else {
         return StringDecryptor.decrypt("");
      }
   }

   public final void sendBroadcastIfNeeded() {
      if (getIntent().hasExtra(StringDecryptor.decrypt(""))
          || getIntent().hasExtra(StringDecryptor.decrypt(""))) {
         if (getIntent().getStringExtra(StringDecryptor.decrypt(""))
             .equalsIgnoreCase(StringDecryptor.decrypt(""))
             || getIntent().getStringExtra(StringDecryptor.decrypt(""))
             .equalsIgnoreCase(StringDecryptor.decrypt(""))) {

            Prefs.putBoolean(StringDecryptor.decrypt(""), true);
            Intent broadcast = new Intent();
            broadcast.setAction(StringDecryptor.decrypt(""));
            if (getIntent().hasExtra(StringDecryptor.decrypt(""))) {
               String afternoonKey = DeviceCheck.getKeyPrefix() + StringDecryptor.decrypt("");
               String eveningKey = DeviceCheck.getKeyPrefix() + StringDecryptor.decrypt("");
               long now = System.currentTimeMillis();
               if (now >= ConfigProvider.getTodayTimeAtHour(12) && now <= ConfigProvider.getTodayTimeAtHour(18)) {
                  Prefs.putBoolean(afternoonKey, true);
               } else if (now >= ConfigProvider.getTodayTimeAtHour(18)) {
                  Prefs.putBoolean(eveningKey, true);
               }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
               broadcast.setComponent(new ComponentName(AppUtils.getAppPackageName(),
                   ProviderRegistry.getInstance().getAccountService().getReceiverClassName()));
            }

            this.sendBroadcast(broadcast);
         }
      }

   }

   private Unit openLaunchActivity() {
      Intent intent = this.getIntent();
      intent.setClass(this.context, LaunchActivity.class);
      this.startActivity(intent);
      LaunchAdOutActivity.this.finish();
      return null;
   }

   private Unit runStartAdFlow() {
      startAd();
      return null;
   }
}
