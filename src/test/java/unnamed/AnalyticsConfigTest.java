package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AnalyticsConfig.Builder and NetworkGate. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConfigTest {

    /**
     * The gates and hosts are static, so they are reset after each test and test order does not
     * matter.
     */
    @After
    public void resetSettings() {
        NetworkGate.setEnabled(false);
        SwitchGate.setEnabled(false);
        HostOverride.setHost("");
        AppEnvironment.ServerConfig config = AppEnvironment.getInstance().getServerConfig();
        config.setNetMode(0);
        config.setPrimaryHost("https://tool.example/");
        config.setBackupHost("https://test-tool.example/");
    }

    @Test
    public void buildFallsBackToTheUserIdAndSwitchesTheGates() {
        // Without a referrer, getReferrer falls back to the user id. enableLog turns both gates
        // on.
        AnalyticsConfig config = new AnalyticsConfig.Builder().setUserId("u42").setEnableLog(true).build();
        assertEquals("u42", config.getReferrer());
        assertTrue(NetworkGate.isEnabled());
        assertTrue(SwitchGate.enabled);

        // A build without setEnableLog turns both gates off again, so each build sets the gates
        // rather than only enabling them.
        config = new AnalyticsConfig.Builder().setUserId("u42").setReferrer("ref").build();
        assertEquals("ref", config.getReferrer());
        assertFalse(NetworkGate.isEnabled());
        assertFalse(SwitchGate.enabled);
    }

    @Test
    public void networkGateReadsTheOverrideFirstThenTheNetModesHost() {
        AppEnvironment.ServerConfig config = AppEnvironment.getInstance().getServerConfig();
        // While the gate is disabled there is no host match, whatever the hosts are.
        assertFalse(NetworkGate.isHostMatch());

        NetworkGate.setEnabled(true);
        // A host that is read would throw here; the override comes first.
        config.setPrimaryHost(null);
        config.setBackupHost(null);
        HostOverride.setHost("http://127.0.0.1:8080/");
        assertTrue(NetworkGate.isHostMatch());

        HostOverride.setHost("");
        // With the override empty, the net mode picks the host. The primary host is still null.
        config.setNetMode(1);
        config.setBackupHost("http://127.0.0.1:8080/");
        assertTrue("net mode 1 reads the backup host only", NetworkGate.isHostMatch());
    }
}
