/*
 * Draws a red badge at the top-right corner of the image drawable, after the image itself has been
 * drawn. setTipsCount stores the count and redraws. A negative count draws no badge. setShowText
 * decides whether a positive count is written inside a larger dot or whether only a small plain
 * dot is shown. The dot's size comes from the text paint's width for three spaces, so both paints
 * built in initView must exist before the first draw.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RedPointImgView extends AppCompatImageView {
    private Paint mRedPointPaint;
    private Paint mTextPaint;
    /**
     * Starts at -1, so no badge shows until a count is set.
     */
    private int tipsCount = -1;
    private double sqrt2;
    private  boolean isShowText ;
    public RedPointImgView(Context context) {
        super(context);
        initView();
    }

    public RedPointImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedPointImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        sqrt2 = Math.sqrt(2);
        mRedPointPaint = new Paint();
        mRedPointPaint.setColor(Color.RED);
        mRedPointPaint.setStrokeWidth(10f);
        mRedPointPaint.setStyle(Paint.Style.FILL);
        mRedPointPaint.setAntiAlias(true);
        // SRC writes the dot's pixels in place of what lies beneath instead of blending them. The
        // text paint below uses SRC_OVER, so the white digits blend over the dot.
        mRedPointPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        final float scale = getResources().getDisplayMetrics().density;
        // Eight units scaled by screen density, so with density 2 the text is 16 pixels high.
        mTextPaint.setTextSize(8 * scale);
        mTextPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No dot is drawn until a drawable is set. The dot follows the drawable's intrinsic
        // width, not the view's measured width.
        if (getDrawable() == null) {
            return;
        }
        int w = getDrawable().getIntrinsicWidth();

        if (tipsCount < 0) { // 不处理
        } else {
            // Stays null when text is off or the count is 0, and a null string selects the small
            // plain dot below. Counts above 99 are capped: 150 shows "99+" while 7 shows "7".
            String countStr = null;
            if (isShowText) {
                if (tipsCount > 0) {
                    if (tipsCount > 99)
                        countStr = "99+";
                    else
                        countStr = tipsCount + "";
                }
            }

            int top = getPaddingTop();
            int left = getPaddingLeft();
            // Pixel width of three spaces at the text size. It is the badge box size used for both
            // the dot and the text centring.
            int redPointRadius = (int) mTextPaint.measureText("   ");

            if (!TextUtils.isEmpty(countStr)) {


                // The centre sits half a box in from the drawable's right edge and half a box
                // below the top padding. The radius is r*0.415 plus (r/2, integer division)*√2, so
                // r=12 gives 4.98+8.49, about 13.5 pixels.
                canvas.drawCircle(left + w - redPointRadius / 2, top + redPointRadius / 2,
                        (float) (redPointRadius * 0.415 + redPointRadius / 2 * sqrt2), mRedPointPaint);
                // 3.绘制显示的文字

                // 得到坐标
                Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
                float fontHeight = metrics.bottom - metrics.top;
                float fontTotalHeight = redPointRadius - fontHeight;
                // Ascent is negative, so subtracting it moves the baseline down, centring the
                // text's full height inside a box of height r that starts at top.
                float offY = fontTotalHeight / 2 - metrics.ascent;
                float newY = top + offY;
                int fontWidth = (int) mTextPaint.measureText(countStr);
                canvas.drawText(countStr, left + w - redPointRadius / 2 - fontWidth / 2, newY, mTextPaint);
            } else {
                // A fixed 10-pixel radius that does not depend on the text size.
                canvas.drawCircle(left + w - redPointRadius / 2, top + redPointRadius / 2, 10, mRedPointPaint);
            }
        }
    }

    public void setShowText(boolean showText) {
        // Only stored; it takes effect on the next draw, such as the one setTipsCount triggers.
        isShowText = showText;
    }

    /**
     * 显示tips
     *
     * @param tipsCount 显示数目
     */
    public void setTipsCount(int tipsCount) {
        this.tipsCount = tipsCount;
        this.invalidate();
    }

}
