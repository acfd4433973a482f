package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The fake mine tab: a plain page.
 */
public class FakeMineFragment extends BaseFragment {
}
