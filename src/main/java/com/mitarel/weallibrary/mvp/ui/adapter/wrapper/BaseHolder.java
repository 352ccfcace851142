package com.mitarel.weallibrary.mvp.ui.adapter.wrapper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a DefaultAdapter: setData fills it, a tap on it goes to the adapter's listener with the
 * position it was bound at, and onRelease drops its views when the screen goes.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * DefaultAdapter.onBindViewHolder sets this, and a tap reports it.
     */
    int mPosition;
    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        // The whole row is the tap target.
        itemView.setOnClickListener(this);
    }

    public abstract void setData(T data, int position);

    /**
     * Empty by default; override it to drop images or listeners.
     */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        // Without a listener, a tap does nothing.
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, mPosition);
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
