package unnamed;

public interface RequestCallback {

    /**
     * result is an untyped Object; callers cast it to what they expect.
     */
    void onSuccess(Object result);

    void onFail(String msg);
}
