/*
 * Shows a clock as two text views, one with hour and minute and one with the date and weekday. The
 * constructors read size and color attributes, then setupViews inflates the layout, fills in the
 * time once and starts a one-second repeating task on a shared scheduler. That task only posts a
 * message to a RefreshHandler, which calls updateTime on the handler's thread so the views are
 * changed there. onDetachedFromWindow hands the same task back to the scheduler's remove method.
 */
package com.evlarex.track.view.ui.view;

import base.common.util.core.thread.AppExecutors;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.pangle.core.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ClockView extends LinearLayout {
    /**
     * Assigned at the start of setupViews and read by updateTime for the locale, so it must be set
     * before the first updateTime call.
     */
    public Context context;
    public TextView timeView;
    /**
     * Holds the value passed straight to setTextSize, that is scaled pixels, after initAttributes
     * divides pixels by density.
     */
    public float timeSize;
    public int timeColor;
    public float dataSize;
    public int dataColor;
    public static final int DEFAULT_VALUE = 0;
    public TextView dateView;
    public RefreshHandler refreshHandler;
    /**
     * Kept so onDetachedFromWindow can pass the same Runnable instance back to the scheduler.
     */
    public Runnable tickTask;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttributes must run first because setupViews applies the sizes and colors it stores.
        initAttributes(context, attrs);
        setupViews(context);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Dimensions come back from the TypedArray in pixels; dividing by density gives the value
        // setTextSize expects, for example 48 px at density 3 gives 16.
        float factor = context.getResources().getDisplayMetrics().density;
        TypedArray props = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        timeColor = props.getColor(R.styleable.ClockView_timeColor, Color.parseColor("#FFFFFF"));
        timeSize = props.getDimension(R.styleable.ClockView_timeSize, context.getResources().getDimension(R.dimen.out_clock_view_time_size)) / factor;
        dataColor = props.getColor(R.styleable.ClockView_dataColor, Color.parseColor("#FFFFFF"));
        dataSize = props.getDimension(R.styleable.ClockView_dataSize, context.getResources().getDimension(R.dimen.out_clock_view_data_size)) / factor;
        props.recycle();
    }

    public final void setupViews(Context context) {
        this.context = context;
        // Inflated without a parent, so the XML root's layout parameters are dropped and addView
        // gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.out_view_ex_clock, null);
        timeView = view.findViewById(R.id.tv_time);
        dateView = view.findViewById(R.id.tv_date);
        timeView.setTextSize(timeSize);
        timeView.setTextColor(timeColor);
        dateView.setTextSize(dataSize);
        dateView.setTextColor(dataColor);
        addView(view);
        updateTime();
        refreshHandler = new RefreshHandler(this.context);
        tickTask = () -> this.requestRefresh();
        // First run comes after one second, then one second after each run ends; the task runs on
        // the scheduler's thread, which is why it only posts a message instead of touching the
        // views.
        AppExecutors.scheduler.scheduleWithFixedDelay(tickTask, 1L, 1L, TimeUnit.SECONDS);
    }

    private void requestRefresh() {
        // The what value 77 must match the check in handleMessage, or the tick is ignored.
        refreshHandler.sendEmptyMessage(77);
    }

    public final void updateTime() {
        // Any language code ending in "zh" takes the Chinese format; every other locale gets the
        // English one.
        if (context.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
            String pattern = "yyyy-MM-dd-HH-mm-ss-EEEE";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
            String featureDate = format.format(new Date(System.currentTimeMillis()));
            // Splitting on "-" gives year, month, day, hour, minute, second and weekday at indices
            // 0 to 6; hour 09 and minute 05 show as "09:05".
            String[] stringArray = featureDate.split("-");
            timeView.setText(stringArray[3] + ":" + stringArray[4]);
            // For example month 03, day 07 on a Wednesday shows as "03月07日 星期三".
            dateView.setText(stringArray[1] + "月" + stringArray[2] + "日" + " " + stringArray[6]);
        } else {
            String pattern = "yyyy-MMM-dd-HH-mm-ss-EEEE";
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            String featureDate = format.format(new Date(System.currentTimeMillis()));
            String[] stringArray = featureDate.split("-");
            timeView.setText(stringArray[3] + ":" + stringArray[4]);
            // The weekday is cut to its first three letters, so "Wednesday", "Mar" and "07" show
            // as "Wed. Mar 07".
            dateView.setText(stringArray[6].substring(0, 3) + "." + " " + stringArray[1] + " " + stringArray[2]);
        }


    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            if (tickTask != null) {
                if (refreshHandler != null) {
                    refreshHandler.removeCallbacks(tickTask);
                }
                // Any exception from this cleanup is caught and dropped, so detaching does not
                // fail because of it.
                AppExecutors.scheduler.remove(tickTask);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that runs the view's constructor.
     */
    public class RefreshHandler extends Handler {
        public WeakReference<Context> contextRef;

        public RefreshHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Ticks are skipped once the weakly held context has been collected.
            if (contextRef != null && contextRef.get() != null) {
                if (msg.what == 77) {
                    updateTime();
                }
            }
        }
    }
}
