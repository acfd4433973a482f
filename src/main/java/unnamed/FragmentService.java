package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The fragment module's service: its page, opened or preloaded, with its event tracking.
 */
public interface FragmentService extends IProvider {

    /**
     * Same signature as ARouter's IProvider.init(Context).
     */
    void init(Context context);

    void preload(Context context);

    void openPage(Activity activity);

    void trackEvent(long id, String countryCode, String className, String actionName, int position,
                    int pageIndex, int moduleId, String requestId);

    BaseFragment getFragment();

    /** The main screen's tab 164 shows the module's page. */
    default Fragment createTab164Fragment() {
        // Defaults to getFragment(); override only when the tab needs a different fragment.
        return getFragment();
    }
}
