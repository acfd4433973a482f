package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Pocket step mine tab: a plain page.
 */
public class PocketStepMineFragment extends BaseFragment {
}
