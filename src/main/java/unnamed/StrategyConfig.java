package unnamed;

import android.content.Context;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * 一个策略节点的配置
 */
public class StrategyConfig {

    /**
     * All fields are public and start at Java defaults: null, 0 or false.
     */
    public XYAdHandler adHandler;
    public int priority;
    public String sourceTag;
    public String handlerTag;
    public AdEventListener adEventListener;
    public Context context;
    public AdContainer adContainer;
    /**
     * stgId, positionId and the tags are stored as given; null and empty are accepted.
     */
    public String stgId;
    public int adPositionType;
    public String positionId;
    public RequestInfo requestInfo;
    /**
     * autoStrategy, autoStrategyType and autoStrategyId are set separately; nothing here keeps
     * them consistent.
     */
    public boolean autoStrategy;
    public int autoStrategyType;
    public String autoStrategyId;
    public boolean bidStrategy;

    /**
     * Each setter only assigns, checking nothing, so writing the public field directly has the
     * same effect.
     */
    public void setAdHandler(XYAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setHandlerTag(String handlerTag) {
        this.handlerTag = handlerTag;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdContainer(AdContainer adContainer) {
        this.adContainer = adContainer;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setAutoStrategy(boolean autoStrategy) {
        this.autoStrategy = autoStrategy;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public void setBidStrategy(boolean bidStrategy) {
        this.bidStrategy = bidStrategy;
    }

    /**
     * 请求与超时
     */
    public static class RequestInfo {
        /**
         * adRequest stays null and timeout 0 until their setters run.
         */
        public XYAdRequest adRequest;
        public long timeout;

        public void setAdRequest(XYAdRequest adRequest) {
            this.adRequest = adRequest;
        }

        public void setTimeout(long timeout) {
            this.timeout = timeout;
        }
    }
}
