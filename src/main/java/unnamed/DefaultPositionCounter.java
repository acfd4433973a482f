package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告位类型在进程内计数
 */
public class DefaultPositionCounter extends PositionCounter {

    private static final DefaultPositionCounter INSTANCE = new DefaultPositionCounter();

    private final Map<Integer, Integer> serials = new HashMap<>();

    public static DefaultPositionCounter getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized PositionInfo getPositionInfo(int adPositionType) {
        Integer last = serials.get(adPositionType);
        // The first call for a type gives 1, then 2, 3 and so on; counts restart with the process.
        int serial = last == null ? 1 : last + 1;
        serials.put(adPositionType, serial);
        return new PositionInfo(adPositionType, serial);
    }
}
