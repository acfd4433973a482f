package unnamed;

/** Interceptor of analytics requests (AnalyticsConfig.interceptor). */
public interface RequestInterceptor {
}
