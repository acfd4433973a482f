package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The step tab outside review and lite mode: a plain page.
 */
public class StepFragment extends BaseFragment {
}
