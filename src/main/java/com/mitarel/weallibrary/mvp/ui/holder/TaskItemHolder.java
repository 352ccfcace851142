/*
 * Binds one task row from TaskEntity, mapping its points status through TaskState to the button's
 * text and background. A tap on a COMPLETED task only shows a finished toast. Any other status
 * posts an EventTask tagged "task_type" on the default EventBus, carrying the position from bind
 * time.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.enums.TaskState;
import com.mitarel.weallibrary.mvp.model.entity.EventTask;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

import org.simple.eventbus.EventBus;

public class TaskItemHolder extends BaseHolder<TaskEntity> {
    private AppCompatTextView name, point, content, btn;
    private View view;

    public TaskItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        name = itemView.findViewById(R.id.name);
        point = itemView.findViewById(R.id.point);
        content = itemView.findViewById(R.id.content);
        btn = itemView.findViewById(R.id.btn);
    }

    @Override
    public void setData(TaskEntity data, int position) {
        name.setText(data.getTaskName());
        content.setText(data.getTaskExplain());
        point.setText(String.valueOf(data.getPoints()));
        // COMPLETED and UN_TAKE show their own display names, and every other status shows NONE's
        // display name; a status that is not a TaskState name makes valueOf throw.
        btn.setText((TaskState.valueOf(data.getPointsInfo().getPointsStatus()) == TaskState.COMPLETED)
                ? TaskState.COMPLETED.getDisplayName()
                : (TaskState.valueOf(data.getPointsInfo().getPointsStatus()) == TaskState.UN_TAKE
                    ? TaskState.UN_TAKE.getDisplayName() : TaskState.NONE.getDisplayName()));
        // Only COMPLETED gets shape_task_false; UN_TAKE and all other statuses share shape_task.
        btn.setBackground(ContextCompat.getDrawable(view.getContext(), TaskState.valueOf(data.getPointsInfo().getPointsStatus()) == TaskState.COMPLETED
                ? R.drawable.shape_task_false
                : R.drawable.shape_task));
        btn.setOnClickListener(v -> {
            // The status is read again at click time from the captured data object, so a change
            // made to the entity after binding decides what the tap does.
            if (TaskState.valueOf(data.getPointsInfo().getPointsStatus()) == TaskState.COMPLETED){
                    ToastUtils.showShort(view.getContext(), itemView.getContext().getResources().getString(R.string.finished));
                return;
            }
            // The "task_type" tag keeps these events apart from the "cash_status" events posted by
            // the withdrawal task rows.
            EventBus.getDefault().post(new EventTask(position, data), "task_type");
        });
    }

    @Override
    protected void onRelease() {
        this.name = null;
        this.content = null;
        this.btn = null;
        this.point = null;
        this.view = null;
    }
}
