package com.rn.io.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.noah.tool.bean.EcpmLimitConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfigManager;
import unnamed.TestServer;

/** EcpmManage, its config loaded through AdConfigManager from a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class EcpmManageTest {

    /**
     * Two ranges, where values over 10 up to 100 cap at 50 and values over 100 up to 500 cap at
     * 300. The numbers are strings in the JSON.
     */
    private static final String CONFIG = "{\"backhaulvalueList\": ["
            + "{\"minEcpm\": \"10\", \"maxEcpm\": \"100\", \"backhaulvalue\": \"50\"},"
            + "{\"minEcpm\": \"100\", \"maxEcpm\": \"500\", \"backhaulvalue\": \"300\"}]}";

    @Rule
    public final TestServer test = new TestServer();



    @Test
    public void checkEcpmConfigLoadsAndStoresTheConfigOnceThenRunsAtOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // CONFIG sits under data, next to the success switch.
        test.answer("{\"\": true, \"data\": " + CONFIG + "}");

        EcpmManage.INSTANCE.checkEcpmConfig(() -> {
            runs.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        // The first call is asynchronous because it waits on the request before the callback runs.
        TestServer.await(() -> runs.get() == 1);
        EcpmLimitConfigBean stored = EcpmManage.INSTANCE.getEcpmLimitConfig();
        assertNotNull(stored);
        assertEquals("300", stored.getBackhaulvalueList().get(1).getBackhaulvalue());
        assertEquals("/" + AdConfigManager.ECPM_LIMIT_CONFIG_PATH, test.server.takeRequest().getPath());

        // With the config stored, the callback runs at once and no second request is made, so the
        // request count stays 1.
        EcpmManage.INSTANCE.checkEcpmConfig(() -> {
            runs.incrementAndGet();
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(2, runs.get());
        assertEquals(1, test.server.getRequestCount());
    }

    @Test
    public void resolveBackhaulValueCapsWithinTheMatchingRangeOnly() {
        // With no config loaded, values pass through unchanged.
        assertNull(EcpmManage.INSTANCE.getEcpmLimitConfig());
        assertEquals(80.0, EcpmManage.INSTANCE.resolveBackhaulValue(80.0, "pos"), 0.0);

        EcpmManage.INSTANCE.putEcpmData(CONFIG);
        assertEquals(50.0, EcpmManage.INSTANCE.resolveBackhaulValue(80.0, "pos"), 0.0);
        // 30 is in the first range but under its cap of 50, so it stays 30. The result is the
        // smaller of the value and the range's backhaulvalue.
        assertEquals(30.0, EcpmManage.INSTANCE.resolveBackhaulValue(30.0, "pos"), 0.0);
        // Ranges hold their max and leave out their min.
        assertEquals(50.0, EcpmManage.INSTANCE.resolveBackhaulValue(100.0, "pos"), 0.0);
        assertEquals(300.0, EcpmManage.INSTANCE.resolveBackhaulValue(400.0, "pos"), 0.0);
        assertEquals(10.0, EcpmManage.INSTANCE.resolveBackhaulValue(10.0, "pos"), 0.0);
        // 10 is the open lower end of the first range and 800 is above 500, so neither is capped.
        assertEquals(800.0, EcpmManage.INSTANCE.resolveBackhaulValue(800.0, "pos"), 0.0);
    }
}
