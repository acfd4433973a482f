package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Sum more step mine tab: a plain page.
 */
public class SumMoreStepMineFragment extends BaseFragment {
}
