package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 图片加载监听器：图片就绪时 GlideLoader 把它交给监听器。
 */
public interface ImageLoadListener {
    /**
     * Only success is reported; the interface has no failure callback.
     */
    void onResourceReady(Drawable resource);
}
