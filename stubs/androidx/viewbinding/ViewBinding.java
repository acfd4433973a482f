// Stand-in for androidx.viewbinding.ViewBinding (the view-binding library, not served): the interface that the
// binding classes written as the view-binding generator would write them implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
