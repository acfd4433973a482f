package com.renrilin.stepaward.base.router;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The main module's local service, which ARouter serves under /local/IModuleLocalService (MainTabServiceImpl).
 */
public interface IModuleLocalService extends IProvider {
}
