package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The activity-stack service: the activity lifecycle events it is handed.
 * ProviderRegistry looks it up by route name.
 */
public interface CacheService extends IProvider {

    /**
     * Takes the context before any of the activity events below.
     */
    void init(Context context);

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    /**
     * Stopped and destroyed are separate events, because a stopped activity may be resumed again.
     */
    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);
}
