/*
 * Lists TaskEntity tasks as task_item rows and offers two ways to update one task's points state
 * after the list is shown.
 */
package com.pribenix.weather.ui.adapter;

import android.view.View;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.PointsInfo;
import com.pribenix.weather.model.entity.TaskEntity;
import com.pribenix.weather.ui.holder.TaskItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TaskAdapter extends DefaultAdapter<TaskEntity> {

    public TaskAdapter(List<TaskEntity> infos) {
        super(infos);
    }

    /**
     * Edits the status on the task's existing PointsInfo, which must be non-null, then redraws
     * every row.
     */
    public void setStatus(int position,String status){
        mInfos.get(position).getPointsInfo().setPointsStatus(status);
        notifyDataSetChanged();
    }

    /**
     * Replaces the task's PointsInfo object and name, then refreshes only that row instead of
     * redrawing the whole list.
     */
    public void setStatus(int position, PointsInfo info,String taskName){
        TaskEntity entity = mInfos.get(position);
        entity.setPointsInfo(info);
        entity.setTaskName(taskName);
        notifyItemChanged(position);
    }

    @Override
    public BaseHolder<TaskEntity> getHolder(View v, int viewType) {
        return new TaskItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.task_item;
    }
}
