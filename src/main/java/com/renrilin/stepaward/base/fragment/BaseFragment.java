package com.renrilin.stepaward.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renrilin.stepaward.base.R;

/**
 * The app's base fragment: a plain page (fragment_tab_page) that shows which page it is.
 */
public class BaseFragment extends Fragment {

    /**
     * Subclasses that add no view of their own show their class's simple name, such as
     * "EmptyFragment".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False here because the fragment manager attaches the returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_tab_page, container, false);
        ((TextView) view.findViewById(R.id.tv_tab_page)).setText(getClass().getSimpleName());
        return view;
    }
}
