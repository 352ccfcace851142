package com.pribenix.weather.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.mitarel.weallibrary.mvp.ui.fragment.WealFragment;
import com.pribenix.weather.R;

import org.simple.eventbus.Subscriber;

/**
 * The rewards library's benefits page (WealFragment), opened from the my tab's points. Its task
 * buttons are carried out by MainActivity; a task done there shows here once it is reported.
 */
public class WealActivity extends BaseActivity<IPresenter> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WealActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_weal;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only on a first start. After recreation the fragment manager restores WealFragment on
        // its own, and adding it again would put a second one in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, WealFragment.newInstance()).commit();
        }
    }

    /**
     * Runs for every EventBus post tagged "task_done" and has the fragment in the container reload
     * its cash figure.
     */
    @Subscriber(tag = "task_done")
    private void refresh(int id) {
        ((WealFragment) getSupportFragmentManager().findFragmentById(R.id.container)).refreshCash();
    }
}
