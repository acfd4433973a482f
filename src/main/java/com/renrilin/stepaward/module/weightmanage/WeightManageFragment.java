package com.renrilin.stepaward.module.weightmanage;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The weight management tab: a plain page.
 */
public class WeightManageFragment extends BaseFragment {
}
