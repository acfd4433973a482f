package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.List;

public class NativeAdLoader extends BaseAdLoader {
  public final BaiduNativeManager nativeManager;
  public NativeResponse nativeResponse;

  public NativeAdLoader(Context context, AdSlotConfig config, PositionConfigBean.PositionConfigItem configItem, AdEventListener callback, AdContainer container, String slotId) {
    super(context, config, configItem, callback, container, slotId);
    nativeManager = new BaiduNativeManager(context, this.placementId);
  }

  @Override
  public AdSourceType getAdSourceType() {
    long startTime = System.currentTimeMillis();
    AdSourceType sourceType = AdSourceType.INTERACTION;
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
    return sourceType;
  }

  @Override
  public void loadAd() {
    long startTime = System.currentTimeMillis();
    RequestParameters params = createRequestBuilder().build();

    nativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener(){
      @Override
      public void onLpClosed() {
        long startTime = System.currentTimeMillis();
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }

      @Override
      public void onNativeFail(int errorCode, String statusText) {
        long startTime = System.currentTimeMillis();
        String errorInfo = errorCode + StringDecryptor.decrypt("") + statusText;
        String prefix = getErrorPrefix(NativeAdLoader.this);
        String fullMessage = StringDecryptor.decrypt("") + errorInfo;
        reportFailReason(NativeAdLoader.this, errorInfo);
        finishNativeFail(NativeAdLoader.this);
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }

      @Override
      public void onNativeLoad(List<NativeResponse> responseList) {
        long startTime = System.currentTimeMillis();
// 处理原生广告加载
        String slotId = getSlotId(NativeAdLoader.this);
        String desc = StringDecryptor.decrypt("");
        if (responseList != null && responseList.size() != 0) {
          setNativeResponse(NativeAdLoader.this, responseList.get(0));
          if (needsEcpm()) {
            double ecpm = toEcpm(getNativeResponse(NativeAdLoader.this).getECPMLevel());
            setEcpm(NativeAdLoader.this, ecpm);
          }

          AdWrapper wrapper = new NativeAdWrapper(getContext(NativeAdLoader.this), getNativeResponse(NativeAdLoader.this), getAdCallback(NativeAdLoader.this));
          setAdWrapper(NativeAdLoader.this, wrapper);

          if (getCallback(NativeAdLoader.this) != null) {
            getAdLoadCallback(NativeAdLoader.this).onAdLoaded();
          }
          {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741164702237L) {
              System.out.println(duration + StringDecryptor.decrypt(""));
            }
          }
          return;
        }
// 广告为空

        String reason = StringDecryptor.decrypt("");
        reportEmptyResponse(NativeAdLoader.this, reason);
        finishEmptyLoad(NativeAdLoader.this);
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }

      @Override
      public void onNoAd(int error, String message) {
        long startTime = System.currentTimeMillis();
// 构建错误信息
        String errorDetail = error + StringDecryptor.decrypt("") + message;
        String tag = getTag(NativeAdLoader.this);
        String fullError = StringDecryptor.decrypt("") + errorDetail;

        reportNoAdReason(NativeAdLoader.this, errorDetail);
        finishNoAd(NativeAdLoader.this);
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }

      @Override
      public void onVideoDownloadFailed() {
        long startTime = System.currentTimeMillis();
        // 视频下载失败处理
        String reqId = getRequestId(NativeAdLoader.this);
        String errorMsg = StringDecryptor.decrypt("");
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }

      @Override
      public void onVideoDownloadSuccess() {
        long startTime = System.currentTimeMillis();
// 视频下载完成回调
        String key = getPlacementKey(NativeAdLoader.this);
        String message = StringDecryptor.decrypt("");
        {
          long duration = System.currentTimeMillis() - startTime;
          if (duration > 1741164702237L) {
            System.out.println(duration + StringDecryptor.decrypt(""));
          }
        }
      }
    });
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
  }

  @Override
  public void showAd(Activity activity) {
    long startTime = System.currentTimeMillis();
    if (adWrapper != null) {
      if (adWrapper instanceof NativeAdWrapper) {
        ((NativeAdWrapper) adWrapper).bindToActivity(activity);
      }

      adWrapper.setInteractionListener(new AdInteractionListener(callback, null) {
        @Override
        public void onAdClosed() {
          long startTime = System.currentTimeMillis();
          super.onAdClosed();
          {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741164702237L) {
              System.out.println(duration + StringDecryptor.decrypt(""));
            }
          }
        }
      });
    }

    performShow(activity);
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
  }

  @Override
  public Object getNativeAd() {
    long startTime = System.currentTimeMillis();
    NativeResponse response = nativeResponse;
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
    return response;
  }

  @Override
  public boolean isAdValid() {
    long startTime = System.currentTimeMillis();
    boolean valid = super.isAdValid();
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
    return valid;
  }

  @Override
  public Object getReflectedAd() throws Throwable {
    long startTime = System.currentTimeMillis();
    Object result = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt("")).get();
    {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1741164702238L) {
        System.out.println(elapsed + StringDecryptor.decrypt(""));
      }
    }
    return result;
  }

public static void reportFailReason(NativeAdLoader loader, String errorMessage) {
      long startTime = System.currentTimeMillis();
loader.setFailReason(errorMessage);
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static String getSlotId(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
String slotId = loader.slotKey;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return slotId;
    }
    public static AdWrapper setAdWrapper(NativeAdLoader instance, AdWrapper value) {
      long startTime = System.currentTimeMillis();
instance.adWrapper = value;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return value;
    }
    public static void finishNoAd(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
loader.finishLoad();
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static AdEventListener getCallback(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
AdEventListener listener = loader.callback;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return listener;
    }
    public static NativeResponse getNativeResponse(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
NativeResponse ad = loader.nativeResponse;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return ad;
    }
    public static String getRequestId(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
String id = loader.slotKey;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return id;
    }
    public static String getTag(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
String tag = loader.slotKey;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return tag;
    }
    public static Context getContext(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
Context context = loader.context;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return context;
    }
    public static NativeResponse setNativeResponse(NativeAdLoader loader, NativeResponse value) {
      long startTime = System.currentTimeMillis();
loader.nativeResponse = value;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return value;
    }
    public static void reportEmptyResponse(NativeAdLoader loader, String errorInfo) {
      long startTime = System.currentTimeMillis();
loader.setFailReason(errorInfo);
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static void finishEmptyLoad(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
loader.finishLoad();
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static String getPlacementKey(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
String key = loader.slotKey;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return key;
    }
    public static void finishNativeFail(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
loader.finishLoad();
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static String getErrorPrefix(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
String tag = loader.slotKey;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return tag;
    }
    public static void reportNoAdReason(NativeAdLoader loader, String message) {
      long startTime = System.currentTimeMillis();
loader.setFailReason(message);
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static void setEcpm(NativeAdLoader loader, Double ecpmValue) {
      long startTime = System.currentTimeMillis();
loader.setEcpmValue(ecpmValue);
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
    }
    public static AdEventListener getAdCallback(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
AdEventListener listener = loader.callback;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return listener;
    }
    public static AdEventListener getAdLoadCallback(NativeAdLoader loader) {
      long startTime = System.currentTimeMillis();
AdEventListener callback = loader.callback;
      { long duration= System.currentTimeMillis() - startTime; if(duration > 1741164702238L) System.out.println(duration+StringDecryptor.decrypt("")); }
      return callback;
    }
}
