package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepaward.base.bean.MainTabBean;

import java.util.List;

/**
 * The user module's service: the activities to open and the default main tabs.
 * ProviderRegistry looks it up by route name.
 */
public interface UserService extends IProvider {

    Activity getTargetActivity();

    Activity getLaunchActivity();

    /**
     * The interface promises neither a non-empty nor a mutable list.
     */
    List<MainTabBean> getDefaultTabs();
}
