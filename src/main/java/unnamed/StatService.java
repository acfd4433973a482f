package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The statistics module's service.
 * ProviderRegistry looks it up by route name.
 */
public interface StatService extends IProvider {
}
