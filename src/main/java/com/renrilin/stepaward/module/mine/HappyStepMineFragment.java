package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Happy step mine tab: a plain page.
 */
public class HappyStepMineFragment extends BaseFragment {
}
