package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.tormevik.toolwidgets.activity.WidgetGuideActivity
import com.tormevik.toolwidgets.widgets.PacketRewardWidget

/**
 * 工具组件服务提供者实现类
 * 通过ARouter路由注册
 */
@Route(path = "/widget/IModuleWidgetService")
class WidgetServiceImpl : AppServiceProvider {

    // 桌面组件相关
    override fun getWidgetClassName(): String {
        return PacketRewardWidget::class.java.name
    }

    override fun setPrivacyAccepted(accepted: Boolean) {
        WidgetHelper.setPrivacyAccepted(accepted)
    }

    override fun openUserAgreement(context: Context) {
        // 检查切屏守卫状态
        if (ProviderRegistry.getInstance().getPrimaryService().isScreenGuardOn()) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return
        }
        
        // 检查国家
        val isChina = DeviceInfo.isChina()
        val isPakistan = DeviceInfo.isPakistan()
        
        if (isChina || isPakistan) {
            StringDecryptor.decrypt("")
            val logMessage = StringDecryptor.decrypt("") + isChina + StringDecryptor.decrypt("") + isPakistan + StringDecryptor.decrypt("")
            return
        }
        
        // 检查权限
        if (!isPermissionGranted(context)) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            
            // 跳转到Push模块的白名单页面
            RouteNavigator.launchActivityByRouter(context, ProviderRegistry.getInstance().getPushService().getWhitelistPagePath())
            
            // 上报白名单引导事件
            EventReporter.report(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), 
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            return
        }
        
        // 检查账号
        if (!ProviderRegistry.getInstance().getAccountService().isLoggedIn(context)) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            
            // 跳转到账号模块的登录页面
            RouteNavigator.launchActivityByRouter(context, ProviderRegistry.getInstance().getAccountService().getLoginPagePath())
            
            // 上报账号引导事件
            EventReporter.report(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""),
                ProviderRegistry.getInstance().getAccountService().getGuideEventName(), 
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
            )
            return
        }
        
        // 账号已登录
        StringDecryptor.decrypt("")
        StringDecryptor.decrypt("")
    }

    override fun showWidgetGuide(context: Context, isFromReq: Boolean) {
        val widgetIntent = Intent(context, WidgetGuideActivity::class.java)
        widgetIntent.putExtra(StringDecryptor.decrypt(""), isFromReq)
        context.startActivity(widgetIntent)
    }

    // 存储状态方法
    override fun isPrivacyAccepted(context: Context): Boolean {
        return WidgetHelper.isPrivacyAccepted(context)
    }
    
    override fun isPermissionGranted(context: Context): Boolean {
        return WidgetHelper.isPermissionGranted(context)
    }
    
    override fun isFirstLaunch(context: Context): Boolean {
        return WidgetHelper.isFirstLaunch(context)
    }
    
    override fun resetState() {
        WidgetHelper.resetState()
    }

    override fun requestPermissions(context: Context) {
        // 发送广播
        val broadcastIntent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            broadcastIntent.component = ComponentName(
                AppUtils.getAppPackageName(),
                StringDecryptor.decrypt("")
            )
        }
        context.sendBroadcast(broadcastIntent)
    }
    
    override fun requestPrivacyPermission(context: Context, isForceRequest: Boolean, onComplete: (() -> Unit)) {
        WidgetHelper().requestPrivacyPermission(context, isForceRequest, onComplete)
    }
    
    override fun requestAdWithCallback(context: Context, isForceRequest: Boolean, onComplete: (() -> Unit)) {
        // 仅在API 28及以上执行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 上报事件
            EventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            
            EventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
            
            WidgetHelper().prepare(context)
            
            // 然后请求隐私权限并传入回调
            WidgetHelper().requestPrivacyPermission(context, isForceRequest, onComplete)
        } else {
            StringDecryptor.decrypt("")
            val logMessage = StringDecryptor.decrypt("") + Build.VERSION.SDK_INT + StringDecryptor.decrypt("")
            onComplete()
        }
    }

    override fun initSdk(context: Context) {
        // 检查功能开关
        if (!FeatureSwitch.isEnabled()) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return
        }

        // 国家判断
        val isChina = DeviceInfo.isChina()
        
        // 如果是中国，不初始化SDK
        if (isChina) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return
        }
        
        // 版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (WidgetHelper.isPrivacyAccepted(context)) {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")
            } else {
                WidgetHelper().initSdk(context)
            }
        } else {
            StringDecryptor.decrypt("")
            val logMessage = StringDecryptor.decrypt("") + Build.VERSION.SDK_INT + StringDecryptor.decrypt("")
        }
    }
    
    override fun logout(context: Context) {
        // 检查功能开关
        if (!FeatureSwitch.isEnabled()) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return
        }
        
        // 国家判断
        val isChina = DeviceInfo.isChina()
        
        // 如果是中国，不执行退出操作
        if (isChina) {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            return
        }
        
        // 版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (WidgetHelper.isFirstLaunch(context)) {
                StringDecryptor.decrypt("")
                StringDecryptor.decrypt("")
            } else {
                WidgetHelper().logout(context)
            }
        } else {
            StringDecryptor.decrypt("")
            val logMessage = StringDecryptor.decrypt("") + Build.VERSION.SDK_INT + StringDecryptor.decrypt("")
        }
    }

    override fun init(context: Context?) {
        // 实现接口方法，工具组件模块暂不需要初始化逻辑
    }
}
