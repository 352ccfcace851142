/*
 * Shows one question row whose answer text expands and collapses on tap. setData keeps the entity
 * and its position. childClick flips the entity's show flag and asks the owning adapter to redraw
 * that position, which rebinds the row and applies the new visibility. The open or closed state
 * lives in the entity, not in the view, so it survives view recycling.
 */
package com.pribenix.weather.ui.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribenix.weather.R;
import com.pribenix.weather.model.entity.DoubtEntity;
import com.pribenix.weather.ui.adapter.DoubtChildAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class DoubtChildHolder extends BaseHolder<DoubtEntity.ChildEntity> {
    @BindView(R.id.question)
    AppCompatTextView question;
    @BindView(R.id.ask)
    AppCompatTextView ask;

    private AppComponent mAppComponent;
    /**
     * Stored by setData and read by childClick, so a click relies on setData having run for this
     * row first.
     */
    private DoubtEntity.ChildEntity data;
    private int position;
    private DoubtChildAdapter adapter;

    public DoubtChildHolder(View itemView, DoubtChildAdapter adapter) {
        super(itemView);
        this.mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.adapter = adapter;
    }

    @Override
    public void setData(DoubtEntity.ChildEntity data, int position) {
        this.data = data;
        this.position = position;
        question.setText(data.getQuestion());
        ask.setText(data.getAsk());
        // GONE takes the answer out of the layout, so a collapsed row shrinks instead of leaving
        // blank space.
        ask.setVisibility(data.isShow() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.childLayout)
    public void childClick() {
        data.setShow(!data.isShow());
        // Redraws the position captured at the last bind, so the adapter calls setData again with
        // the flipped flag.
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onRelease() {
        this.question = null;
        this.ask = null;
        this.mAppComponent = null;
    }
}
