package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The primary (home) module's service: whether the screen guard is on.
 * ProviderRegistry looks it up by route name.
 */
public interface PrimaryService extends IProvider {

    /**
     * Implementations decide the answer; this interface gives no default.
     */
    boolean isScreenGuardOn();
}
