package unnamed;

/**
 * 合成的性能跟踪开关（Lottie 自带的 PerformanceTracker.setEnabled 不对包外开放）。
 */
public class PerformanceTracker {
  public boolean enabled;

  /**
   * Only stores the flag; nothing in this class reads it.
   */
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
