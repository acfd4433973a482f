package unnamed;

import android.content.Context;

import com.renrilin.stepaward.base.router.IModuleLocalService;

/**
 * The main module's local service, registered in ARouter's generated route files.
 */
public class MainTabServiceImpl implements IModuleLocalService {

    /**
     * Does nothing, so calling it more than once has no effect.
     */
    @Override
    public void init(Context context) {
    }
}
