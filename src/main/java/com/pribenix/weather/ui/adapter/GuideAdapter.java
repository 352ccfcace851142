package com.pribenix.weather.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The guide's pages, one fragment each.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public GuideAdapter(@NonNull FragmentManager fm, List<Fragment> list) {
        // Only the visible page reaches RESUMED. The other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    /**
     * Swaps the list reference and redraws. getItem and getCount always read the current list.
     */
    public void setData(List<Fragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
