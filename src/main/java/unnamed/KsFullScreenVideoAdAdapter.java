package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频.
 */
public class KsFullScreenVideoAdAdapter extends BaseAdAdapter {

    public KsFullScreenVideoAd fullScreenAd;

    public KsFullScreenVideoAdAdapter(Context ctx,
                          AdSlotConfig adSlotConfig,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener listener,
                          AdContainer adContainer,
                          String sdkSlotId) {
        super(ctx, adSlotConfig, positionConfigItem, listener, adContainer, sdkSlotId);
    }

    @Override
    public boolean isCacheValid() {
        return true;
    }

    /**
     * 通过反射读取广告对象内部的广告信息
     */
    @Override
    public Object getAdInfo() throws Throwable {
        Class<?> clz = fullScreenAd.getClass();
        Field field = clz.getDeclaredField(StringDecoder.decode(""));
        field.setAccessible(true);
        return (AdInfo) field.get(fullScreenAd);
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && null != activity) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                //广告点击
                @Override
                public void onAdClicked() {
                    String tag = logTag + StringDecoder.decode("");
                    if(adListener!=null){
                        adListener.onAdClicked();
                    }
                }

                //广告关闭
                @Override
                public void onPageDismiss() {
                    String tag = logTag + StringDecoder.decode("");
                    if(adListener!=null){
                        adListener.onPageDismissed();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    String tag = logTag + StringDecoder.decode("");
                    if(adListener!=null){
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    String tag = logTag + StringDecoder.decode("");
                    if(adListener!=null){
                        adListener.onVideoFinish();
                    }
                }

                @Override

                public void onVideoPlayError(int errorCode, int extraCode) {
                    String errorMessage = StringDecoder.decode("") + errorCode + StringDecoder.decode("") + extraCode;
                }

                @Override
                public void onVideoPlayStart() {
                    String tag = logTag + StringDecoder.decode("");
                    if(adListener!=null){
                        adListener.onAdShowed();
                    }
                }
            });
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // 0 表示保持默认声音设置，1 表示静音
            if(this.videoSoundMode != 0){
                config.setVideoSoundEnable(this.videoSoundMode != 1);
            }
            String tag = StringDecoder.decode("") + positionId;
            fullScreenAd.showFullScreenVideoAd(activity, config);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * 在异步任务中加载广告
     */
    @Override
    public void load() {
        runAsync(() -> {
             loadAd();
        });
    }

    /**
     * 广告位的拉取
     */
    public void loadAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                String errorMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                reportLoadError();
                setLoadErrorMessage(code + StringDecoder.decode("") + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                String tag = logTag + StringDecoder.decode("");
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenAd = list.get(0);
                    setMediaExtraInfo(fullScreenAd.getMediaExtraInfo());
                    if (fullScreenAd.getECPM() > 0) {
                        applyEcpm(fullScreenAd.getECPM() / 100.0);
                    }
                    if(adListener!=null){
                        adListener.onAdLoaded();
                    }
                } else {
                    reportLoadError();
                    setLoadErrorMessage(StringDecoder.decode(""));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {}
        });
    }
}
