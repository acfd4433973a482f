package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Taurus mine tab: a plain page.
 */
public class TaurusMineFragment extends BaseFragment {
}
