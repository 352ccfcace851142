/*
 * A rating view that draws starCount stars in one row. Every slot gets the empty-star drawable,
 * and then the filled part is painted with a shader built from the fill drawable, rasterized once
 * to a starSize square. Attributes are read once in the constructors. setStarMark rounds the mark,
 * notifies the listener and invalidates the view, so onDraw repaints from starMark. The measured
 * size depends only on starSize, starCount and starDistance.
 */
package com.evlarex.track.view.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.squareup.pangle.core.R;

public class StarBar extends View {

    /**
     * Side length of each square star in pixels. starDistance is the horizontal gap between
     * neighbouring stars.
     */
    public int starSize;
    public int starCount;

    /**
     * Number of filled stars, possibly fractional, such as 3.4.
     */
    public float starMark = 0.0f;
    public int starDistance;

    /**
     * Read only by setStarMark, which rounds up in this mode, so 2.1 becomes 3.0.
     */
    public boolean integerMark = false;//是否只能显示整星级

    public Drawable starEmptyDrawable;
    public Drawable starHalfDrawable;
    /**
     * Null when no fill attribute is set. It is built at the starSize known during loading and is
     * not rescaled later.
     */
    public Bitmap starFillBitmap;
    public Paint paint;

    public OnStarChangeListener onStarChangeListener;


    public StarBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context,attrs);
    }

    public StarBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context,attrs);
    }


    public final void loadAttributes(Context context, @Nullable AttributeSet attrs){
       setClickable(true);
        TypedArray ta=context.obtainStyledAttributes(attrs,R.styleable.RatingBar);
        starDistance= (int)ta.getDimension(R.styleable.RatingBar_starDistance,0);
        // The default is used as raw pixels, because getDimension returns a default value
        // unconverted.
        starSize= (int)ta.getDimension(R.styleable.RatingBar_starSize,20);
        starCount=ta.getInteger(R.styleable.RatingBar_starCount,5);

        starEmptyDrawable=ta.getDrawable(R.styleable.RatingBar_starEmpty);

        Drawable drawable = ta.getDrawable(R.styleable.RatingBar_starFill);
        Bitmap bitmap = null;
        if(drawable != null) {
            bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, starSize, starSize);
            drawable.draw(canvas);
        }
        starFillBitmap = bitmap;
        starHalfDrawable= ta.getDrawable(R.styleable.RatingBar_starHalf);

        ta.recycle();

        paint =new Paint();
        paint.setAntiAlias(true);
        // With CLAMP, the bitmap covers only [0, starSize) from the canvas origin. This is why
        // onDraw translates the canvas for each star instead of offsetting the rectangle. Without a
        // fill drawable there is no bitmap and no shader, and onDraw draws nothing.
        if(starFillBitmap != null)
            paint.setShader(new BitmapShader(starFillBitmap,Shader.TileMode.CLAMP,Shader.TileMode.CLAMP));

    }

    public float getStarMark(){
        return starMark;

    }


    @Override
    public void onDraw(Canvas canvas ) {
        super.onDraw(canvas);
        // Without both the fill bitmap and the empty drawable, nothing at all is drawn, not even
        // the empty stars.
        if(starFillBitmap ==null || starEmptyDrawable ==null)
            return;

        for(int i =0;i<starCount;i++){
            // Slot i starts at x = (starDistance + starSize) * i. With size 20 and gap 5, slot 2
            // spans 50 to 70.
            starEmptyDrawable.setBounds((starDistance+starSize)*i,0,(starDistance+starSize)*i+starSize,starSize);
            starEmptyDrawable.draw(canvas);
        }

        // A mark of exactly 1 takes the else branch, which draws starSize * 1, a full first star.
        if(starMark>1){
            // The first star is drawn at the origin. Each later star is reached by translating the
            // canvas one slot to the right, because of the shader clamping noted above.
            canvas.drawRect(0,0,starSize,starSize,paint);
            int wholeCount=(int)starMark;
            if(starMark-wholeCount==0.0f){//整星级
                // For a whole mark of 3.0, the loop runs for i = 1 and 2, which with the first
                // star gives three filled stars.
                for (int i=1;i<starMark;i++){
                    canvas.translate(starDistance+starSize,0);
                    canvas.drawRect(0,0,starSize,starSize,paint);
                }
            }else{
                if(starHalfDrawable != null)
                    starHalfDrawable.setBounds((starDistance+starSize)*wholeCount,0,(starDistance+starSize)*wholeCount+starSize,starSize);

                // For 3.4, wholeCount is 3. The loop runs for i = 1 and 2, since i < 2.4, filling
                // stars two and three, and the step after the loop moves on to the fourth slot.
                for (int i=1;i<starMark-1;i++){
                    canvas.translate(starDistance+starSize,0);
                    canvas.drawRect(0,0,starSize,starSize,paint);
                }


                canvas.translate(starDistance+starSize,0);

                // The partial width is starSize times the fraction rounded to one decimal. For 3.4
                // with size 20, the fourth star is filled 8 pixels wide.
                canvas.drawRect(0,0,starSize*(Math.round((starMark-wholeCount) * 10)*1.0f/10),starSize,paint);
            }
        }else{
            // A mark of 0 gives a zero-width rectangle, so only empty stars show.
            canvas.drawRect(0,0,starSize*starMark,starSize,paint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored. Five stars of size 20 with a gap of 5 measure 5*20 + 4*5
        // = 120 by 20.
        setMeasuredDimension(starSize*starCount+starDistance*(starCount-1),starSize);
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    public void setStarMark(float mark) {
        if(this.integerMark)
            this.starMark = (int)Math.ceil(mark);
        else
            this.starMark = Math.round(mark * 10)*1.0f/10;

        // Called on every set, even when the value does not change.
        if(this.onStarChangeListener != null)
            this.onStarChangeListener.onStarChange(this.starMark);

        invalidate();
    }

    public interface OnStarChangeListener{
        public void onStarChange(float mark);
    }

}
