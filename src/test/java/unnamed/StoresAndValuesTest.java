package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.base.bean.MainTabBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ScanTimeStore, TextValue, MainTabBean. */
@RunWith(RobolectricTestRunner.class)
public class StoresAndValuesTest {

    @Test
    public void scanTimeStoreReadsBackWhatItStoredAfterANewInstance() {
        // Utils is given the application before the store is built.
        Utils.init(RuntimeEnvironment.getApplication());
        ScanTimeStore store = new ScanTimeStore();
        store.setLastScanTextTime(1234L);
        store.setLastScanCarTime(5678L);

        // A new instance reads the values back, so they are persisted, not held in the instance.
        ScanTimeStore reloaded = new ScanTimeStore();
        assertEquals(1234L, reloaded.getLastScanTextTime());
        assertEquals(5678L, reloaded.getLastScanCarTime());
        // A time never set reads as 0.
        assertEquals(0L, reloaded.getLastScanFruitTime());
    }

    @Test
    public void textValuesAreEqualByText() {
        TextValue a = new TextValue();
        TextValue b = new TextValue();
        // Two fresh values, with no text set, are equal.
        assertEquals(a, b);
        a.setText("steps");
        assertNotEquals(a, b);
        b.setText("steps");
        assertEquals(a, b);
        // Equal values also give equal hash codes.
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void mainTabTextColorParsesOrFallsBackToTheSelectedColor() {
        MainTabBean bean = new MainTabBean();
        // The default and any unparseable string give 0xFFE8452C. "#FF0000" has no alpha, so it
        // parses as opaque 0xFFFF0000.
        assertEquals(0xFFE8452C, bean.getTextColor());
        bean.setTextColor("bad");
        assertEquals(0xFFE8452C, bean.getTextColor());
        bean.setTextColor("#FF0000");
        assertEquals(0xFFFF0000, bean.getTextColor());
    }
}
