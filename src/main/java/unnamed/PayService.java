package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The pay module's service: its tab pages.
 * ProviderRegistry looks it up by route name.
 */
public interface PayService extends IProvider {

    /**
     * Three separate tab pages, none with a default.
     */
    Fragment createTab489Fragment();

    Fragment createTab490Fragment();

    Fragment createTab491Fragment();
}
