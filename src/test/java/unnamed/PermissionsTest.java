package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** HuaweiPermissionChecker and Permission. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Test
    public void fallsBackToTheBaseCheckWhenTheHoldServiceIsAbsent() {
        Application app = RuntimeEnvironment.getApplication();
        HuaweiPermissionChecker checker = new HuaweiPermissionChecker(app);
        // Robolectric has no such system service, so the checker has no binder and uses its base
        // check.
        assertNull(checker.holdService);

        // The base check has no answer for permission 1 and returns 0.
        assertEquals("the base check cannot tell: 0 stays", 0, checker.checkPermission(1));
        ShadowSettings.setCanDrawOverlays(false);
        // Permission 100 follows the overlay setting: false gives -1, true gives 0.
        assertEquals(-1, checker.checkPermission(100));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(0, checker.checkPermission(100));

        // Permission 4 follows the "cm_permission_auto_start" preference: -1 while it is unset, 0
        // once it is true.
        assertEquals(-1, checker.checkPermission(4));
        Prefs.putBoolean("cm_permission_auto_start", true);
        assertEquals(0, checker.checkPermission(4));
    }

    @Test
    public void mapsTheHoldServiceAnswer() {
        HuaweiPermissionChecker checker = new HuaweiPermissionChecker(RuntimeEnvironment.getApplication());
        checker.holdService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The parcel is read in the order the checker writes it: the interface token, two
                // ints, then the permission bit.
                data.enforceInterface("com.huawei.permission.IHoldService");
                data.readInt();
                data.readInt();
                int permBit = data.readInt();
                reply.writeNoException();
                // The answer is 2 for bit 16 and 3 for any other bit. Permission 1 asks bit 16 and
                // maps 2 to -1. Permission 11 asks bit 2 and maps 3 to 1.
                reply.writeInt(permBit == 16 ? 2 : 3);
                return true;
            }
        };
        assertEquals("bit 16 denied", -1, checker.checkPermission(1));
        assertEquals("bit 2 asks", 1, checker.checkPermission(11));
    }

    @Test
    public void permissionsAreEqualByAllThreeFields() {
        // Equality compares all three fields. Changing either flag makes two permissions unequal.
        assertEquals(new Permission("camera", true, false), new Permission("camera", true, false));
        assertNotEquals(new Permission("camera", true, false), new Permission("camera", true, true));
        assertNotEquals(new Permission("camera", true, false), new Permission("camera", false, false));
    }
}
