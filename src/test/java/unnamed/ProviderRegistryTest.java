package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renrilin.stepaward.module.manage.FactoryPlanManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ProviderRegistry (its route names are hidden, so it answers null); FactoryPlanManager on it. */
@RunWith(RobolectricTestRunner.class)
public class ProviderRegistryTest {

    @After
    public void clearProviders() {
        // The providers map lives on the singleton and is shared across tests. It is cleared so a
        // put does not leak into the next test.
        ProviderRegistry.getInstance().providers.clear();
    }

    @Test
    public void servicesAreNullExceptTheTwoFallbacksAndKnownProvidersAreServedFromTheMap() {
        ProviderRegistry registry = ProviderRegistry.getInstance();
        // getInstance always hands back the same registry.
        assertSame(registry, ProviderRegistry.getInstance());
        assertNull(registry.getProvider(""));
        assertNull(registry.getUserService());
        assertNull(registry.getOrderService());
        assertNull(registry.getAccountService());
        assertNull(registry.getPushService());

        // The fragment helper and the ad service are the two fallbacks: objects that are never
        // null but do nothing.
        assertNull(registry.getFragmentHelper().getFragment());
        // A null context must not throw here.
        registry.getAdService().initAd(null, true);

        // A name that is not in the map goes to ARouter, which is not set up here: no provider.
        assertNull(registry.getProvider("/order/service"));
        OrderService order = new OrderService() {
            @Override
            public String getProductId() {
                return "p";
            }

            @Override
            public void init(Context context) {
            }
        };
        // A name that is in the map is served from it, without ARouter.
        registry.providers.put("/order/service", order);
        assertSame(order, registry.getProvider("/order/service"));
    }

    @Test
    public void factoryPlanManagerListsItsHiddenIdsAndFailsWithoutAnOrderService() {
        assertTrue(FactoryPlanManager.INSTANCE.getProductIds().stream().allMatch(String::isEmpty));
        // isProductSupported needs an order service. With none registered, it throws
        // NullPointerException.
        assertThrows(NullPointerException.class, FactoryPlanManager.INSTANCE::isProductSupported);
    }
}
