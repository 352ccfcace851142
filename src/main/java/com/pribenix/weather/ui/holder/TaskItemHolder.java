/*
 * Shows one points task with its name, explanation and point count, plus an action button whose
 * text and background follow the task's status. setData keeps the entity and its position for the
 * click handler. A tap on the button either reports the task as finished or posts the position on
 * the default EventBus under the "task" tag, leaving the work to a subscriber on that tag.
 * Statuses are parsed into the Task enum with valueOf, so a value without a matching constant
 * throws.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.TaskEntity;
import com.pribenix.weather.ui.di.enums.Task;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class TaskItemHolder extends BaseHolder<TaskEntity> {
  private AppComponent mAppComponent;
  private TaskEntity data;
  private int position;
  @BindView(R.id.name)
  AppCompatTextView name;
  @BindView(R.id.content)
  AppCompatTextView content;
  @BindView(R.id.btn)
  AppCompatTextView btn;
  @BindView(R.id.point)
  AppCompatTextView point;

  public TaskItemHolder(View itemView) {
    super(itemView);
    this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
  }

  @Override
  public void setData(TaskEntity data, int position) {
    this.data = data;
    this.position = position;
    name.setText(data.getTaskName());
    content.setText(data.getTaskExplain());
    point.setText(String.valueOf(data.getPoints()));
    // COMPLETED and UN_TAKE show their own display names; every other status shows NONE's display
    // name.
    btn.setText(Task.valueOf(data.getPointsInfo().getPointsStatus())==Task.COMPLETED? Task.COMPLETED.getDisplayName() : (Task.valueOf(data.getPointsInfo().getPointsStatus())==Task.UN_TAKE?
            Task.UN_TAKE.getDisplayName() :Task.NONE.getDisplayName()));
    // Only COMPLETED gets shape_task_false; every other status uses shape_task.
    btn.setBackground(ContextCompat.getDrawable(mAppComponent.application(),Task.valueOf(data.getPointsInfo().getPointsStatus())==Task.COMPLETED?R.drawable.shape_task_false :
            R.drawable.shape_task));
  }

  @OnClick(R.id.btn)
  public void btn() {
    // A completed task only shows the finished snackbar and posts nothing.
    if (Task.valueOf(data.getPointsInfo().getPointsStatus())==Task.COMPLETED){
      ArmsUtils.snackbarText(mAppComponent.application().getResources().getString(R.string.finished));
      return;
    }
    // Posts the position captured at the last setData, boxed as an Integer and tagged "task". The
    // receiver must subscribe with the same tag and an integer parameter.
    EventBus.getDefault().post(position,"task");
  }

  @Override
  protected void onRelease() {
    this.name = null;
    this.content = null;
    this.btn = null;
    this.point = null;
    this.mAppComponent = null;
  }
}
