package unnamed;

/**
 * 结果回调，调用方按需覆写
 */
public abstract class ResultCallback<T> {

    /**
     * Both defaults are empty, so a callback that is not overridden is silently dropped.
     */
    public void onResult(T result) {
    }

    public void onPermissionResult(boolean granted) {
    }
}
