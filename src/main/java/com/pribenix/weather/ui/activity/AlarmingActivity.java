package com.pribenix.weather.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pribenix.weather.R;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.contract.AlarmingContract;
import com.pribenix.weather.model.entity.AlarmingBean;
import com.pribenix.weather.presenter.AlarmingPresenter;
import com.pribenix.weather.ui.di.component.DaggerAlarmingComponent;
import com.pribenix.weather.ui.di.enums.AlarmingLevel;
import com.pribenix.weather.ui.widget.DefenseView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The city's weather warning (DATA is the city name): its type and level, title, time, text and
 * the defence guidelines.
 */
public class AlarmingActivity extends BaseActivity<AlarmingPresenter> implements AlarmingContract.View {

    @BindView(R.id.toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.icon)
    AppCompatImageView icon;
    @BindView(R.id.level)
    AppCompatTextView level;
    @BindView(R.id.alarmingTitle)
    AppCompatTextView alarmingTitle;
    @BindView(R.id.time)
    AppCompatTextView time;
    @BindView(R.id.content)
    AppCompatTextView content;
    @BindView(R.id.defenseView)
    DefenseView defenseView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarming;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // DATA is used only for the title; a missing extra is formatted as the text "null".
        title.setText(getString(R.string.alarming_city, getIntent().getStringExtra("DATA")));
    }

    /**
     * Every field comes from one bean with no null checks, so the bean and its values must be
     * present.
     */
    @Override
    public void setInit(AlarmingBean bean) {
        // The icon and the level text use the raw type and level; only the background colour goes
        // through AlarmingLevel.
        icon.setImageResource(Utils.getAlarmingPicture(bean.getType()));
        level.setText(getString(R.string.alarming_level, bean.getType(), bean.getLevel()));
        // levelColor gives a resource id, and ContextCompat resolves it to the colour value that
        // setBackgroundColor needs.
        level.setBackgroundColor(ContextCompat.getColor(this, levelColor(AlarmingLevel.getAlarming(bean.getLevel()))));
        alarmingTitle.setText(bean.getTitle());
        time.setText(bean.getPublishTime());
        content.setText(bean.getContent());
        defenseView.setData(bean.getDefense());
    }

    /**
     * Red, orange and yellow have their own colours; every other level falls back to blue.
     */
    private static int levelColor(AlarmingLevel alarmingLevel) {
        switch (alarmingLevel) {
            case RED:
                return R.color.alarming_red;
            case ORANGE:
                return R.color.alarming_orange;
            case YELLOW:
                return R.color.alarming_yellow;
            default:
                return R.color.alarming_blue;
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onBack() {
        killMyself();
    }

    /**
     * Exposes the launch intent, and so its extras, through the contract.
     */
    @Override
    public Intent getMIntent() {
        return getIntent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
