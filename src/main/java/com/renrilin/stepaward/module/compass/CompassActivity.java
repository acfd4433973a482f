package com.renrilin.stepaward.module.compass;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The compass tab (a fragment, as the main screen's tab 377 uses it): a plain page.
 */
public class CompassActivity extends BaseFragment {
}
