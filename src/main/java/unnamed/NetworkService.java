package unnamed;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The network module's service: its tab page.
 * ProviderRegistry looks it up by route name.
 */
public interface NetworkService extends IProvider {

    Fragment createTab691Fragment();
}
