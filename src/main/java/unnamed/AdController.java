package unnamed;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public interface AdController {

    void bindLoader(AdLoader loader);

    void onPriceUpdate(int matchLevel, double price);

    boolean isReady();

    void load();

    void show();

    boolean isLoaded();

    void destroy();

    String getAdType();

    String getPlacementId();

    void detachLoader(AdLoader loader);

    AdAdapter getAdapter();

    void setListener(AdListener listener);

    void pause();

    void resume();

    void attachLoader(AdLoader loader);

    void setMuted(boolean mute);

}
