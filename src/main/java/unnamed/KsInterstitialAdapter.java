package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdapter extends BaseAdAdapter {
    public String logTag = StringDecryptor.decrypt("");
    public KsInterstitialAd.AdInteractionListener interactionListener;
    public KsInterstitialAd interstitialAd;

    public static AdEventDispatcher getAdLoadListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static String getAdClosedTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getSkipTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static AdEventDispatcher getSkipListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static void notifyFailure(KsInterstitialAdapter adapter, String message) {
        long timeMillis = System.currentTimeMillis();
        adapter.reportFailure(message);
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    public static String getRequestTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static AdEventDispatcher getClickListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static AdEventDispatcher getLoadListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static KsInterstitialAd getInterstitialAd(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = adapter.interstitialAd;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return ksInterstitialAd;
    }

    public static AdEventDispatcher getShowListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static String getErrorTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getPlayErrorTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getPlayEndTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getPlayStartTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static KsInterstitialAd.AdInteractionListener getInteractionListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener adInteractionListener = adapter.interactionListener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adInteractionListener;
    }

    public static String getLoadTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static void resetState(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        adapter.releaseState();
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    private void doLoad() {
        long timeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(buildRequest().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                long timeMillis = System.currentTimeMillis();
                KsInterstitialAdapter.getErrorTag(KsInterstitialAdapter.this);
                String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg;
                KsInterstitialAdapter.clearState(KsInterstitialAdapter.this);
                KsInterstitialAdapter.notifyFailure(KsInterstitialAdapter.this, code + StringDecryptor.decrypt("") + msg);
                long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                if (currentTimeMillis > 1741164701825L) {
                    System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long timeMillis = System.currentTimeMillis();
                KsInterstitialAdapter.getLoadTag(KsInterstitialAdapter.this);
                String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("") + list;
                if (list == null || list.size() == 0) {
                    KsInterstitialAdapter.resetState(KsInterstitialAdapter.this);
                    KsInterstitialAdapter.notifyEmptyResult(KsInterstitialAdapter.this, StringDecryptor.decrypt(""));
                    long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                    if (currentTimeMillis > 1741164701825L) {
                        System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        return;
                    }
                    return;
                }
                KsInterstitialAdapter.setInterstitialAd(KsInterstitialAdapter.this, list.get(0));
                KsInterstitialAdapter.this.setMediaExtraInfo(KsInterstitialAdapter.getInterstitialAd(KsInterstitialAdapter.this).getMediaExtraInfo());
                KsInterstitialAdapter.setInteractionListener(KsInterstitialAdapter.this, new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getClickTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        if (KsInterstitialAdapter.getClickListener(KsInterstitialAdapter.this) != null) {
                            KsInterstitialAdapter.getClickNotifier(KsInterstitialAdapter.this).onAdClicked();
                        }
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getAdClosedTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getShowTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        if (KsInterstitialAdapter.getShowCheckListener(KsInterstitialAdapter.this) != null) {
                            KsInterstitialAdapter.getShowListener(KsInterstitialAdapter.this).onAdShow();
                        }
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getDismissTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        if (KsInterstitialAdapter.getPageDismissListener(KsInterstitialAdapter.this) != null) {
                            KsInterstitialAdapter.getCloseListener(KsInterstitialAdapter.this).onAdClosed();
                        }
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getSkipTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        if (KsInterstitialAdapter.getSkipCheckListener(KsInterstitialAdapter.this) != null) {
                            KsInterstitialAdapter.getSkipListener(KsInterstitialAdapter.this).onSkippedVideo();
                        }
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getPlayEndTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getPlayErrorTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + extra;
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long timeMillis = System.currentTimeMillis();
                        KsInterstitialAdapter.getPlayStartTag(KsInterstitialAdapter.this);
                        String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("");
                        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                        if (currentTimeMillis > 1741164701825L) {
                            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                        }
                    }
                });
                KsInterstitialAdapter.getInterstitialAd(KsInterstitialAdapter.this).setAdInteractionListener(KsInterstitialAdapter.getInteractionListener(KsInterstitialAdapter.this));
                if (KsInterstitialAdapter.getLoadListener(KsInterstitialAdapter.this) != null) {
                    KsInterstitialAdapter.getAdLoadListener(KsInterstitialAdapter.this).onAdLoaded();
                }
                long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                if (currentTimeMillis > 1741164701825L) {
                    System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                }
            }

            @Override
            public void onRequestResult(int adNumber) {
                long timeMillis = System.currentTimeMillis();
                KsInterstitialAdapter.getRequestTag(KsInterstitialAdapter.this);
                String message = KsInterstitialAdapter.this.logTag + StringDecryptor.decrypt("") + adNumber;
                long currentTimeMillis = System.currentTimeMillis() - timeMillis;
                if (currentTimeMillis > 1741164701825L) {
                    System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                }
            }
        });
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    public KsInterstitialAdapter(Context context, AdSlotConfig adSlotConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventDispatcher adEventDispatcher, AdContainer adContainer, String positionId) {
        super(context, adSlotConfig, positionConfigItem, adEventDispatcher, adContainer, positionId);
    }

    public static void notifyEmptyResult(KsInterstitialAdapter adapter, String message) {
        long timeMillis = System.currentTimeMillis();
        adapter.reportFailure(message);
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    public static AdEventDispatcher getShowCheckListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static String getDismissTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getClickTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static String getShowTag(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        String tag = adapter.tag;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return tag;
    }

    public static void clearState(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        adapter.releaseState();
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    public static AdEventDispatcher getCloseListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static AdEventDispatcher getClickNotifier(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static AdEventDispatcher getSkipCheckListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static AdEventDispatcher getPageDismissListener(KsInterstitialAdapter adapter) {
        long timeMillis = System.currentTimeMillis();
        AdEventDispatcher adEventDispatcher = adapter.listener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adEventDispatcher;
    }

    public static KsInterstitialAd setInterstitialAd(KsInterstitialAdapter adapter, KsInterstitialAd interstitialAd) {
        long timeMillis = System.currentTimeMillis();
        adapter.interstitialAd = interstitialAd;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return interstitialAd;
    }

    public static KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAdapter adapter,
            KsInterstitialAd.AdInteractionListener interactionListener) {
        long timeMillis = System.currentTimeMillis();
        adapter.interactionListener = interactionListener;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return interactionListener;
    }

    @Override
    public boolean isValid() {
        long timeMillis = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701825L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long timeMillis = System.currentTimeMillis();
        Field declaredField = this.interstitialAd.getClass().getDeclaredField(StringDecryptor.decrypt(""));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.interstitialAd);
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long timeMillis = System.currentTimeMillis();
        if (this.interstitialAd == null || activity == null) {
            long currentTimeMillis = System.currentTimeMillis() - timeMillis;
            if (currentTimeMillis > 1741164701826L) {
                System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
                return;
            }
            return;
        }
        String message = StringDecryptor.decrypt("") + this.positionId;
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
        this.interstitialAd.setAdInteractionListener(this.interactionListener);
        int soundMode = this.soundMode;
        if (soundMode != 0) {
            config.setVideoSoundEnable(!(soundMode == 1));
        }
        this.interstitialAd.showInterstitialAd(activity, config);
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701826L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long timeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701825L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
        return adSourceType;
    }

    @Override
    public void loadAd() {
        long timeMillis = System.currentTimeMillis();
        postTask(() -> {
            doLoad();
        });
        long currentTimeMillis = System.currentTimeMillis() - timeMillis;
        if (currentTimeMillis > 1741164701825L) {
            System.out.println(currentTimeMillis + StringDecryptor.decrypt(""));
        }
    }
}
