package com.renrilin.stepaward.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The app's base fragment.
 */
public class BaseFragment extends Fragment {
}
