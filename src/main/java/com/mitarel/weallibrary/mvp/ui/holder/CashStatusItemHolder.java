/*
 * Binds one withdrawal task row, showing its headline, subhead and button text, and styles the
 * button from the row's action status. A tap on the button posts an EventTask tagged "cash_status"
 * on the default EventBus, but only when the status is PROCESS or ACTIVE.
 */
package com.mitarel.weallibrary.mvp.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.enums.Cash;
import com.mitarel.weallibrary.mvp.model.entity.EventTask;
import com.mitarel.weallibrary.mvp.model.entity.TaskListBean;
import com.mitarel.weallibrary.mvp.ui.adapter.wrapper.BaseHolder;

import org.simple.eventbus.EventBus;

public class CashStatusItemHolder extends BaseHolder<TaskListBean> {
    private AppCompatTextView title, content, btn;
    private View view;

    public CashStatusItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        btn = itemView.findViewById(R.id.btn);
        title = itemView.findViewById(R.id.title);
        content = itemView.findViewById(R.id.content);
    }

    @Override
    public void setData(TaskListBean data, int position) {
        title.setText(data.getHeadline());
        content.setText(data.getSubhead());
        btn.setText(data.getTitle());
        try {
            // PROCESS or ACTIVE get shape_task and PENDING gets shape_case_normal; any other name,
            // or a status that is not a Cash name and so makes valueOf throw, lands on
            // shape_task_false.
            btn.setBackgroundResource((Cash.PROCESS == Cash.valueOf(data.getActionStatus()) || Cash.ACTIVE == Cash.valueOf(data.getActionStatus()))
                    ? R.drawable.shape_task : (Cash.PENDING == Cash.valueOf(data.getActionStatus()) ? R.drawable.shape_case_normal : R.drawable.shape_task_false));
        }catch (Exception e){
            btn.setBackgroundResource(R.drawable.shape_task_false);
        }
        // Compares with name().equals instead of valueOf, so an unknown or null status simply
        // gives white text without an exception.
        btn.setTextColor(ContextCompat.getColor(view.getContext(), Cash.PENDING.name().equals(data.getActionStatus())? R.color.sign :R.color.white));
        btn.setOnClickListener(v -> {
            // Uses the same string test at click time, and the event carries the position captured
            // when this row was bound.
            if (Cash.PROCESS.name().equals(data.getActionStatus()) || Cash.ACTIVE.name().equals(data.getActionStatus())){
                EventBus.getDefault().post(new EventTask(position, data), "cash_status");
            }
        });
    }

    @Override
    protected void onRelease() {
        // Drops every view reference held by this holder.
        this.content = null;
        this.title = null;
        this.btn = null;
        this.view = null;
    }
}
