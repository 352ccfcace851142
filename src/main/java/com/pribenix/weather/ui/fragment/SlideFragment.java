package com.pribenix.weather.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One guide page: shows the layout it was made with.
 */
public class SlideFragment extends Fragment {
    private static final String LAYOUT = "LAYOUT";

    public static SlideFragment newInstance(int layout) {
        SlideFragment fragment = new SlideFragment();
        Bundle bundle = new Bundle();
        // The layout goes in the arguments, which survive fragment recreation, unlike a
        // constructor field.
        bundle.putInt(LAYOUT, layout);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments() throws if the fragment was not made by newInstance.
        return inflater.inflate(requireArguments().getInt(LAYOUT), container, false);
    }
}
