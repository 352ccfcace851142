package com.synovan.tiktok.view.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A list that asks for more when scrolled to its end and for a refresh when pulled down at its
 * top; one request at a time, until onLoadFinish.
 */
public class RefreshAndLoadMoreView extends FrameLayout {
    private final ListView listView;
    private LoadAndRefreshListener listener;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means the gesture did not start at the top, so it cannot refresh.
     */
    private float downY = -1;

    public interface LoadAndRefreshListener {
        void onLoadMore();

        void onRefresh();
    }

    public RefreshAndLoadMoreView(Context context) {
        this(context, null);
    }

    public RefreshAndLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This also fires after layout, so a list shorter than the view asks for more at
                // once; an empty list never does.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !busy()) {
                    // Set before the call, so a scroll during onLoadMore can't ask again.
                    loading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = atTop() ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                float pull = event.getY() - downY;
                // The pull must pass a sixth of the view's height, e.g. 200px in a 1200px view.
                if (downY >= 0 && atTop() && pull > getHeight() / 6f && !busy()) {
                    refreshing = true;
                    listener.onRefresh();
                }
                downY = -1;
                break;
            default:
                break;
        }
        // The event still goes on to the list, so watching it never stops scrolling.
        return super.dispatchTouchEvent(event);
    }

    public void setLoadAndRefreshListener(LoadAndRefreshListener listener) {
        this.listener = listener;
    }

    public ListView getListView() {
        return listView;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onLoadFinish() {
        refreshing = false;
        loading = false;
    }

    private boolean busy() {
        // Without a listener nothing is asked for, which also keeps onScroll from calling on null.
        return listener == null || refreshing || loading;
    }

    private boolean atTop() {
        // An empty list counts as at the top, so it can still be pulled to refresh.
        return listView.getChildCount() == 0
                || (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop());
    }
}
