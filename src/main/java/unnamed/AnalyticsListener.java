package unnamed;

/** Listener of analytics events (AnalyticsConfig.listener). */
public interface AnalyticsListener {
}
