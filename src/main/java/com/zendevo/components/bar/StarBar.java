/*
 * Rating bar that sizes itself from a star-size attribute and paints one bitmap per filled star.
 * init reads the size and decodes the star image. onMeasure sets a single row of square cells, and
 * onDraw splits the measured width evenly among the stars. It draws only the stars whose index is
 * below the rating and never calls super.onDraw.
 */
package com.zendevo.components.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.zendevo.R;

public class StarBar extends AppCompatRatingBar {
    /**
     * Pixel side of one star. It stays 0 if reading the attributes throws, and onMeasure then
     * keeps the superclass size.
     */
    private int starSize;
    private Bitmap starBitmap;
    private final RectF rectF = new RectF();

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StarBar);
            // first attribute of the StarBar styleable: star size
            starSize = array.getDimensionPixelSize(0, 20);
            array.recycle();
            starBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_star);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (starSize > 0) {
            // For a star size of 20 px and 5 stars, this measures 100 by 20.
            setMeasuredDimension(starSize * getNumStars(), starSize);
        }
    }

    @Override protected synchronized void onDraw(Canvas canvas) {
        if (getNumStars() <= 0) {
            return;
        }
        int starNum = getNumStars();
        float rating = getRating();
        float starWidth = ((float)getMeasuredWidth()) / starNum;
        for (int i = 0; i < starNum; i ++) {
            // The rating is a float, so a partial star rounds up: a rating of 2.5 with 5 stars
            // draws indices 0, 1 and 2.
            if (i < rating) {
                rectF.set(starWidth * i, 0, starWidth * ( i+1 ), starWidth);
                canvas.drawBitmap(starBitmap, null, rectF, null);
            }
        }
    }
}
