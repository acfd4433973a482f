package com.renrilin.stepaward.module.fuli.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The dynamic welfare tab: a plain page.
 */
public class DynamicFuLiFragment extends BaseFragment {
}
