package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoader3Test {

    @Test
    public void grantedPermissionIsHandedToTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so load() reports true synchronously and no looper idle is needed
        // before the assert.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        List<Boolean> results = new ArrayList<>();
        new AdLoader3(app, granted -> {
            results.add(granted);
            return kotlin.Unit.INSTANCE;
        }).load();
        assertEquals(List.of(true), results);
    }
}
