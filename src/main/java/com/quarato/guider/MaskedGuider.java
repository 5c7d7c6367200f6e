/*
 * Full-screen popup that walks a user through a list of GStep entries over the current activity. A
 * view step copies the target view into a highlight image at its screen position, and a picture
 * step shows a drawable scaled to screen width; both place a tip text below. Callers build it with
 * with(), addStep and the callback setters, then call show(), which runs only if the per-user
 * preference still allows it. Each tap on the mask calls nextStep, which reports the step index
 * and increments offset, and the dismiss callback receives offset at closing.
 */
package com.quarato.guider;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.quarato.guider.helper.GuiderCrutch;

import java.util.ArrayList;
import java.util.List;

public class MaskedGuider extends PopupWindow {
    private static final String TAG = MaskedGuider.class.getSimpleName();
    private final Activity mContext;
    private final ViewGroup mRoot;
    private final int statusBarHeight;
    private ImageView ivHighLight;
    private TextView tvTip;
    private String userId;
    private final List<GStep> steps = new ArrayList<>();
    private Consumer<Integer> stepConsumer = null;
    private Consumer<Integer> dismissConsumer = null;
    private ImageView ivGsPointer;
    private ImageView gsPic;
    /**
     * Index of the next step to show; nextStep increments it after laying out a step, so during
     * the step callback it equals the index of the step just shown.
     */
    private int offset;
    private View tvPass;
    private View.OnClickListener onPass;
    private float density;
    /**
     * RelativeLayout rule last applied to the tip by setTextXY, or -1 before any, so the old
     * alignment can be removed before the new one is added.
     */
    private int tipAlign = -1;

