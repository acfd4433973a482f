package unnamed;

import android.content.res.Resources;

public class DisplayUtil {

    /**
     * Uses the system density, in float division: 30 px at density 2.0 gives 15.0 dp.
     */
    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
