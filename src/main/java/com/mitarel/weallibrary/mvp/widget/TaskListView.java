/*
 * Self-loading task list. It inflates task_list_view, wires a vertical RecyclerView to a
 * TaskAdapter, and fetches the user's points info as soon as it is constructed. The adapter is
 * built on taskList itself, so the response callback refills that shared list in place and then
 * notifies the adapter. refresh repeats the same fetch. A failed request, or a response without a
 * task list, shows a data error toast and leaves the current items unchanged.
 */
package com.mitarel.weallibrary.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitarel.weallibrary.R;
import com.mitarel.weallibrary.WealManager;
import com.mitarel.weallibrary.app.utils.ToastUtils;
import com.mitarel.weallibrary.mvp.model.entity.PointInfoEntity;
import com.mitarel.weallibrary.mvp.model.entity.TaskEntity;
import com.mitarel.weallibrary.mvp.ui.adapter.TaskAdapter;
import com.mitarel.weallibrary.net.CallBackUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TaskListView extends LinearLayout {
    /**
     * This list is final and shared with the adapter. It is only cleared and refilled, never
     * replaced, so the adapter always sees the current items.
     */
    private final List<TaskEntity> taskList = new ArrayList<>();
    private TaskAdapter taskAdapter;

    public TaskListView(Context context) {
        this(context, null);
    }

    public TaskListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.task_list_view, this);
        RecyclerView recyclerView = view.findViewById(R.id.listView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter must exist before initData runs, because the response callback calls
        // notifyDataSetChanged on it.
        taskAdapter = new TaskAdapter(taskList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(taskAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        getUserPointsInfo();
    }


    public void refresh() {
        getUserPointsInfo();
    }

    private void showMessage(String msg) {
        ToastUtils.showShort(getContext(), msg);
    }

    private void getUserPointsInfo() {
        WealManager.getInstance().getUserPointsInfo(new CallBackUtil.CallBackListener<PointInfoEntity>() {

            @Override
            public void onFailure(Call call, Exception e) {
                showMessage(getResources().getString(R.string.data_error));
            }

            @Override
            public void onResponse(PointInfoEntity response) {
                // A null response and a null task list both count as errors. An empty list is
                // accepted and empties the view.
                if (response != null && response.getTaskList() != null) {
                    taskList.clear();
                    taskList.addAll(response.getTaskList());

                    taskAdapter.notifyDataSetChanged();
                } else {
                    showMessage(getResources().getString(R.string.data_error));
                }
            }

        });
    }
}
