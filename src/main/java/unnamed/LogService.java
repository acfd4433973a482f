package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The log module's service: its tab pages.
 * ProviderRegistry looks it up by route name.
 */
public interface LogService extends IProvider {

    /**
     * Each returns its tab's fragment; neither has a default.
     */
    Fragment createTab1034Fragment();

    Fragment createTab1035Fragment();
}
