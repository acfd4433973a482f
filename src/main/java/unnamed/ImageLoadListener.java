package unnamed;

/**
 * 图片加载监听器。GlideLoader 只接收它，不调用它的任何方法。
 */
public interface ImageLoadListener {
}
