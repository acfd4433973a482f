package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The media module's service.
 * ProviderRegistry looks it up by route name.
 */
public interface MediaService extends IProvider {
}
