package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * A container for an ad shown over whatever page is in front: created empty, put over the top activity's content,
 * taken away again.
 */
object WindowHelper2 {

    fun createContainer(): ViewGroup = FrameLayout(Utils.getApp())

    fun attachContainer(container: ViewGroup) {
        val content = ActivityUtils.getTopActivity()?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Detach from any earlier parent first, since addView throws when a view still has one;
        // attaching again just moves the container.
        removeContainer(container)
        content.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun removeContainer(container: ViewGroup) {
        (container.parent as? ViewGroup)?.removeView(container)
    }
}
