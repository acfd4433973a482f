package unnamed;

import android.content.Context;
import android.graphics.Rect;

public interface ViewAttachment {
    void attach(Context context);

    void updateBounds(Rect rect, int margin);

    void cancel();

    void release();
}
