package com.renrilin.stepaward.module.fuli.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The welfare (home) tab: a plain page.
 */
public class FuLiFragment extends BaseFragment {
}
