/*
 * Supplies the three top-level pages of a pager in a fixed order: MainWeatherFragment at index 0,
 * AirQualityFragment at 1 and MyFragment at 2. The fragments are built once in the constructor.
 * The list is then kept in step with the fragments the manager actually attaches, so getList hands
 * callers the live page instances.
 */
package com.pribenix.weather.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribenix.weather.ui.fragment.AirQualityFragment;
import com.pribenix.weather.ui.fragment.MainWeatherFragment;
import com.pribenix.weather.ui.fragment.MyFragment;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> list;

    /**
     * behavior is passed straight to FragmentStatePagerAdapter, where it decides which lifecycle
     * state off-screen pages are held in.
     */
    public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        list=new ArrayList<>();
        list.add(MainWeatherFragment.newInstance());
        list.add(AirQualityFragment.newInstance());
        list.add(MyFragment.newInstance());
    }

    @NonNull
    @Override
    public BaseFragment getItem(int position) {
        return list.get(position);
    }

    /**
     * A page that the fragment manager restored after the activity was recreated takes the place
     * of the one built here, so the list holds the fragments shown.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
        list.set(position, fragment);
        return fragment;
    }

    /**
     * Returns the internal list itself, not a copy, so its indices match pager positions.
     */
    public List<BaseFragment> getList(){
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
