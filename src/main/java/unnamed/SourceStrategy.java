package unnamed;

/**
 * 广告源优先级策略
 */
public interface SourceStrategy {

    /**
     * Maps a source name to its priority; the scale belongs to the implementation.
     */
    int getPriority(String sourceName);
}
