package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class FragmentHelper {

    /**
     * 页面的 FragmentManager，不是 FragmentActivity 时为 null
     */
    public static FragmentManager getFragmentManager(Context context) {
        // A plain Activity or an application context gives null, so callers must check.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }
}
