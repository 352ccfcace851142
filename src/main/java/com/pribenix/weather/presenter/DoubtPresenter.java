package com.pribenix.weather.presenter;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pribenix.weather.R;
import com.pribenix.weather.contract.DoubtContract;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The FAQ screen: fills the shared list with the app's own questions and answers.
 */
@ActivityScope
public class DoubtPresenter extends BasePresenter<DoubtContract.Model, DoubtContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    List<DoubtEntity> list;
    @Inject
    DoubtAdapter adapter;

    @Inject
    public DoubtPresenter(DoubtContract.Model model, DoubtContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        init();
    }

    /**
     * Each entry of R.array.doubt_sections is a string-array: the section title, then question
     * and answer in turn.
     */
    private void init() {
        Resources resources = mApplication.getResources();
        TypedArray sections = resources.obtainTypedArray(R.array.doubt_sections);
        // Cleared first so that running init again replaces the sections instead of appending
        // duplicates.
        list.clear();
        for (int i = 0; i < sections.length(); i++) {
            // Every entry must name a string-array; with the default 0, getStringArray throws
            // Resources.NotFoundException.
            String[] items = resources.getStringArray(sections.getResourceId(i, 0));
            List<DoubtEntity.ChildEntity> children = new ArrayList<>();
            // Pairs start after the title, and j + 1 < length drops an unpaired last item: 6 items
            // give the pairs 1,2 and 3,4, and item 5 is ignored.
            for (int j = 1; j + 1 < items.length; j += 2) {
                DoubtEntity.ChildEntity child = new DoubtEntity.ChildEntity();
                child.setQuestion(items[j]);
                child.setAsk(items[j + 1]);
                children.add(child);
            }
            DoubtEntity entity = new DoubtEntity();
            // Throws on an empty string-array, so each section needs at least its title.
            entity.setTitle(items[0]);
            entity.setList(children);
            list.add(entity);
        }
        // Returns the TypedArray to the system; it must not be read after this.
        sections.recycle();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.list = null;
        this.adapter = null;
    }
}
