package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The main screen's empty tab (fixed tabs 5 and 6, style tabs): a plain page.
 */
public class EmptyFragment extends BaseFragment {
}
