package unnamed;

public class FlagHolder {
    public static volatile boolean isDetected;

    public static boolean isDetected() {
        return isDetected;
    }
}
