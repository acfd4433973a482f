package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The order module's service: the product id of the current order.
 * ProviderRegistry looks it up by route name.
 */
public interface OrderService extends IProvider {

    /**
     * What an empty order gives is left to the implementation.
     */
    String getProductId();
}
