package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The task module's service: the permission prompt and the login it leads to.
 * ProviderRegistry looks it up by route name.
 */
public interface TaskService extends IProvider {

    void handlePermissionPrompt(Context context);

    /**
     * Returns nothing; it acts with the context and hands no service back.
     */
    void getLoginService(Context context);
}
