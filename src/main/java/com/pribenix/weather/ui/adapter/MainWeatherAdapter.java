package com.pribenix.weather.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pribenix.weather.ui.fragment.WeatherFragment;

import java.util.List;

/**
 * Pages through a caller-supplied list of WeatherFragment instances, showing one page per entry.
 */
public class MainWeatherAdapter extends FragmentStatePagerAdapter {

    private List<WeatherFragment> list;

    public MainWeatherAdapter(FragmentManager fm, List<WeatherFragment> list) {
        super(fm);
        this.list=list;
    }

    /**
     * Because getItemPosition answers POSITION_NONE for every page, this refresh makes the pager
     * drop and re-create all pages, so added, removed or reordered fragments all show up.
     */
    public void setData(List<WeatherFragment> list){
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public WeatherFragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
