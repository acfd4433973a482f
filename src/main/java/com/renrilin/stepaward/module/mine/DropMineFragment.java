package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Drop mine tab: a plain page.
 */
public class DropMineFragment extends BaseFragment {
}
