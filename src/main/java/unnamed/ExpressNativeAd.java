package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAd extends BaseExpressAd {

    public TTNativeExpressAd expressAd;

    public ExpressNativeAd(Context context, AdSlotConfig adSlotConfig, PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdEventListener adEventListener, AdContainer container, String requestId) {
        super(context, adSlotConfig, positionConfigItem, adEventListener, container, requestId);
    }

    public JSONObject buildAdJson() throws Throwable {
        return toJson(expressAd);
    }

    public final AdSlot buildAdSlot() {
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        // 容器已有尺寸时以容器尺寸为准
        ViewGroup containerView = container != null ? container.getContainerView() : null;
        if (containerView != null) {
            int cWidth = containerView.getWidth();
            int cHeight = containerView.getHeight();
            if (cWidth > 0 && cHeight > 0) {
                width = cWidth;
                height = cHeight;
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayUtil.pxToDp(width), DisplayUtil.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        configureBuilder(builder);
        return builder.build();
    }

    @Override
    public void attachToActivity(Activity activity) {
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (container != null && container.getContainerView() != null) {
                container.getContainerView().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public Object fetchData() throws Throwable {
        return buildAdJson();
    }

    @Override
    public void loadAd() {
        AdSlot slot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String logMsg = StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + message;
                String errMsg = code + StringDecryptor.decrypt("") + message;
                reportLoadError(errMsg);
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    notifyLoadFailed();
                    return;
                }
                expressAd = ads.get(0);
                applyMediaExtra(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener(ExpressNativeAd.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        String logMsg = StringDecryptor.decrypt("") + message;
                        notifyLoadFailed();
                        String errMsg = code + StringDecryptor.decrypt("") + message;
                        reportLoadError(errMsg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded();
                        }
                    }
                });
                expressAd.render();
            }
        });
    }
}
