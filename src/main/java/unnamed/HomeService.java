package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The home module's service.
 * ProviderRegistry looks it up by route name.
 */
public interface HomeService extends IProvider {
}
