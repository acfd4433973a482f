package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class AnalyticsConfig {

    public static String setSdkVersion(AnalyticsConfig config, String sdkVersion) {
        return config.sdkVersion = sdkVersion;
    }

    public static boolean setSilent(AnalyticsConfig config, boolean silent) {
        return config.silent = silent;
    }

    public static String setFallbackUrl(AnalyticsConfig config, String fallbackUrl) {
        return config.fallbackUrl = fallbackUrl;
    }

    public static String setChannel(AnalyticsConfig config, String channel) {
        return config.channel = channel;
    }

    public static String setAppId(AnalyticsConfig config, String appId) {
        return config.appId = appId;
    }

    public static String setReferrer(AnalyticsConfig config, String referrer) {
        return config.deviceId = referrer;
    }

    public static String setUserId(AnalyticsConfig config, String uid) {
        return config.userId = uid;
    }

    public static AnalyticsListener setListener(AnalyticsConfig config, AnalyticsListener listener) {
        return config.listener = listener;
    }

    public static String setTimeoutMillis(AnalyticsConfig config, String timeoutMillis) {
        return config.timeoutMillis = timeoutMillis;
    }

    public static int setThreadCount(AnalyticsConfig config, int threadCount) {
        return config.threadCount = threadCount;
    }

    public static String setBaseUrl(AnalyticsConfig config, String baseUrl) {
        return config.baseUrl = baseUrl;
    }

    public static boolean setVerbose(AnalyticsConfig config, boolean verboseLogging) {
        return config.verbose = verboseLogging;
    }

    public static String setSourceName(AnalyticsConfig config, String sourceName) {
        return config.sourceName = sourceName;
    }

    public static Class setReportClass(AnalyticsConfig config, Class cls) {
        return config.reportClass = cls;
    }

    public static int setRetryCount(AnalyticsConfig config, int retryCount) {
        return config.retryCount = retryCount;
    }

    public static String setRegion(AnalyticsConfig config, String region) {
        return config.region = region;
    }

    public static String setProxyHost(AnalyticsConfig config, String proxyHost) {
        return config.proxyHost = proxyHost;
    }

    public static String setProtocolVersion(AnalyticsConfig config, String protocolVersion) {
        return config.protocolVersion = protocolVersion;
    }

    public static String setUuid(AnalyticsConfig config, String uuid) {
        return config.uuid = uuid;
    }

    public static String setSceneCode(AnalyticsConfig config, String sceneCode) {
        return config.sceneCode = sceneCode;
    }

    public static String setProxyPath(AnalyticsConfig config, String proxyPath) {
        return config.proxyPath = proxyPath;
    }

    public static boolean setAutoTrack(AnalyticsConfig config, boolean autoTrack) {
        return config.autoTrack = autoTrack;
    }

    public static boolean setEnableLog(AnalyticsConfig config, boolean enableLog) {
        return config.enableLog = enableLog;
    }

    public static String setProductPrefix(AnalyticsConfig config, String productPrefix) {
        return config.productPrefix = productPrefix;
    }

    public static String setChannelCode(AnalyticsConfig config, String channelCode) {
        return config.channelCode = channelCode;
    }

    public static Object setPayload(AnalyticsConfig config, Object payload) {
        return config.payload = payload;
    }

    public static Class setServiceClass(AnalyticsConfig config, Class serviceClass) {
        return config.serviceClass = serviceClass;
    }

    public static String setPrimaryUrl(AnalyticsConfig config, String primaryUrl) {
        return config.primaryUrl = primaryUrl;
    }

    public static String setAuthToken(AnalyticsConfig config, String authToken) {
        return config.authToken = authToken;
    }

    public static String setAppName(AnalyticsConfig config, String appName) {
        return config.appName = appName;
    }

    public static String setProcessName(AnalyticsConfig config, String processName) {
        return config.processName = processName;
    }

    public static String setLoginToken(AnalyticsConfig config, String loginToken) {
        return config.loginToken = loginToken;
    }

    public static String setPushToken(AnalyticsConfig config, String pushToken) {
        return config.pushToken = pushToken;
    }

    public static String setDeviceModel(AnalyticsConfig config, String deviceModel) {
        return config.deviceModel = deviceModel;
    }

    public static String setCarrier(AnalyticsConfig config, String carrier) {
        return config.carrier = carrier;
    }

    public static String setPlatform(AnalyticsConfig config, String platform) {
        return config.platform = platform;
    }

    public static boolean setCrashReporting(AnalyticsConfig config, boolean crashReporting) {
        return config.crashReporting = crashReporting;
    }

    public static RequestInterceptor setInterceptor(AnalyticsConfig config, RequestInterceptor interceptor) {
        return config.interceptor = interceptor;
    }

    public static List setExcludedClasses(AnalyticsConfig config, List excludedClasses) {
        return config.excludedClasses = excludedClasses;
    }

    public static int setMaxCacheSize(AnalyticsConfig config, int maxCacheSize) {
        return config.maxCacheSize = maxCacheSize;
    }

    public static boolean setDebugMode(AnalyticsConfig config, boolean debugMode) {
        return config.debugMode = debugMode;
    }

    public static String setSchema(AnalyticsConfig config, String schema) {
        return config.schema = schema;
    }

    public static int setFlushInterval(AnalyticsConfig config, int flushInterval) {
        return config.flushInterval = flushInterval;
    }

    // 用户ID
    public String userId = "";
    // 超时时间
    public String timeoutMillis = "200000";

    public String channelCode = "";

    public String sdkVersion = "";
    // 设备型号
    public String deviceModel = "";
    // UUID
    public String uuid = "";

    public int maxCacheSize = 0;
    // 登录令牌
    public String loginToken = "";

    public String schema = "";

    public String proxyHost = "";

    public String proxyPath = "";

    public String region = "";

    public String platform = "";

    public String pushToken = "";

    public String carrier = "";

    public String primaryUrl = "https://analytics.example:4006/sa?project=app";
    public String fallbackUrl = "http://analytics-test.example/sa?project=app_test";

    public String deviceId = "";

    public String protocolVersion = "1";

    public boolean debugMode;
    public String channel;

    public boolean autoTrack;

    public String sourceName;

    public String appName;

    public String appId;

    public String sceneCode;
    public boolean enableLog;

    public int flushInterval;

    public int retryCount;

    public AnalyticsListener listener;

    public int threadCount = 1;

    @NonNull
    public Class<?> reportClass;

    @NonNull
    public Class<?> serviceClass;

    public Object payload;

    public String productPrefix = "17305_prdid_";

    @NonNull
    public String authToken = "";

    public boolean crashReporting = false;

    public String baseUrl;

    public boolean verbose = false;

    public String apiBaseUrl = "https://tool.example/";

    public String apiTestUrl = "https://test-tool.example/";

    public String cdnUrl = "https://tool.example/";

    public String cdnTestUrl = "https://test-tool.example/";

    public String webUrl = "http://web.example/";

    public RequestInterceptor interceptor;
    public List<Class<?>> excludedClasses;
    public boolean silent;

    public String processName;

    public String getPlatform() {
        return platform;
    }

    public String getProxyPath() {
        return proxyPath;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getDeviceModel() {
        return deviceModel;
    }


    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getSchema() {
        return schema;
    }

    public String getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getReferrer() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public AnalyticsListener getListener() {
        return listener;
    }

    public String getUuid() {
        return uuid;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getFlushInterval() {
        return flushInterval;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    public List<Class<?>> getExcludedClasses() {
        return excludedClasses;
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    @Deprecated
    public int getThreadCount() {
        return threadCount;
    }

    public RequestInterceptor getInterceptor() {
        return interceptor;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public String getApiTestUrl() {
        return apiTestUrl;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getCdnTestUrl() {
        return cdnTestUrl;
    }


    public static final class Builder {
        public String channel;
        public boolean autoTrack = true;
        public int flushInterval = 1;
        public int retryCount;
        public AnalyticsListener listener;
        public int threadCount;
        public String sourceName;
        public @NonNull
        Class<?> serviceClass;
        public Object payload;
        public String productPrefix = "17305_prdid_";
        public String appName = "bbznet";
        @NonNull
        public String appId = "";
        public String loginToken = "";
        public @NonNull
        Class<?> apiClass;
        public List<Class<?>> excludedClasses;
        public String crashReporting;
        public String sceneCode;
        public boolean enableLog;
        public String userId = "";
        public String timeoutMillis = "200000";
        public String channelCode = "";
        public String sdkVersion = "";
        public String deviceModel = "";
        public String uuid = "";
        public RequestInterceptor interceptor;
        public String cdnUrl;
        public String debugTag;
        public String cdnTestUrl;
        public String schema = "";
        public String proxyHost = "";
        public String proxyPath = "";
        public String region = "";
        public String platform = "";
        public String pushToken = "";
        public String carrier = "";
        public String primaryUrl = "https://analytics.example:4006/sa?project=app";
        public String fallbackUrl = "http://analytics-test.example/sa?project=app_test";
        public String deviceId = "";
        public boolean silent;

        public String protocolVersion = "1";
        public boolean verboseMode;

        public Builder setDebugTag(String debugTag) {
            this.debugTag = debugTag;
            return this;
        }

        public Builder setProductPrefix(String prdPrefix) {
            productPrefix = prdPrefix;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setDebugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public boolean debugEnabled = false;

        public Builder setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setApiClass(@NonNull Class<?> apiClass) {
            this.apiClass = apiClass;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setPrimaryUrl(String primaryUrl) {
            this.primaryUrl = primaryUrl;
            return this;
        }

        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setTimeoutMillis(String timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public AnalyticsConfig build() {
            AnalyticsConfig build = new AnalyticsConfig();
            AnalyticsConfig.setUuid(build, this.uuid);
            AnalyticsConfig.setLoginToken(build, this.loginToken);
            AnalyticsConfig.setCarrier(build, this.carrier);
            AnalyticsConfig.setUserId(build, this.userId);
            AnalyticsConfig.setProductPrefix(build, this.productPrefix);
            AnalyticsConfig.setPrimaryUrl(build, this.primaryUrl);
            AnalyticsConfig.setPlatform(build, this.platform);
            AnalyticsConfig.setPushToken(build, this.pushToken);
            AnalyticsConfig.setTimeoutMillis(build, this.timeoutMillis);
            AnalyticsConfig.setSchema(build, this.schema);
            AnalyticsConfig.setDeviceModel(build, this.deviceModel);
            AnalyticsConfig.setProxyPath(build, this.proxyPath);
            AnalyticsConfig.setProtocolVersion(build, this.protocolVersion);
            AnalyticsConfig.setFallbackUrl(build, this.fallbackUrl);
            AnalyticsConfig.setReferrer(build, this.deviceId);
            AnalyticsConfig.setRegion(build, this.region);
            AnalyticsConfig.setSdkVersion(build, this.sdkVersion);
            AnalyticsConfig.setProxyHost(build, this.proxyHost);
            AnalyticsConfig.setChannelCode(build, this.channelCode);
            AnalyticsConfig.setMaxCacheSize(build, this.maxCacheSize);
            AnalyticsConfig.setEnableLog(build, this.enableLog);
            AnalyticsConfig.setFlushInterval(build, this.flushInterval);
            AnalyticsConfig.setAutoTrack(build, this.autoTrack);
            AnalyticsConfig.setAppName(build, this.debugTag);
            AnalyticsConfig.setSourceName(build, this.sourceName);
            AnalyticsConfig.setDebugMode(build, this.verboseMode);
            AnalyticsConfig.setListener(build, this.listener);
            AnalyticsConfig.setServiceClass(build, this.serviceClass);
            AnalyticsConfig.setReportClass(build, this.apiClass);
            AnalyticsConfig.setAuthToken(build, this.appId);
            AnalyticsConfig.setRetryCount(build, this.retryCount);
            AnalyticsConfig.setPayload(build, this.payload);
            AnalyticsConfig.setExcludedClasses(build, this.excludedClasses);
            AnalyticsConfig.setAppId(build, this.channel);
            AnalyticsConfig.setChannel(build, this.crashReporting);
            AnalyticsConfig.setCrashReporting(build, this.debugEnabled);
            AnalyticsConfig.setVerbose(build, this.strictMode);
            AnalyticsConfig.setInterceptor(build, this.interceptor);
            AnalyticsConfig.setProcessName(build, this.cdnUrl);
            AnalyticsConfig.setBaseUrl(build, this.cdnTestUrl);
            AnalyticsConfig.setSceneCode(build, this.sceneCode);
            AnalyticsConfig.setSilent(build, this.silent);
            AnalyticsConfig.setThreadCount(build, this.threadCount);
            NetworkGate.setEnabled(this.enableLog);
            SwitchGate.setEnabled(this.enableLog);
            // 未设置 deviceId 时回退为 userId
            if (TextUtils.isEmpty(this.deviceId)) AnalyticsConfig.setReferrer(build, this.userId);
            return build;
        }

        public Builder setAppId(@NonNull String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.deviceId = referrer;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.flushInterval = sampleRate;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setCarrier(String carrier) {
            this.carrier = carrier;
            return this;
        }

        public Builder setMaxCacheSize(int maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder setProxyPath(String proxyPath) {
            this.proxyPath = proxyPath;
            return this;
        }

        public Builder setChannelCode(String channelCode) {
            this.channelCode = channelCode;
            return this;
        }

        public Builder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setInterceptor(RequestInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
            return this;
        }

        public Builder setLoginToken(String loginToken) {
            this.loginToken = loginToken;
            return this;
        }

        public Builder setVerboseMode(boolean verboseMode) {
            this.verboseMode = verboseMode;
            return this;
        }

        public Builder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        public Builder setProxyHost(String proxyHost) {
            this.proxyHost = proxyHost;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public boolean strictMode = false;
        public int maxCacheSize = 0;
    }
}
