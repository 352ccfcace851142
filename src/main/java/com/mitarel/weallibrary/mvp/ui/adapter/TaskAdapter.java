package com.mitarel.weallibrary.mvp.ui.adapter;

import android.view.View;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.DefaultAdapter;
import com.mitarel.weallibrary.mvp.ui.holder.TaskItemHolder;

import java.util.List;

/**
 * The points tasks, in task_item rows.
 */
public class TaskAdapter extends DefaultAdapter<TaskEntity> {

    public TaskAdapter(List<TaskEntity> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<TaskEntity> getHolder(View v, int viewType) {
        // There is only one row type, so viewType is not looked at.
        return new TaskItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.task_item;
    }
}
