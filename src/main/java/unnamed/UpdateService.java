package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The update module's service: its tab pages.
 * ProviderRegistry looks it up by route name.
 */
public interface UpdateService extends IProvider {

    /**
     * Each method returns one tab's Fragment; reuse is up to the implementation.
     */
    Fragment createTab49Fragment();

    Fragment createTab66Fragment();

    Fragment createTab67Fragment();

    Fragment createTab77Fragment();
}
