package unnamed;

/**
 * 广告位请求计数
 */
public abstract class PositionCounter {

    /**
     * 记一次该类型广告位的请求，返回其序号
     */
    public abstract PositionInfo getPositionInfo(int adPositionType);

    /**
     * An immutable pair: the position type and the serial its request got.
     */
    public static class PositionInfo {
        public final int adPositionType;
        public final int serial;

        public PositionInfo(int adPositionType, int serial) {
            this.adPositionType = adPositionType;
            this.serial = serial;
        }
    }
}
