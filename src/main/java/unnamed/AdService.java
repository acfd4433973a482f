package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The ad module's service: start-up, debug switch, close and release.
 * ProviderRegistry looks it up by route name.
 */
public interface AdService extends IProvider {

    void init(Context context);

    /**
     * Called per process; the flag says whether this is the main one.
     */
    void initAd(Context context, boolean isMainProcess);

    void setDebug(boolean debug);

    void onClose();

    void release(Context appContext);
}
