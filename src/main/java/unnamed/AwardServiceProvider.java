package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The award module's service: its tab page.
 * ProviderRegistry looks it up by route name.
 */
public interface AwardServiceProvider extends IProvider {

    /**
     * Gives the award module's page for the Tab21 slot.
     */
    Fragment createTab21Fragment();
}
