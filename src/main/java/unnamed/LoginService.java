package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The login module's service: its tab page.
 * ProviderRegistry looks it up by route name.
 */
public interface LoginService extends IProvider {

    /**
     * The only member, with no default, so every implementation must supply it.
     */
    Fragment createTab1026Fragment();
}
