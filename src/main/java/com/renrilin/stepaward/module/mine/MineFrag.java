package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The mine tab: a plain page.
 */
public class MineFrag extends BaseFragment {
}
