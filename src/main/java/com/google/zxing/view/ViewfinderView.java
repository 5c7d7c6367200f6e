/*
 * Draws the scan overlay from its own size alone, with no link to the camera. getFramingRect
 * computes the square on demand from width and height, and onDraw masks the area around it and
 * marks its corners. After drawViewfinder sets scanning, the view keeps invalidating only the
 * square to animate a line. CaptureActivity reads the same rect to choose the decoded area, so the
 * square that is drawn and the square that is decoded come from one computation.
 */
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫描框: laid over the camera preview, it darkens everything outside a centred square (the area
 * that is decoded), marks the square's corners and, once scanning runs, moves a scan line down
 * the square.
 */
public final class ViewfinderView extends View {
    /**
     * Milliseconds between scan-line frames, passed to postInvalidateDelayed.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF2D7BF4;
    private static final int LASER_COLOR = 0xFF2D7BF4;

    /**
     * One Paint is reused for every rect; its colour is set before each group is drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * False until drawViewfinder, and never set back to false here, so once started the line keeps
     * running while the view draws.
     */
    private boolean scanning = false;
    /**
     * Pixels from frame.top to the top of the scan line.
     */
    private int laserOffset = 0;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * The square that is decoded, in this view's coordinates: 5/8 of the shorter side, centred;
     * null before the view is laid out.
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        // Example: a 1080×1920 view gives side 675, left 202 and top 622, so the rect is
        // (202,622,877,1297).
        int side = Math.min(width, height) * 5 / 8;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * Called once the camera preview runs: from then on the scan line moves.
     */
    public void drawViewfinder() {
        scanning = true;
        // invalidate causes the first animated draw; onDraw queues each frame after that.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // 扫描框外的遮罩
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side bands cover only the rect's height and the top and bottom bands the full width,
        // so the four bands meet the rect's edges without overlapping.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        // 四个角
        paint.setColor(FRAME_COLOR);
        int length = (int) (20 * density);
        int thick = (int) (4 * density);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);

        if (scanning) {
            // 扫描线, moving down and starting over at the top
            paint.setColor(LASER_COLOR);
            int lineTop = frame.top + laserOffset;
            canvas.drawRect(frame.left + thick, lineTop, frame.right - thick, lineTop + 2 * density, paint);
            laserOffset += (int) (3 * density);
            // Example: at density 3, with side 675 and 12 px corners, the line moves 9 px per
            // frame and starts over once the offset reaches 663.
            if (laserOffset >= frame.height() - thick) {
                laserOffset = 0;
            }
            // This runs only while scanning and only for the square's area, so the mask and the
            // area outside are not asked to redraw on each tick.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }
}
