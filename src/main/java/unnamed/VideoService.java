package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The video module's service: its tab pages.
 * ProviderRegistry looks it up by route name.
 */
public interface VideoService extends IProvider {

    /**
     * Each returns one tab's Fragment; reuse is up to the implementation.
     */
    Fragment createTab267Fragment();

    Fragment createTab268Fragment();
}
