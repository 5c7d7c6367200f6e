/*
 * Shows the last guide page and finishes its hosting activity when its button is clicked or when a
 * leftward drag is far or fast enough. The touch listener records the down position and time, sums
 * negative horizontal movement on each move and compares the sum with two negative thresholds.
 * Both paths end in one method that picks a slide or fade transition.
 */
package com.zendevo.function.guide;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendevo.R;

public class Guide3View extends RelativeLayout {

	/**
	 * Both thresholds are negative because only leftward movement counts; distance is in pixels,
	 * velocity in pixels per millisecond.
	 */
	private static final int FLING_MIN_DISTANCE = -20;
	private static final int FLING_MIN_VELOCITY = -8;

	public Guide3View(Context context) {
		super(context);
		initView(context);
	}

	public Guide3View(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public Guide3View(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * Reset only on ACTION_UP, so it grows over one gesture. Example: down at x 100, a move to 90
	 * adds -10 and a move to 85 adds -15, giving -25, below -20, so the page finishes.
	 */
	float totalDx = 0;
	private long inputTS;
	private float inputX;

	protected void initView(Context context) {
		inflate(context, R.layout.item_guide_page_three, this);
		findViewById(R.id.guide_page_three_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goMainActivity(false);
			}
		});
		setClickable(true);
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						inputX = event.getX();
						inputTS = System.currentTimeMillis();
						break;
					case MotionEvent.ACTION_MOVE:
						float dx = event.getX() - inputX;
						if (dx < 0) {
							long ts = System.currentTimeMillis();
							totalDx += dx;
							float speedX = totalDx / ((ts - inputTS));
							if (speedX < FLING_MIN_VELOCITY || totalDx < FLING_MIN_DISTANCE)
								goMainActivity(true);
						}
						break;
					case MotionEvent.ACTION_UP:
						totalDx = 0;
						break;
				}
				// Returning true consumes the gesture so later move and up events keep arriving
				// here.
				return true;
			}
		});
	}

	private void goMainActivity(boolean slideAnim) {
		if (getContext() instanceof Activity) {
			Activity context = (Activity) getContext();
			if (slideAnim)
				context.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
			else
				context.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
			context.finish();
		}
	}
}
