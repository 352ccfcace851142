/*
 * Draws a fixed 15-column daily forecast chart, one column per Day15Entity. The data constructor
 * turns the entries into DayEntity items that carry precomputed temperature points, divider points
 * and a header rectangle. onDraw then paints each column in a fixed order: text, icons, curves,
 * night rows, highlight. Each of these steps passes vertical positions to the next through shared
 * fields. Touch input picks the column under the finger, highlights it while pressed, and reports
 * its index to an OnClickItemListener on release.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;
import com.pribenix.weather.app.OnClickItemListener;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.model.entity.Day15Entity;
import com.pribenix.weather.model.entity.DayEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Days15View extends View {

    private static final String TAG = "Days15View";

    /**
     * initData reads exactly this many entries, so the data list must hold at least 15.
     */
    private static final int ITEM_SIZE = 15;
    /**
     * This is static, so every instance shares it, and each init overwrites it with 60dp in
     * pixels. Column i spans i*ITEM_WIDTH to (i+1)*ITEM_WIDTH - 1.
     */
    private static int ITEM_WIDTH = 200;
    private static final int MARGIN_LEFT_ITEM = 0;// 各项间的左边缘
    private static final int MARGIN_RIGHT_ITEM = 0;// 各项间的右边缘
    private static final int MARGIN_BOTTOM_ITEM = 0;// 各项间的下边缘

    private OnClickItemListener listener;

    /**
     * <p>
     * 尺寸与温度范围
     * mWidth：整个View的宽度
     * mHeight：整个View的高度
     * minTemp：最低气温（把最低气温画低最低）
     * maxTemp：最高气温（把最高气温画高最高）
     * MARGIN_TOP_ITEM：各项上边缘距离
     * tempBaseTop：温度坐标的上高度
     * tempBaseBottom：温度坐标的下高度
     */
    private int mWidth, mHeight, maxTemp = 26, minTemp = 10,
            MARGIN_TOP_ITEM = 0,
            tempBaseTop, tempBaseBottom;

    //设置各文字的高度
    private static final int textHeight = 20;
    /**
     * These are set while one column is drawn and read by later steps of the same column.
     * conditionTop comes from onDrawText, iconTop and bottomTop from onDrawIcon, and onDrawNight
     * reads bottomTop.
     */
    private int iconTop = 0,
            conditionTop = 0,
            bottomTop = 0;

    private int sum = 0 - ITEM_WIDTH / 2;
    private int maxScrollOffset = 0,
            maxTouchOffset = 0,
            scrollOffset = 0;



    //手指按下时的横坐标
    private float touchOffset = 0f;



    /**
     * <p>
     * 填入数据数组
     * list：各项数据集合
     * data：每日详情和数据
     * currentItemIndex：当前所在项的index值
     */
    private List<DayEntity> list;
    /**
     * This is only set by the three-argument constructor; the inflation constructors leave it
     * null.
     */
    private List<Day15Entity> data;
    /**
     * This is the column under the last ACTION_DOWN. onDrawBg highlights it and ACTION_UP passes
     * it to the listener.
     */
    private int currentItemIndex = 0;


    /**
     * <p>
     * 画笔
     */
    private Paint highPaint,//高温画笔
            lowPaint,//低温画笔
            dottedPaint,//分割点markLine的点画笔
            bgPaint,//点击某项的浅色阴影条形背景画笔
            conditionPaint;//不同天数下文字的画笔
    private TextPaint textPaint;//所有文字的画笔


    public Days15View(android.content.Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Days15View(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The fields are assigned before init because initData reads data, maxTemp and minTemp to
     * place the temperature points. maxTemp and minTemp set the vertical scale, not the data.
     */
    public Days15View(android.content.Context context, List<Day15Entity> data,
                      int maxTemp, int minTemp) {
        super(context, null);
        this.data = data;
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;
        init();
    }

    private void init() {
        // The sizes must be computed before initData, because calculateTempPoint and the header
        // rectangles read tempBaseTop, tempBaseBottom and MARGIN_TOP_ITEM.
        ITEM_WIDTH = AutoSizeUtils.dp2px(getContext(), 60);
        mWidth = ITEM_WIDTH*ITEM_SIZE + MARGIN_LEFT_ITEM;
        mHeight = AutoSizeUtils.dp2px(getContext(), 353);
        // The curve band is the second quarter of the usable height. For mHeight 1059 px:
        // tempBaseTop = 1039/3 = 346 and tempBaseBottom = 1039/2 = 519.
        tempBaseTop = (mHeight - textHeight) / 3;
        tempBaseBottom = (mHeight - textHeight) / 2;
        MARGIN_TOP_ITEM = AutoSizeUtils.dp2px(getContext(), 10);

        initData();
        initPaint();
    }

    private void initPaint() {
        //曲线画笔，虚线画笔，只用于曲线的画法而已，下面有文字画笔。。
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
        dottedPaint = new Paint();
            dottedPaint.setColor(getResources().getColor(R.color.gray_EEEEEE));
            dottedPaint.setStyle(Paint.Style.STROKE);
            dottedPaint.setStrokeWidth(4);
            dottedPaint.setPathEffect(new DashPathEffect(new float[]{4, 4, 4, 4}, 0));
            dottedPaint.setAntiAlias(true);
        bgPaint = new Paint();
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(getResources().getColor(R.color.black));
            bgPaint.setAlpha(0);
        conditionPaint = new Paint();
            conditionPaint.setColor(getResources().getColor(R.color.days_15_condition));
            conditionPaint.setAntiAlias(true);

        //文字画笔，条目各项文字的画笔
        textPaint = new TextPaint();
            textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
            textPaint.setColor(getResources().getColor(R.color.black_333333));
            textPaint.setAntiAlias(true);

    }

    /**
     * The list is rebuilt empty first, so onDraw loops over zero items when there is no data.
     */
    private void initData(){
        list = new ArrayList<>();
        // A view inflated from a layout has no data and draws no columns.
        if (data == null) return;
        //生成画曲线所需要用的各项的点，。。
        for (int i = 0; i < ITEM_SIZE; i++) {
            Day15Entity day15Entity = data.get(i);

            int left = i * ITEM_WIDTH + MARGIN_LEFT_ITEM;//该项最左
            int right = left + ITEM_WIDTH - 1 - MARGIN_RIGHT_ITEM;//该项最右
            int top = MARGIN_TOP_ITEM;// 各项上边线

            //根据传进来的最高温度与最低温度画点，画曲线用的。
            Point lowPoint = calculateTempPoint(left, right, day15Entity.getWeather().getLowTemperature());//低温点
            Point highPoint = calculateTempPoint(left, right, day15Entity.getWeather().getHighTemperature());//高温点
            // 分割线的起始位置
            Point divisionPoint = new Point(right + 1, mHeight);//分割的点
            Rect dayRect = new Rect(left, top, right, top + textHeight);//该项顶部高为textHeight的文字矩形

            list.add(new DayEntity(lowPoint, highPoint, divisionPoint, dayRect,
                    day15Entity.getDate(), day15Entity.getDateDescribe(),
                    day15Entity.getWeather().getCondition(), day15Entity.getWeather().getDayCondition(),
                    day15Entity.getWeather().getNightCondition(), day15Entity.getWeather().getLowTemperature(),
                    day15Entity.getWeather().getHighTemperature(), day15Entity.getWind().getDirection(),
                    day15Entity.getWind().getLevel(),
                    Utils.getWeatherPicture(day15Entity.getWeather().getDayWeatherId(), getContext()),
                    Utils.getWeatherPicture(day15Entity.getWeather().getNightWeatherId(), getContext())));
        }
    }

    //根据传进来的最高温度与最低温度画点，画曲线用的。
    private Point calculateTempPoint(int left, int right, int temp) {
        //温度越高，y坐标越小
        double y = tempBaseBottom - (temp - minTemp) * 1.0 / (maxTemp - minTemp) * (tempBaseBottom - tempBaseTop);
        // minTemp maps to tempBaseBottom and maxTemp to tempBaseTop, linearly. Example: min 10,
        // max 26, temp 18, band 346..519 gives 519 - 8/16*173 = 432.5, truncated to 432. The x
        // value is the column center.
        return new Point((left + right) / 2, (int) y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size always ends up mWidth by mHeight, whatever limits the parent passes in
        // the measure specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 把计算好的尺寸在这里设置给View
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DayEntity item ;
        // The call order matters: each helper reads positions and text size left by the one before
        // it.
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            onDrawText(canvas, item);//画文字
            onDrawIcon(canvas, item);//画icon
            onDrawLine(canvas, item, i);
            onDrawNight(canvas, item);
            onDrawBg(canvas);
        }
    }


    /**
     * <p>
     * 笔记
     * 使用画笔测出来文字的高度，
     * 这样画出来的文字能在矩形中正确居中。
     * DayEntity中的Rect参数是该项顶部的文字矩形，通过这个参数计算各行文字的位置。
     */
    private void onDrawText(Canvas canvas, DayEntity item) {
        Rect dayRect = item.getDayRect();
        Rect day = new Rect(dayRect.left, dayRect.top, dayRect.right, dayRect.bottom);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // This centers the glyphs vertically in the rectangle. Example: rect 30..50 with font top
        // -40 and bottom 10 gives (80 - 10 + 40)/2 = 55 as the baseline.
        int dy = (day.bottom + day.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;//baseline中线对齐
        textPaint.setTextAlign(Paint.Align.CENTER);//居中对齐
        // Color and size are reset because onDrawLine and onDrawNight leave textPaint at other
        // sizes from the previous column.
        textPaint.setColor(getResources().getColor(R.color.black_333333));
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
        canvas.drawText(item.getDateDescribe(), day.centerX(), dy, textPaint);
        int dateTop = dy + textHeight + AutoSizeUtils.dp2px(getContext(), 13);
        canvas.drawText(item.getDate(), day.centerX(), dateTop, textPaint);

        //上面两行文字绘制完成，现在开始绘制下方的白天天气文字。
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 13));
        // The value is stored in the field so onDrawIcon can place the icon under this row.
        conditionTop = dateTop + textHeight + AutoSizeUtils.dp2px(getContext(), 18);
        canvas.drawText(item.getDayCondition(), day.centerX(), conditionTop, textPaint);
    }

    /**
     * <p>
     * 白天晚上两个icon，条形中的icon
     */
    private void onDrawIcon(Canvas canvas, DayEntity item) {
        // Returning here leaves iconTop and bottomTop at the previous column's values (or 0), and
        // onDrawNight then positions this column's night rows from that bottomTop.
        if (item.getRes() == -1) {//这个没数据，显示不了，画不出来。
            return;
        }

        Rect dayRect = item.getDayRect();
        iconTop = conditionTop + AutoSizeUtils.dp2px(getContext(), 8);

        if (item.getRes() > 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), item.getRes());
            // The icon is a 21dp square whose left edge sits 11dp left of the column center.
            drawable.setBounds((dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11),
                    iconTop,
                    (dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11) + AutoSizeUtils.dp2px(getContext(), 21),
                    iconTop + AutoSizeUtils.dp2px(getContext(), 21));
            drawable.draw(canvas);
        }

        // The night icon sits tempBaseBottom below the day icon, below the curve band. onDrawNight
        // also reads this value.
        bottomTop = iconTop + tempBaseBottom;
        if (item.getResNight() > 0) {
            Drawable drawableNight = ContextCompat.getDrawable(getContext(), item.getResNight());
            drawableNight.setBounds((dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11),
                    bottomTop,
                    (dayRect.left + dayRect.right) / 2 - AutoSizeUtils.dp2px(getContext(), 11) + AutoSizeUtils.dp2px(getContext(), 21),
                    bottomTop + AutoSizeUtils.dp2px(getContext(), 21));
            drawableNight.draw(canvas);
        }
    }

    // 画线
    private void onDrawLine(Canvas canvas, DayEntity item, int index) {
        // 低温、高温折线
        Path leftPath = new Path(), rightPath = new Path();

        Point lowPoint = item.getLowPoint(), highPoint = item.getHighPoint();
        //分割点markline中的虚线
        Point dottedPoint = item.getDottedPoint();

        //直接用点画点
        canvas.drawCircle(lowPoint.x, lowPoint.y, 8, lowPaint);//画点圆心，半径
        canvas.drawCircle(highPoint.x, highPoint.y, 8, highPaint);
        //画分割的markline虚线
        canvas.drawLine(dottedPoint.x, 0, dottedPoint.x, dottedPoint.y, dottedPaint);


        // 显示两个点上的气温
        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 12));
        // Labels are drawn 20dp below the low point and 10dp above the high point, so they do not
        // cover the dots. The size of 12 set just above carries into onDrawNight.
        canvas.drawText(item.getLowTemperature() + "°", lowPoint.x, lowPoint.y + AutoSizeUtils.dp2px(getContext(), 20), textPaint);
        canvas.drawText(item.getHighTemperature() + "°", highPoint.x, highPoint.y - AutoSizeUtils.dp2px(getContext(), 10), textPaint);

        // Column 0 has no segment. Every later column draws the segment from the previous column's
        // points to its own, so together the segments join all points.
        if(index != 0){
            //控制线条的弧度
            Point lastLowPoint , lastHighPoint;
            lastLowPoint = list.get(index-1).getLowPoint();
            leftPath.moveTo(lastLowPoint.x, lastLowPoint.y);
            lastHighPoint = list.get(index-1).getHighPoint();
            rightPath.moveTo(lastHighPoint.x, lastHighPoint.y);

            // The control points sit 7px above and below the segment midpoint, and their order
            // flips with parity. Consecutive segments therefore bend in opposite directions.
            if(index%2 == 0){
                leftPath.cubicTo((lastLowPoint.x + lowPoint.x) / 2, (lastLowPoint.y + lowPoint.y) / 2 - 7,
                        (lastLowPoint.x + lowPoint.x) / 2, (lastLowPoint.y + lowPoint.y) / 2 + 7,
                        lowPoint.x, lowPoint.y);


                rightPath.cubicTo((lastHighPoint.x + highPoint.x) / 2, (lastHighPoint.y + highPoint.y) / 2 - 7,
                        (lastHighPoint.x + highPoint.x) / 2, (lastHighPoint.y + highPoint.y) / 2 + 7,
                        highPoint.x, highPoint.y);
            }else{
                leftPath.cubicTo((lastLowPoint.x + lowPoint.x) / 2, (lastLowPoint.y + lowPoint.y) / 2 + 7,
                        (lastLowPoint.x + lowPoint.x) / 2, (lastLowPoint.y + lowPoint.y) / 2 - 7,
                        lowPoint.x, lowPoint.y);

                rightPath.cubicTo((lastHighPoint.x + highPoint.x) / 2, (lastHighPoint.y + highPoint.y) / 2 + 7,
                        (lastHighPoint.x + highPoint.x) / 2, (lastHighPoint.y + highPoint.y) / 2 - 7,
                        highPoint.x, highPoint.y);
            }
        }

        canvas.drawPath(leftPath, lowPaint);//画最低温的线，lowPaint
        canvas.drawPath(rightPath, highPaint);//画最高温的线，highPaint

    }

    //最下方的晚上天气、风向和风力级数
    private void onDrawNight(Canvas canvas, DayEntity item) {
        Rect dayRect = item.getDayRect();
        Rect day = new Rect(dayRect.left, dayRect.top, dayRect.right, dayRect.bottom);
        //晚上的天气
        int nightTop = bottomTop + AutoSizeUtils.dp2px(getContext(), 37);
        canvas.drawText(item.getNightCondition(), day.centerX(), nightTop, textPaint);

        textPaint.setTextSize(AutoSizeUtils.sp2px(getContext(), 13));
        int directionTop = nightTop + textHeight + AutoSizeUtils.dp2px(getContext(), 18);
        canvas.drawText(item.getDirection(), day.centerX(), directionTop, textPaint);

        //风力级数
        int liverTop = directionTop + textHeight + AutoSizeUtils.dp2px(getContext(), 18);
        canvas.drawText(item.getLevel() + "级", day.centerX(), liverTop, textPaint);
    }

    //每个条形的背景，点击的时候灰色
    private void onDrawBg(Canvas canvas) {
        // Only the pressed column gets a rectangle; bgPaint's alpha, set in onTouchEvent, decides
        // whether it shows.
        int drawLeft = currentItemIndex * ITEM_WIDTH;
        int drawRight = drawLeft + ITEM_WIDTH;
        canvas.drawRoundRect(new RectF(drawLeft, 0, drawRight, mHeight), 4, 4, bgPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下的位置，算出按在哪一项并显示该项背景
                touchOffset = event.getX();//接受手指触摸屏幕的位置
                // For example, with ITEM_WIDTH 180 and x 400, the index is 2.
                currentItemIndex = calculateTouchIndex();
                bgPaint.setAlpha(1);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                bgPaint.setAlpha(0);
                invalidate();
                break;
            // The highlight is hidden before the listener is called. No listener means release
            // only clears the highlight.
            case MotionEvent.ACTION_UP:
                bgPaint.setAlpha(0);
                invalidate();
                if (listener != null)
                listener.OnClickListener(currentItemIndex);
                break;
        }
        // Returning true for every action keeps the following move and up events of the gesture
        // coming to this view.
        return true;
    }

    /*
     * 设置滚动偏移并重绘
     *
     * @param scrollOffset  要移动到的位置
     * @param maxScrollOffset 移动的宽度
     * */
    public void setScrollOffset(int scrollOffset, int maxScrollOffset) {
        // Both values are only stored here; the drawing code shown above does not read them.
        this.maxScrollOffset = maxScrollOffset;
        this.scrollOffset = scrollOffset;
        invalidate();
    }

    private int calculateItemIndex() {
        int touchBarX = getTouchBarX();
        for (int i = 0; i < ITEM_SIZE; i++) {
            sum += ITEM_WIDTH;
            if (touchBarX < sum) {
                return i;
            }
        }
        return ITEM_SIZE-1;
    }

    private int getTouchBarX() {
        // With MARGIN_LEFT_ITEM at 0, mWidth equals ITEM_WIDTH*ITEM_SIZE, so the ratio is 1 and
        // the result is touchOffset truncated.
        return mWidth != 0 ? (int) (ITEM_WIDTH * ITEM_SIZE * touchOffset / mWidth) : 0;
    }

    private int calculateTouchIndex(){
        // Integer division of the x position by the column width, e.g. 179/180 gives 0 and 180/180
        // gives 1. The result is not clamped to the column range.
        return mWidth != 0 ? (int) (touchOffset / ITEM_WIDTH) : 0;
    }

    public void setListener(OnClickItemListener listener) {
        // The listener receives the column index on ACTION_UP.
        this.listener = listener;
    }
}
