package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/**
 * The Aurora mine tab: a plain page.
 */
public class AuroraMineFragment extends BaseFragment {
}
