package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Rainbow mine tab: a plain page.
 */
public class RainbowMineFragment extends BaseFragment {
}
