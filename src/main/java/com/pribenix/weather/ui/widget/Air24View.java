/*
 * Draws a fixed-size horizontal strip of 24 hourly air-quality columns, each showing an hour
 * label, a quality value and a colored rounded box holding the level text. The data constructor
 * turns the supplied entities into Air24Entity items with precomputed rects in initData, and
 * onDraw only reads those rects. onMeasure always reports the 24-column width, so the view is
 * sized for a horizontal scroll container. A touch-down picks the column under the finger and
 * briefly tints it; touch-up clears the tint and reports that column's index to the listener.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;
import com.pribenix.weather.app.OnClickItemListener;
import com.pribenix.weather.model.entity.Air24Entity;
import com.pribenix.weather.model.entity.AirQualityEntity;
import com.pribenix.weather.model.entity.DayEntity;
import com.pribenix.weather.ui.di.enums.Condition;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Air24View extends View {
    private static final int ITEM_SIZE = 24;
    /**
     * Not final: every init() overwrites it with 66dp in pixels, so all instances share the latest
     * value, and 200 only applies before the first view is built.
     */
    private static int ITEM_WIDTH = 200;
    private static final int MARGIN_LEFT_ITEM = 0;
    private static final int MARGIN_BOTTOM_ITEM = 0;
    private static final int MARGIN_RIGHT_ITEM = 0;
    private List<AirQualityEntity> data;
    private static final String TAG = "Air24View";
    private int maxTemp = 26;
    private int minTemp = 10;
    private Paint highPaint, windyAirPaint, dottedPaint, bgPaint, lowPaint;
    private int MARGIN_TOP_ITEM = 0;
    private int iconTop = 0, conditionTop = 0, bottomTop = 0;
    private TextPaint textPaint;
    private int mWidth, mHeight;
    /**
     * Evaluated during field initialization, before init() runs, so it reads ITEM_WIDTH as it
     * stands then; with zero margins and spacing on the first instance it is -200 / 2 = -100.
     */
    private int sum = MARGIN_LEFT_ITEM * 2 + MARGIN_RIGHT_ITEM + ITEM_ITEM_SPACE * (ITEM_SIZE - 1) - ITEM_WIDTH / 2;
    private int tempBaseTop, tempBaseBottom;
    private int textHeight = 20;
    private int maxScrollOffset = 0;
    private int maxTouchOffset = 0;
    private int scrollOffset = 0;//滚动距离
    private List<Air24Entity> list;
    private float touchOffset = 0;
    private int currentItemIndex = 0;//当前选中的item位置
    private OnClickItemListener listener;

    /**
     * item之间的间距
     */
    private static final int ITEM_ITEM_SPACE = 0;


    /**
     * data is assigned before init() because initData reads it; the list needs at least ITEM_SIZE
     * (24) entries, or data.get(i) throws IndexOutOfBoundsException.
     */
    public Air24View(Context context, List<AirQualityEntity> data) {
        super(context, null);
        this.data = data;
        init();
    }

    /**
     * Layout-inflated views get no data, so initData leaves list empty and onDraw draws nothing.
     */
    public Air24View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Air24View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ITEM_WIDTH = AutoSizeUtils.dp2px(getContext(), 66);
        // With zero margins and spacing this is 24 × ITEM_WIDTH; on a screen where 66dp is 198 px,
        // mWidth is 4752.
        mWidth = MARGIN_LEFT_ITEM * 2 + ITEM_WIDTH * ITEM_SIZE + ITEM_ITEM_SPACE * (ITEM_SIZE - 1) + MARGIN_RIGHT_ITEM;
        mHeight = AutoSizeUtils.dp2px(getContext(), 96);
        // These two use textHeight's initial 20, since it is reassigned only below; for mHeight
        // 288 they give (288 - 20) / 3 = 89 and (288 - 20) / 2 = 134.
        tempBaseTop = (mHeight - textHeight) / 3;
        tempBaseBottom = (mHeight - textHeight) / 2;
        MARGIN_TOP_ITEM = AutoSizeUtils.dp2px(getContext(), 20);
        textHeight = AutoSizeUtils.dp2px(getContext(), 18);
        // initData must follow the assignments above, because each item rect is built from
        // ITEM_WIDTH, MARGIN_TOP_ITEM and textHeight.
        initData();
        initPaint();
    }

    private void initPaint() {
        highPaint = new Paint();
        highPaint.setColor(getResources().getColor(R.color.high_color));
        highPaint.setStyle(Paint.Style.STROKE);
        highPaint.setStrokeWidth(5);
        highPaint.setAntiAlias(true);

        lowPaint = new Paint();
        lowPaint.setColor(getResources().getColor(R.color.d3290E7));
        lowPaint.setStyle(Paint.Style.STROKE);
        lowPaint.setStrokeWidth(5);
        lowPaint.setAntiAlias(true);

        windyAirPaint = new Paint();
        windyAirPaint.setTextSize(1);
        windyAirPaint.setColor(getResources().getColor(R.color.excellent));
        windyAirPaint.setAntiAlias(true);

        dottedPaint = new Paint();
        dottedPaint.setColor(getResources().getColor(R.color.gray_EEEEEE));
        dottedPaint.setStyle(Paint.Style.STROKE);
        dottedPaint.setStrokeWidth(4);
        // Dash pattern of 4 px drawn, 4 px gap, repeated along the line.
        dottedPaint.setPathEffect(new DashPathEffect(new float[]{4, 4, 4, 4}, 0));
        dottedPaint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(getResources().getColor(R.color.black));
        // Fully transparent until a touch-down raises the alpha, so the selection background is
        // invisible at rest.
        bgPaint.setAlpha(0);

        textPaint = new TextPaint();
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 14));
        textPaint.setColor(getResources().getColor(R.color.gray_666666));
        textPaint.setAntiAlias(true);
    }

    /**
     * Precomputes one hour rect and one air-box rect per item, so onDraw only reads them. A view
     * inflated from a layout has no data and draws no items.
     */
    private void initData() {
        list = new ArrayList<>();
        if (data == null) return;
        for (int i = 0; i < ITEM_SIZE; i++) {
            AirQualityEntity entity = data.get(i);
            // Column i starts at i × ITEM_WIDTH; for i = 2 and width 198 that is left 396, right
            // 593, since the -1 keeps a column from touching the next.
            int left = MARGIN_LEFT_ITEM + (ITEM_WIDTH + ITEM_ITEM_SPACE) * i;
            int right = left + ITEM_WIDTH - 1;
            int hourTop = MARGIN_TOP_ITEM;
            // The air box sits 78dp below the hour row, and both rects are textHeight tall.
            int hourBottom = hourTop + AutoSizeUtils.dp2px(getContext(), 78);
            Rect hourRect = new Rect(left, hourTop, right, hourTop + textHeight);
            Rect airBoxRect = new Rect(left, hourBottom, right, hourBottom + textHeight);
            // The hour number becomes the item's date text, drawn as the top label in onDrawText.
            Air24Entity air24Entity = new Air24Entity(hourRect, airBoxRect, String.valueOf(entity.getHour()), entity.getAqi(), entity.getLevel());
            list.add(air24Entity);
        }
    }

    private Point calculateTempPoint(int left, int right, int temp) {
        // Maps temp linearly so minTemp lands on tempBaseBottom and maxTemp on tempBaseTop; with
        // 10..26 and bases 89/134, temp 18 gives 134 - 0.5 × 45 = 111.5, truncated to 111.
        double y = tempBaseBottom - (temp - minTemp) * 1d / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop);
        return new Point((left + right) / 2, (int) y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are discarded; the size is always mWidth × mHeight.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e(TAG, "onDraw");

        // For each item the text is drawn first and the colored box second, so where they overlap
        // the box covers the text.
        for (int i = 0; i < list.size(); i++) {
            Air24Entity air24Entity = list.get(i);
            onDrawText(canvas, air24Entity);
            onDrawAir(canvas, air24Entity);
        }
    }


    private void onDrawText(Canvas canvas, Air24Entity entity) {
        Rect dateRect1 = entity.getHourRect();
        Rect dateRect = new Rect(dateRect1.left, dateRect1.top, dateRect1.right, dateRect1.bottom);
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Centers the glyph box vertically in the rect: fm.top is negative and fm.bottom positive,
        // so the baseline moves down by half their span from the rect's midpoint.
        int dateBaseline = (dateRect.bottom + dateRect.top - fm.bottom - fm.top) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Color and size are reset on every call because onDrawAir leaves the shared textPaint at
        // 12sp in another color.
        textPaint.setColor(getResources().getColor(R.color.gray_666666));
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 14));
        canvas.drawText(TextUtils.isEmpty(entity.getDate()) ? "" : entity.getDate(), dateRect.centerX(), dateBaseline, textPaint);

        // The quality line is placed from the hour baseline, one textHeight plus 8dp lower, not
        // from any precomputed rect.
        int levelBaseline = dateBaseline + textHeight + AutoSizeUtils.dp2px(getContext(), 8);
        textPaint.setColor(getResources().getColor(R.color.black_222222));
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 16));
        canvas.drawText(entity.getQuality(), dateRect.centerX(), levelBaseline, textPaint);

    }

    private void onDrawAir(Canvas canvas, Air24Entity entity) {
        RectF windyRect = new RectF(entity.getAirBoxRect());
        String level = entity.getLevel();
        // Compares the level text against each Condition display name in turn; any level that
        // matches none of them falls through to R.color.serious.
        windyAirPaint.setColor(getResources().getColor(Condition.EXCELLENT.getDisplayName().equals(level) ? R.color.excellent : Condition.GOOD.getDisplayName().equals(level) ? R.color.good : Condition.MILD.getDisplayName().equals(level) ? R.color.mild : Condition.MODERATE.getDisplayName().equals(level) ? R.color.moderate : Condition.SEVERE.getDisplayName().equals(level) ? R.color.severe : R.color.serious));
        float borderRadius = 4f;
        canvas.drawRoundRect(windyRect, borderRadius, borderRadius, windyAirPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.oa_all_title_bg));
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
        // The 3dp drop moves the baseline from the box center so the 12sp text reads roughly
        // centered inside it.
        canvas.drawText(entity.getLevel(), windyRect.centerX(), windyRect.centerY() + AutoSizeUtils.dp2px(getContext(), 3), textPaint);

    }

    private void onDrawIcon(Canvas canvas, DayEntity entity) {
        // A resource id of -1 skips both the day and night icons; other non-positive ids skip just
        // the icon drawing below.
        if (entity.getRes() == -1) return;
        Rect dayRect = entity.getDayRect();
        iconTop = conditionTop + AutoSizeUtils.dp2px(getContext(), 8);
        if (entity.getRes() > 0) {
            Drawable weatherIcon = ContextCompat.getDrawable(getContext(), entity.getRes());
            // The icon is a 21dp square whose left edge is 11dp left of the column center.
            weatherIcon.setBounds((dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11),
                    iconTop,
                    (dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11) + AutoSizeUtils.dp2px(getContext(), 21),
                    iconTop + AutoSizeUtils.dp2px(getContext(), 21));
            weatherIcon.draw(canvas);
        }
        // The night icon sits tempBaseBottom below the day icon, and bottomTop is kept in a field
        // because onDrawNight positions its text from it, so this method must run first for the
        // same entity.
        bottomTop = iconTop + tempBaseBottom;
        if (entity.getResNight() > 0) {
            Drawable weatherIcon = ContextCompat.getDrawable(getContext(), entity.getResNight());
            weatherIcon.setBounds((dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11),
                    bottomTop,
                    (dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11) + AutoSizeUtils.dp2px(getContext(), 21),
                    bottomTop + AutoSizeUtils.dp2px(getContext(), 21));
            weatherIcon.draw(canvas);
        }

    }

    private void onDrawLine(Canvas canvas, DayEntity entity, int index) {
        Path lowPath = new Path();
        Point lowPoint = entity.getLowPoint();
        Path highPath = new Path();
        Point highPoint = entity.getHighPoint();
        Point dottedPoint = entity.getDottedPoint();
        // Both points get an 8 px circle; the low label goes 20dp below its point and the high
        // label 10dp above.
        canvas.drawCircle(lowPoint.x, lowPoint.y, 8, lowPaint);
        canvas.drawCircle(highPoint.x, highPoint.y, 8, highPaint);

        // The dotted guide runs from the top of the view down to the entity's dotted point.
        canvas.drawLine(dottedPoint.x, 0, dottedPoint.x, dottedPoint.y, dottedPaint);

        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
        canvas.drawText(entity.getLowTemperature() + "°", lowPoint.x, lowPoint.y + AutoSizeUtils.dp2px(getContext(), 20), textPaint);
        canvas.drawText(entity.getHighTemperature() + "°", highPoint.x, highPoint.y - AutoSizeUtils.dp2px(getContext(), 10), textPaint);

        canvas.drawPath(lowPath, lowPaint);
        canvas.drawPath(highPath, highPaint);


    }

    private void onDrawNight(Canvas canvas, DayEntity entity) {
        Rect dayRect1 = entity.getDayRect();
        Rect dayRect = new Rect(dayRect1.left, dayRect1.top, dayRect1.right, dayRect1.bottom);
        // Reads bottomTop as last set by onDrawIcon, placing the night text 37dp below the night
        // icon's top.
        int conditionBaseline = bottomTop + AutoSizeUtils.dp2px(getContext(), 37);

        canvas.drawText(entity.getNightCondition(), dayRect.centerX(), conditionBaseline, textPaint);

        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 13));
        int directionBaseline = conditionBaseline + textHeight + AutoSizeUtils.dp2px(getContext(), 18);
        canvas.drawText(entity.getDirection(), dayRect.centerX(), directionBaseline, textPaint);
        int levelBaseline = directionBaseline + textHeight + AutoSizeUtils.dp2px(getContext(), 18);
        // The level number is shown with the "级" suffix appended.
        canvas.drawText(entity.getLevel() + "级", dayRect.centerX(), levelBaseline, textPaint);
    }

    private void onDrawBg(Canvas canvas) {
        // The highlight spans the selected column at full view height.
        int left = currentItemIndex * (ITEM_WIDTH + ITEM_ITEM_SPACE);
        int top = 0;
        int right = left + ITEM_WIDTH;
        int bottom = mHeight;
        RectF rect = new RectF(left, top, right, bottom);
        float borderRadius = 4f;
        canvas.drawRoundRect(rect, borderRadius, borderRadius, bgPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down position is stored; the column picked here is the one reported on
                // ACTION_UP, whatever the finger does in between.
                touchOffset = (event.getX());
                currentItemIndex = calculateTouchIndex();
                // Alpha 1 out of 255 makes the highlight visible only very faintly.
                bgPaint.setAlpha(1);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                bgPaint.setAlpha(0);
                invalidate();
                // Cancel below hides the highlight without notifying, so only a completed tap
                // reaches the listener.
                if (listener != null) {
                    listener.OnClickListener(currentItemIndex);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                bgPaint.setAlpha(0);
                invalidate();
                break;
        }
        // Returning true for every action keeps the later events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * 滑动过程中回调
     */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        // Both values are only stored and a redraw requested; nothing shown here reads them when
        // drawing.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;

        invalidate();
    }

    /**
     * 计算touch的位置
     */
    private int getTouchBarX() {
        if (mWidth != 0) {
            // Scales the touch x by (ITEM_WIDTH × ITEM_SIZE) / mWidth; with zero margins and
            // spacing that ratio is 1, so the x comes back unchanged.
            return (int) ((ITEM_WIDTH * ITEM_SIZE * touchOffset) / mWidth);
        } else {
            return 0;
        }
    }

    private int calculateTouchIndex() {
        if (mWidth != 0) {
            // Integer division picks the column, e.g. x = 450 with ITEM_WIDTH 198 gives index 2;
            // the mWidth check only guards against an unmeasured width.
            return (int) (touchOffset / ITEM_WIDTH);
        } else {
            return 0;
        }
    }

    /**
     * item点击监听接口
     *
     * @param listener 相关事件回调接口
     */
    public void setListener(OnClickItemListener listener) {
        // The listener receives the column index on each ACTION_UP; passing null stops the
        // callbacks.
        this.listener = listener;
    }
}
