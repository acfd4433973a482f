package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流广告包装类
 */
public class KsFeedAdWrapper extends BaseAdAdapter {

    public KsFeedAd feedAd;
    public KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdWrapper(Context context, AdSlotConfig adSlotConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdContainer container, String slotId) {
        super(context, adSlotConfig, positionConfigItem, listener, container, slotId);
    }

    @Override
    public boolean isAdAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1741164701823L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(""));
        }
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        Class<?> aClass = feedAd.getClass();
        Field field = aClass.getDeclaredField(StringCipher.decrypt(""));
        field.setAccessible(true);
        AdInfo adInfo = (AdInfo) field.get(feedAd);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1741164701823L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(""));
        }
        return adInfo;
    }

    /**
     * 显示广告
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (feedAd != null && activity != null) {
            View feedView = feedAd.getFeedView(activity);
            if (feedView.getParent() != null) {
                return;
            }
            if (container != null && container.getContainerView() != null) {
                String message = StringCipher.decrypt("") + positionId;
                feedAd.setAdInteractionListener(interactionListener);
                container.getContainerView().addView(feedAd.getFeedView(activity));
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1741164701823L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(""));
        }
    }

    /**
     * 请求广告
     */
    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = createBuilder();
        builder.adNum(1);
        if (container != null && container.getContainerView() != null) {
            int width = container.getContainerView().getWidth();
            if (width != 0) {
                builder.width(width);
            }
        }
        post(() -> loadFeedAd(builder));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1741164701823L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(""));
        }
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            /**
             * 请求广告失败
             * @param code 错误码
             * @param msg 失败信息
             */
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                String message = StringCipher.decrypt("") + code + StringCipher.decrypt("") + msg;
                clearAdState();
                reportError(code + StringCipher.decrypt("") + msg);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1741164701822L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(""));
                }
            }

            /**
             * 广告加载回调，列表为空时按失败处理
             */
            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                long startTime = System.currentTimeMillis();
                StringCipher.decrypt("");
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    setMediaExtraInfo(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            StringCipher.decrypt("");
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1741164701822L) {
                                System.out.println(endTime - startTime + StringCipher.decrypt(""));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            StringCipher.decrypt("");
                            if (adListener != null) {
                                adListener.onAdShown();
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1741164701822L) {
                                System.out.println(endTime - startTime + StringCipher.decrypt(""));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            StringCipher.decrypt("");
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1741164701822L) {
                                System.out.println(endTime - startTime + StringCipher.decrypt(""));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1741164701822L) {
                                System.out.println(endTime - startTime + StringCipher.decrypt(""));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1741164701822L) {
                                System.out.println(endTime - startTime + StringCipher.decrypt(""));
                            }
                        }
                    };
                    feedAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    clearAdState();
                    reportError(StringCipher.decrypt(""));
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1741164701822L) {
                    System.out.println(endTime - startTime + StringCipher.decrypt(""));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1741164701823L) {
            System.out.println(endTime - startTime + StringCipher.decrypt(""));
        }
    }
}