    private MaskedGuider(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        this.mRoot = mContext.findViewById(android.R.id.content);
        density = mContext.getResources().getDisplayMetrics().density;
        // Looks up the platform status bar height; if the lookup returns 0 it assumes 25dp, e.g.
        // 75px at density 3.
        int resId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resId);
        } else {
            statusBarHeight = (int) (density * 25);
        }
        initView();
    }

    public static MaskedGuider with(Activity context) {
        return new MaskedGuider(context);
    }

    public MaskedGuider withUser(String userId) {
        this.userId = userId;
        return this;
    }


    /**
     * The consumer receives the zero-based index of each step just after it is laid out.
     */
    public MaskedGuider withStep(Consumer<Integer> consumer) {
        this.stepConsumer = consumer;
        return this;
    }

    /**
     * The consumer receives offset at dismissal, which is the number of steps already shown.
     */
    public MaskedGuider withDismiss(Consumer<Integer> consumer) {
        this.dismissConsumer = consumer;
        return this;
    }

    public MaskedGuider showPass(boolean show) {
        if (tvPass != null) {
            tvPass.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Writes the per-user flag so later show() calls for this user do nothing; skipped when no
     * user id is set.
     */
    public void setRecorded() {
        if (!TextUtils.isEmpty(userId)) {
            GuiderCrutch.removeGuide(mContext, userId);
        }
    }


    /**
     * Steps are shown in insertion order.
     */
    public MaskedGuider addStep(GStep step) {
        steps.add(step);
        return this;
    }

    private void initView() {
        View contentView = View.inflate(mContext, R.layout.popup_guide_with_mask, null);
        // Fills the screen with no popup background so the layout's own mask covers everything;
        // focusable lets the back key dismiss the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout flMask = contentView.findViewById(R.id.mg_fl_mask);
        setAnimationStyle(R.style.popup_fade);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(contentView);
        ivHighLight = contentView.findViewById(R.id.iv_high_light);
        tvTip = contentView.findViewById(R.id.tv_tip);
        ivGsPointer = contentView.findViewById(R.id.gs_iv_pointer);
        gsPic = contentView.findViewById(R.id.gs_pic);
        tvPass = contentView.findViewById(R.id.gs_pass);
        // With 3 steps, show() displays step 0, two taps show steps 1 and 2, and the third tap
        // finds offset 3 and dismisses.
        flMask.setOnClickListener(v -> {
            if (offset < steps.size()) {
                nextStep(steps.get(offset));
                return;
            }
            dismiss();
        });
        // The pass listener gets the button tagged with offset, i.e. how many steps were shown;
        // the popup closes whether or not a listener is set.
        tvPass.setOnClickListener(v -> {
            if (onPass != null) {
                v.setTag(offset);
                onPass.onClick(v);
            }
            dismiss();
        });
        setOnDismissListener(() -> {
            // offset is only read here; it is reset to 0 only in show().
            final int tag = offset;
            if (dismissConsumer != null) {
                dismissConsumer.accept(tag);
            }
        });
    }

    public void show() {
        // Does nothing when the user's flag is false, when there are no steps, or when there is no
        // content root.
        if (GuiderCrutch.showGuide(mContext, userId)) {
            Log.e("guider", "我显示了");
            Log.e("guider", "当前对象：" + toString());
            offset = 0;
            if (mRoot != null && steps.size() > 0) {
                // The first step is laid out before the popup appears, so offset is already 1 once
                // it is visible.
                nextStep(steps.get(0));
                showAsDropDown(mRoot);
            }
        }
    }

    private void nextStep(GStep step) {
        Log.i(TAG, step.toString());
        // The two type checks are independent, so a step of any other type only fires the consumer
        // and still advances offset.
        if (step.getStepType() == StepType.FROM_VIEW) {
            ivHighLight.setVisibility(View.VISIBLE);
            gsPic.setVisibility(View.GONE);
            showStep(step);
        }
        if (step.getStepType() == StepType.FROM_PICTURE) {
            ivHighLight.setVisibility(View.GONE);
            gsPic.setVisibility(View.VISIBLE);
            showPic(step);
        }
        if (stepConsumer != null) {
            stepConsumer.accept(offset);
        }
        offset++;
    }

    private void showStep(GStep step) {
        View targetView = step.getView();
        // Falls back to searching the activity by id; if no view is found, the previous highlight
        // stays in place.
        if (targetView == null) {
            int highlightViewId = step.getResId();
            targetView = mContext.findViewById(highlightViewId);
        }
        if (targetView != null) {
            genHighLightArea(targetView, step);
        }
    }

    private void showPic(GStep gStep) {
        // Decodes the bitmap only to read its size for the aspect ratio and recycles it; the
        // ImageView loads the resource again below.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), gStep.getResId());
        int bmpW = bitmap.getWidth();
        int bmpH = bitmap.getHeight();
        bitmap.recycle();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps the aspect ratio at screen width: on a 1080px screen a 540x300 image gets
        // 1080*300/540 = 600px.
        lp.height = mContext.getResources().getDisplayMetrics().widthPixels * bmpH / bmpW;
        gsPic.setLayoutParams(lp);
        lp.topMargin = gStep.getResY();
        gsPic.setImageResource(gStep.getResId());
        // With a 30px pointer and resY 200 the pointer sits at 230 and the tip starts at 230 plus
        // the picture height; without a pointer the tip starts at resY plus the picture height.
        int pointerPosY = gStep.getResY();
        if (gStep.hasPointer()) {
            ivGsPointer.setVisibility(View.VISIBLE);
            pointerPosY += ivGsPointer.getLayoutParams().height;
            ivGsPointer.setY(pointerPosY);
        } else {
            ivGsPointer.setVisibility(View.GONE);
        }
        int textTop = pointerPosY + lp.height;
        int padding = (int) (density * 10);
        // Top padding is a fixed 5px, while the other sides use 10dp.
        tvTip.setPadding(padding, 5, padding, padding);
        setTextXY(gStep.getTextXAlign(), textTop, gStep.getTip());
    }

    /**
     * 生成得轮廓图
     *
     * @param targetView 用于截图的View
     */
    private void genHighLightArea(View targetView, GStep step) {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        /* 获取组件在屏幕中的坐标 */
        targetView.getLocationOnScreen(location);
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap subBitmap = loadBitmapFromView(targetView);
        int x = location[0];
        // Subtracts the status bar height to turn the screen y into the margin used inside the
        // popup layout.
        int y = location[1] - statusBarHeight;
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivHighLight.getLayoutParams();
        lp.topMargin = y;
        lp.leftMargin = x;
        lp.width = width;
        lp.height = height;
        ivHighLight.setImageBitmap(null);
        ivHighLight.setLayoutParams(lp);
        ivHighLight.setImageBitmap(subBitmap);
        // From here y is the bottom edge of the highlighted area.
        y = y + lp.height;
        // The pointer sits one eighth of the screen width right of the view's left edge, e.g.
        // 135px on a 1080px screen, and 10px below it; the tip starts 20px below the view.
        ivGsPointer.setX(x + (screenWidth >> 3));
        ivGsPointer.setY(y + 10);
        int padding = (int) (density * 10);
        tvTip.setPadding(padding, padding, padding, padding);
        // View steps always right-align the tip, whatever alignment the step carried before.
        step.setTextXAlign(AlignPosition.RIGHT);
        setTextXY(step.getTextXAlign(), y + 20, step.getTip());
    }

    private void setTextXY(@AlignPosition int align, int top, String tip) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTip.getLayoutParams();
        if (tipAlign >= 0) {
            // addRule with subject 0 removes the previous alignment so LEFT, CENTER and RIGHT
            // never stack on the tip.
            lp.addRule(tipAlign, 0);
        }
        lp.addRule(align);
        tipAlign = align;
        lp.topMargin = top;
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The tip is three quarters of the screen wide, e.g. 1080 - 270 = 810px.
        lp.width = screenWidth - (screenWidth >> 2);
        tvTip.setText(tip);
    }


    private Bitmap loadBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;
        // RGB_565 has no alpha channel, so the copy is opaque.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(screenshot);
        // Shifts by the scroll position so the visible part of the view lands at the bitmap
        // origin.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return screenshot;
    }


    public void setOnPassListener(View.OnClickListener onPass) {
        this.onPass = onPass;
    }
}
