package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 各展示计数 key 的已展示次数（进程内）
 */
public class ShowCountRecorder {

    private static final ShowCountRecorder INSTANCE = new ShowCountRecorder();

    /**
     * Guarded by this instance's lock; every access goes through synchronized methods.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    public static ShowCountRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized int getShowCount(String key) {
        Integer count = counts.get(key);
        // A key never counted reads as 0.
        return count == null ? 0 : count;
    }
}
