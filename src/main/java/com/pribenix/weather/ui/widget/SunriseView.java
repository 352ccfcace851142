/*
 * Draws a sun path as the part of a circle above a horizontal baseline and moves a sun icon along
 * it. sunAnim picks one of three states from progress. At 0 it shows the sundown icon at the left
 * end, and at 1 it shows that icon at the right end. Any other value animates the sun from the
 * left end to the point that matches progress, while a fill shades the part already passed. initXY
 * recomputes all positions on every layout pass, which also puts the sun point back at the left
 * end.
 */
package com.pribenix.weather.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SunriseView extends View {

    private int WIDTH;

    private int mRadius;

    private RectF mRectF;

    private Paint mPathPaint, mAnmationPaint;

    private Drawable mDrawable;

    private int mStartPointX, mStartPointY; //开始的圆弧起始点

    private int mEndPointX, mEndPointY;//圆弧终点位置

    private int mCirclePointX, mCirclePointY; // Rect默认开始坐标 即圆心坐标

    private int mMovePointX, mMovePointY; //移动的太阳位置

    private int mBitmapW, mBitmapH; //图片的宽高

    private boolean mNotUp; // 未升起

    private boolean mHasDown; // 已落下

    private boolean isNeedSun = false; //是否需要显示太阳

    private String TAG = "SunriseView";


    public SunriseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    public SunriseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunriseView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initXY();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isNeedSun) {
            canvas.save();

            // Keeps only the band between the two path ends and above the baseline.
            canvas.clipRect(mStartPointX, 0, mEndPointX, mStartPointY, Region.Op.INTERSECT); //圆弧裁剪

            // Cuts out the icon's square so that neither the path nor the fill is drawn under the
            // sun; this clip stays in force for both drawArc calls.
            canvas.clipRect(mMovePointX - mBitmapW / 2, mMovePointY - mBitmapH / 2, mMovePointX + mBitmapW / 2, mMovePointY + mBitmapH / 2, Region.Op.DIFFERENCE);

            // Both radii of the 200° to 340° wedge lie below the baseline, whose ends are near
            // 89.7dp against the 80dp baseline. After clipping, only the dashed arc shows and, for
            // the fill, the area between the arc and the baseline.
            canvas.drawArc(mRectF, 200, 140, true, mPathPaint);

            // Narrows the clip to the left of the sun, so the fill covers only the part of the
            // path already passed.
            canvas.clipRect(mStartPointX, 0, mMovePointX, mStartPointY, Region.Op.INTERSECT);

            canvas.drawArc(mRectF, 200, 140, true, mAnmationPaint);

            canvas.restore();

            mDrawable.setBounds(mMovePointX - mBitmapW / 2,
                    mMovePointY - mBitmapW / 2,
                    mMovePointX + mBitmapW / 2,
                    mMovePointY + mBitmapH / 2);

            mDrawable.draw(canvas);

        }else if(mNotUp || mHasDown){
            // When the sun is not up or has set, no fill is drawn: only the dashed circle above
            // the baseline, with the square around the sun point cut out.
            canvas.save();

            canvas.clipRect(mMovePointX - mBitmapW / 2, mMovePointY - mBitmapH / 2, mMovePointX + mBitmapW / 2, mMovePointY + mBitmapH / 2,Region.Op.DIFFERENCE);

            canvas.clipRect(0, 0, getWidth(), mStartPointY, Region.Op.INTERSECT);


            canvas.drawCircle(mCirclePointX, mCirclePointY, mRadius, mPathPaint);
            canvas.restore();

            if (mNotUp){

                // The icon's left edge sits on the left end point and the icon is centred
                // vertically on the baseline; the set case does the same at the right end point.
                mDrawable.setBounds(mStartPointX,
                        mStartPointY - mBitmapW /2,
                        mStartPointX + mBitmapW,
                        mStartPointY + mBitmapH /2);
            }else {
                mDrawable.setBounds(mEndPointX,
                        mEndPointY - mBitmapW /2,
                        mEndPointX + mBitmapW,
                        mEndPointY + mBitmapH /2);
            }
            mDrawable.draw(canvas);

        }else{
            canvas.save();

            canvas.clipRect(0, 0, getWidth(), mStartPointY, Region.Op.INTERSECT);


            canvas.drawCircle(mCirclePointX, mCirclePointY, mRadius, mPathPaint);
            canvas.restore();
        }

    }

    public void sunAnim(float progress) {

        // The two end states use exact float equality, so only exactly 0 and exactly 1 select
        // them.
        if(progress == 0){ // 未升起
            mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_sundown);
            mBitmapW = AutoSizeUtils.dp2px(getContext(), 21);
            mBitmapH = AutoSizeUtils.dp2px(getContext(), 21);
            mNotUp = true;
            isNeedSun = false;
            mHasDown = false;

            invalidate();

        }else if (progress == 1){ // 已落下
            mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_sundown);
            mBitmapW = AutoSizeUtils.dp2px(getContext(), 21);
            mBitmapH = AutoSizeUtils.dp2px(getContext(), 21);

            mNotUp = false;
            isNeedSun = false;
            mHasDown = true;

            mMovePointX = mEndPointX;
            mMovePointY = mEndPointY;
            invalidate();

        }else {
            mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_sun_daily);
            mBitmapW = AutoSizeUtils.dp2px(getContext(), 21);
            mBitmapH = AutoSizeUtils.dp2px(getContext(), 21);

            mNotUp = false;
            isNeedSun = true;
            mHasDown = false;

            // Angles in degrees run from 210 to 330 over three seconds at a constant rate, roughly
            // the part of the circle above the baseline.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(210, 330);
            valueAnimator.setDuration(3000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();

                    // Frames are applied only while the angle stays within progress × 120° of the
                    // start. For progress 0.5 the last update lands at 270°, straight above the
                    // centre at about 41dp from the top (115 − 74), and later frames are ignored.
                    // Values above 1 let the whole sweep through, and negative values stop every
                    // frame.
                    if (value - 210 <= progress * 120) {
                        double radian = value * 3.14 / 180.0;
                        mMovePointX = mCirclePointX + (int) (mRadius * Math.cos(radian));
                        mMovePointY = mCirclePointY + (int) (mRadius * Math.sin(radian));

                        invalidate();
                    }
                }
            });

            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
        }


    }


    private void initData(){

        WIDTH = AutoSizeUtils.dp2px(getContext(),130);

        //虚线
        mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeWidth(2f);
        mPathPaint.setColor(getResources().getColor(R.color.gary_94A3AA));
        // A 10px dash then a 10px gap, repeated.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{10,10,10,10}, 0);
        mPathPaint.setPathEffect(pathEffect);

        //阴影
        mAnmationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAnmationPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mAnmationPaint.setColor(getResources().getColor(R.color.sunrise_shadow));
    }

    private void initXY(){

        // 起始点坐标
        mStartPointX = (getWidth() - WIDTH) / 2;
        mStartPointY = AutoSizeUtils.dp2px(getContext(), 80);

        // 终点坐标
        mEndPointX = mStartPointX + WIDTH;
        mEndPointY = mStartPointY;

        // 移动点坐标
        mMovePointX = mStartPointX;
        mMovePointY = mStartPointY;

        // 半径
        mRadius = AutoSizeUtils.dp2px(getContext(), 74);

        //圆心坐标
        mCirclePointX = AutoSizeUtils.dp2px(getContext(), 74) + mStartPointX;
        // The centre is 74dp right of the left end and 115dp from the top, 35dp below the 80dp
        // baseline, so the 74dp circle crosses the baseline about 8.8dp and 139.2dp right of the
        // left end, near the 0dp and 130dp path ends.
        mCirclePointY = AutoSizeUtils.dp2px(getContext(), 115);

        // 矩形坐标
        mRectF = new RectF(
                mCirclePointX - mRadius,
                mCirclePointY - mRadius,
                mCirclePointX + mRadius,
                mCirclePointY + mRadius
        );
    }

}
