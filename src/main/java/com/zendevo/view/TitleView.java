/*
 * Builds a title bar from the title_bar layout, with an optional left image button, an optional
 * right image button and a centre title text. Construction runs in a fixed order: defaults are
 * set, XML attributes overwrite them, the layout is inflated, and only then are the views looked
 * up and configured from the stored fields. After that, the public setters change the views
 * directly. Both buttons share this view as their click listener, and onClick routes each tap to
 * the stored callbacks.
 */
package com.zendevo.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendevo.R;

public class TitleView extends FrameLayout implements View.OnClickListener {

    RelativeLayout mViewContainer;
    private ImageView mLeftBtn;
    private ImageView mRightBtn;
    private TextView mTitle;
    /**
     * Callbacks set through setLeftButton and setRightButton, which onClick forwards to; a null
     * leftClick makes a left tap finish the hosting Activity instead.
     */
    private OnClickListener leftClick;
    private OnClickListener rightClick;
    /**
     * initView reads viewBackground, leftBackground, rightBackground and centerText once, so
     * changing these fields later does not reach the views.
     */
    int viewBackground;
    int viewTextColor;
    float viewTextSize;
    String centerText;
    int leftBackground;
    int rightBackground;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults must come before readAttrs so that attributes present in XML overwrite them and
        // not the reverse.
        initAttrs();
        readAttrs(context, attrs);

        // Inflating into this view must precede initView, because the findViewById calls there
        // find nothing until the layout exists.
        inflate(context, R.layout.title_bar, this);
        initView();
    }

    /**
     * Sets the defaults: a blue background, the back drawable on the left, no right image (the
     * field stays 0) and an empty title, so a bar without attributes shows only a left back
     * button.
     */
    private void initAttrs() {
        viewBackground = ContextCompat.getColor(getContext(), R.color.common_blue);
        viewTextColor = R.color.title_bar_title_text_color;
        viewTextSize = 2.1311657E9f;
        centerText = "";
        leftBackground = R.drawable.title_bar_left_back;
    }

    private void initView() {
        mViewContainer = findViewById(R.id.title_view);
        mLeftBtn = findViewById(R.id.left_btn);
        mRightBtn = findViewById(R.id.right_btn);
        mTitle = findViewById(R.id.title_text);

        mViewContainer.setBackgroundColor(viewBackground);

        // A resource id of 0 means no image, so the button is hidden and gets no listener.
        if (leftBackground == 0) {
            mLeftBtn.setVisibility(View.GONE);
        } else {
            mLeftBtn.setImageResource(leftBackground);
            mLeftBtn.setVisibility(View.VISIBLE);
            mLeftBtn.setOnClickListener(this);
        }

        if (rightBackground == 0) {
            mRightBtn.setVisibility(View.GONE);
        } else {
            mRightBtn.setImageResource(rightBackground);
            mRightBtn.setVisibility(View.VISIBLE);
            mRightBtn.setOnClickListener(this);
        }

        // An empty or null title hides the text view entirely instead of showing a blank one.
        if (TextUtils.isEmpty(centerText)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setText(centerText);
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);

        // Only attributes actually set in XML are visited through getIndexCount and getIndex, so
        // unset ones keep the initAttrs defaults.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int indexInAttr = typedArray.getIndex(i);
            // The cases compare against raw positions in the TitleView styleable array; any index
            // not listed falls to default and is ignored.
            switch (indexInAttr) {
                case 0:
                    // 中间显示文字
                    centerText = typedArray.getString(indexInAttr);
                    break;
                case 1:
                    // 左边显示图片
                    leftBackground = typedArray.getResourceId(indexInAttr, R.drawable.title_bar_left_back);
                    break;
                case 3:
                    // 右边显示图片
                    rightBackground = typedArray.getResourceId(indexInAttr, 0);
                    break;
                case 5:
                    // If no color can be read from the attribute, the same blue as the default is
                    // used.
                    viewBackground = typedArray.getColor(indexInAttr, ContextCompat.getColor(context.getApplicationContext(), R.color.common_blue));
                    break;
                default:
                    break;
            }
        }

        // The TypedArray must be recycled once reading is done and must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * Sets the image and then delegates, so the button also becomes visible and gets this view's
     * click routing.
     */
    public void setLeftButton(int resId, OnClickListener onClickListener) {
        mLeftBtn.setImageResource(resId);
        setLeftButton(onClickListener);
    }

    /**
     * Passing null still shows the button; a tap then falls back to finishing the Activity in
     * onClick.
     */
    public void setLeftButton(OnClickListener onClickListener) {
        mLeftBtn.setVisibility(VISIBLE);
        mLeftBtn.setOnClickListener(this);
        this.leftClick = onClickListener;
    }

    public void removeLeftButton() {
        mLeftBtn.setVisibility(View.GONE);
    }

    public void hiddenLeftButton() {
        mLeftBtn.setVisibility(View.GONE);
    }

    public void showLeftButton() {
        mLeftBtn.setVisibility(VISIBLE);
    }

    public void setRightButton(int resId, OnClickListener onClickListener) {
        mRightBtn.setImageResource(resId);
        setRightButton(onClickListener);
    }

    /**
     * Unlike on the left, a null listener here makes taps do nothing.
     */
    public void setRightButton(OnClickListener onClickListener) {
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setOnClickListener(this);
        this.rightClick = onClickListener;
    }

    public void removeRightButton() {
        mRightBtn.setVisibility(View.GONE);
    }

    public void hiddenRightButton() {
        mRightBtn.setVisibility(View.GONE);
    }

    public void showRightButton() {
        mRightBtn.setVisibility(VISIBLE);
    }

    /**
     * Shows the text view even if it was hidden because centerText was empty at construction.
     */
    public void setTitle(String title) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }

    public void setTitle(int stringID) {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(stringID);
    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id because one listener serves both buttons.
        switch (v.getId()) {
            case R.id.left_btn:
                if (leftClick != null) {
                    leftClick.onClick(v);
                } else {
                    // Finishing only happens when the context is itself an Activity; a context
                    // that merely wraps one fails this check, and the tap does nothing.
                    if (getContext() instanceof Activity){
                        ((Activity)getContext()).finish();
                    }
                }
                break;
            case R.id.right_btn:
                if (rightClick != null) {
                    rightClick.onClick(v);
                }
                break;
            default:
                break;
        }

    }
}
