package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app-level service (WidgetServiceImpl is one): privacy, permissions, SDK start and logout; and, as the
 * push service that ProviderRegistry.getPushService names, the launch hand-off and the whitelist page.
 */
public interface AppServiceProvider extends IProvider {

    String getWidgetClassName();

    void setPrivacyAccepted(boolean accepted);

    void openUserAgreement(Context context);

    /**
     * isFromReq is handed on to WidgetGuideActivity as its request flag.
     */
    void showWidgetGuide(Context context, boolean isFromReq);

    boolean isPrivacyAccepted(Context context);

    boolean isPermissionGranted(Context context);

    boolean isFirstLaunch(Context context);

    void resetState();

    void requestPermissions(Context context);

    /**
     * onComplete is a Kotlin function type, so Java callers must return Unit.INSTANCE from it.
     */
    void requestPrivacyPermission(Context context, boolean isForceRequest, Function0<Unit> onComplete);

    void requestAdWithCallback(Context context, boolean isForceRequest, Function0<Unit> onComplete);

    void initSdk(Context context);

    void logout(Context context);

    /** A launch from a push: a service that handles none leaves it to the launch screen. */
    default void handleLaunch(Activity activity) {
    }

    /** The route of the push whitelist page; a service without one answers the empty path. */
    default String getWhitelistPagePath() {
        // An empty path means there is no page; check for it before routing.
        return "";
    }
}
