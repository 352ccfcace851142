package com.pribenix.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.DetailsContract;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.model.entity.WeatherBean;
import com.pribenix.weather.presenter.DetailsPresenter;
import com.pribenix.weather.ui.adapter.DateAdapter;
import com.pribenix.weather.ui.di.component.DaggerDetailsComponent;
import com.pribenix.weather.ui.di.enums.Condition;
import com.pribenix.weather.ui.widget.DayCondition;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * One day of the 15: the date tabs on top (a tap shows that day), then the day's weather, wind,
 * air quality, sunrise and sunset, and the read-out text. A task id other than -1 (the weather
 * page's "tomorrow" task) is completed once through points.action.
 */
public class DetailsActivity extends BaseActivity<DetailsPresenter> implements DetailsContract.View {

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    DateAdapter adapter;

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.dateList)
    RecyclerView dateList;
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.temperature)
    AppCompatTextView temperature;
    @BindView(R.id.condition)
    AppCompatTextView condition;
    @BindView(R.id.wind)
    AppCompatTextView wind;
    @BindView(R.id.air)
    DayCondition air;
    @BindView(R.id.sunrise)
    AppCompatTextView sunrise;
    @BindView(R.id.sunset)
    AppCompatTextView sunset;
    @BindView(R.id.content)
    AppCompatTextView describe;

    /**
     * Limits the points action to one call per instance, however often setData runs. The flag is
     * not saved in the bundle, so a recreated activity starts again with false.
     */
    private boolean taskDone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dateList.setLayoutManager(layoutManager);
        dateList.setAdapter(adapter);
        // A tap on a date tab passes only its position; the presenter decides what to show.
        adapter.setOnItemClickListener((view, viewType, data, position) -> mPresenter.setPositionData(position));
    }

    @Override
    public void setData(Day15Entity entity, String content, String name, int position, int taskId) {
        title.setText(name);
        // Selection and scroll both follow position, so the tab strip matches the day on screen.
        adapter.setSelectPosition(position);
        dateList.scrollToPosition(position);
        // entity and its weather, wind and air quality are read with no null checks, so none of
        // them may be null.
        WeatherBean weather = entity.getWeather();
        icon.setImageResource(Utils.getWeatherPicture(weather.getDayWeatherId(), this));
        temperature.setText(getString(R.string.temp_details, weather.getLowTemperature(), weather.getHighTemperature()));
        condition.setText(weather.getCondition());
        wind.setText(getString(R.string.wind_s, entity.getWind().getDirection(), entity.getWind().getLevel()));
        air.setCondition(Condition.getCondition(entity.getAirQuality().getLevel()));
        sunrise.setText(getString(R.string.sunrise_s, entity.getSunrise()));
        sunset.setText(getString(R.string.sunset_s, entity.getSunset()));
        describe.setText(entity.getWeatherDescribe());
        // -1 means there is no task. Any other id is sent once and is not retried if the call
        // fails.
        if (taskId != -1 && !taskDone) {
            taskDone = true;
            mPresenter.pointsActionDist(taskId);
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onBack() {
        killMyself();
    }

    /**
     * Returns this page as a FragmentActivity for the contract.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Intent getMIntent() {
        return getIntent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
