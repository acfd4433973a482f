package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The settings module's service.
 * ProviderRegistry looks it up by route name.
 */
public interface SettingsService extends IProvider {
}
