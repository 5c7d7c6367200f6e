/*
 * Replaces the drawing of the scanner library's ViewfinderView but keeps its inherited state:
 * framingRect, previewSize, paint, the mask, result and laser colours, laserVisibility and
 * resultBitmap. On each frame it refreshes sizes and paints four mask bands around the framing
 * rect. It then draws either the result bitmap, or corner brackets and a scan line whose position
 * lasts between frames in lineOffset. When no result is shown it schedules a redraw of only the
 * framing rect, and that keeps the line moving.
 */
package com.brivevik.support.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * Viewfinder of the library scan screen (layout_zxing, used by DecoratedBarcodeView): the masked
 * framing rect with corner marks and a scan line moving down it, in place of the library's
 * blinking laser.
 */
public class CustomZxingView extends ViewfinderView {
    /**
     * Pixels per dp, read once. The corner, line and step sizes below are dp values multiplied by
     * this.
     */
    private final float density;
    /**
     * Distance in pixels from framingRect.top to the top of the scan line. It grows on every drawn
     * frame and returns to 0 near the bottom.
     */
    private int lineOffset = 0;

    public CustomZxingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onDraw(Canvas canvas) {
        refreshSizes();
        // Until the camera preview is sized there is no framing rect to draw around.
        if (framingRect == null || previewSize == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        // The right and bottom edges are shifted by one pixel, so the rect's right column and
        // bottom row stay unmasked along with its inside.
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // The scanned frame, shown over the framing rect.
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
            // Returning here also skips postInvalidateDelayed, so the animation stops while a
            // result is shown.
            return;
        }

        // 四个角
        paint.setColor(laserColor);
        // Example: at density 2 each corner arm is 40 px long and 8 px thick.
        int length = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + length, framingRect.top + thick, paint);
        canvas.drawRect(framingRect.left, framingRect.top, framingRect.left + thick, framingRect.top + length, paint);
        canvas.drawRect(framingRect.right - length, framingRect.top, framingRect.right, framingRect.top + thick, paint);
        canvas.drawRect(framingRect.right - thick, framingRect.top, framingRect.right, framingRect.top + length, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - thick, framingRect.left + length, framingRect.bottom, paint);
        canvas.drawRect(framingRect.left, framingRect.bottom - length, framingRect.left + thick, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right - length, framingRect.bottom - thick, framingRect.right, framingRect.bottom, paint);
        canvas.drawRect(framingRect.right - thick, framingRect.bottom - length, framingRect.right, framingRect.bottom, paint);

        // 扫描线
        if (laserVisibility) {
            int lineTop = framingRect.top + lineOffset;
            canvas.drawRect(framingRect.left + thick, lineTop, framingRect.right - thick, lineTop + 2 * density, paint);
            // The line moves 3 dp per frame. At density 2, in a 500 px tall rect with 8 px
            // corners, it moves 6 px per frame and starts over once lineOffset reaches 492.
            lineOffset += (int) (3 * density);
            if (lineOffset >= framingRect.height() - thick) {
                lineOffset = 0;
            }
        }
        // Only the framing rect is invalidated, after ANIMATION_DELAY milliseconds. This runs even
        // when laserVisibility is false, so the view keeps redrawing.
        postInvalidateDelayed(ANIMATION_DELAY, framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
    }
}
