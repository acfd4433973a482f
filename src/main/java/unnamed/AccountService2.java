package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The account module's service: sign-in state, its pages and names.
 * ProviderRegistry looks it up by route name.
 */
public interface AccountService2 extends IProvider {

    void start(Context context);

    boolean isLoggedIn(Context context);

    /**
     * The answer is a route path, resolved through the router rather than by class.
     */
    String getLoginPagePath();

    String getGuideEventName();

    String getSourceName();

    String getReceiverClassName();
}
