package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The share module's service: its tab pages.
 * ProviderRegistry looks it up by route name.
 */
public interface ShareService extends IProvider {

    /**
     * Each method returns one tab's Fragment; whether it is new or shared is up to the
     * implementation.
     */
    Fragment createTab1075Fragment();

    Fragment createTab1076Fragment();

    Fragment createTab1077Fragment();

    Fragment createTab1078Fragment();
}
