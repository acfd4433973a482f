package unnamed;

/**
 * 广告位的一个广告源
 */
public interface SourceLoader {

    /**
     * Starts loading; no result comes back from this call.
     */
    void load();
}
