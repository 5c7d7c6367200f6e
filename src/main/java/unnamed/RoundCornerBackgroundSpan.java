/*
 * Replaces a run of text with a filled rounded box holding the same text; getSize and draw measure
 * with the same paint, so the reserved width and the drawn width agree.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 圆角背景标签
 * Draws the spanned text in white on a rounded rectangle of the given colour. The rectangle is as
 * tall as the line's font and extends radius pixels left and right of the text.
 */
public class RoundCornerBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final float radius;

    public RoundCornerBackgroundSpan(int backgroundColor, float radius) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Copying the font's metrics into fm keeps the line as tall as the plain text would
            // make it.
            paint.getFontMetricsInt(fm);
        }
        // The width is the text plus radius on each side, e.g. 40.3 px of text with radius 6 gives
        // round(52.3) = 52.
        return Math.round(paint.measureText(text, start, end) + 2 * radius);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float textWidth = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so the box runs from above the baseline y to descent below it, e.g.
        // y 100, ascent -20 and descent 5 give 80 to 105.
        RectF rect = new RectF(x, y + fm.ascent, x + textWidth + 2 * radius, y + fm.descent);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + radius, y, paint);
        // The paint is shared with the rest of the line, so its colour is put back.
        paint.setColor(oldColor);
    }
}
