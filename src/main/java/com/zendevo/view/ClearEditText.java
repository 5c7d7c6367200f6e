/*
 * Edit text that registers itself as its own focus listener and text watcher, so the icon follows
 * both focus and text length. The clear icon lives in the right compound drawable slot, placed
 * there when shown and removed when hidden. The touch handler checks that slot to decide whether a
 * tap can clear. Replacing the focus listener from outside stops the icon from following focus.
 * Every watcher event and every clear tap are forwarded to the optional callback.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框
 * While the field has focus and text, a clear icon shows at its right end; tapping it empties the
 * field. The icon is the layout's drawableRight, or the platform's clear icon when none is set.
 * Text changes and icon taps are passed on to the TextWatcherCallBack.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    /**
     * Holds the last focus state, so onTextChanged shows the icon only while the field is focused.
     */
    private boolean hasFocus;
    private TextWatcherCallBack mCallBack;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable. The layout's drawableRight is read here, before
        // setClearIconVisible(false) takes it out of the slot.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (mClearDrawable != null) {
            // Bounds are needed because setCompoundDrawables, unlike its WithIntrinsicBounds form,
            // uses them as given.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setTextWatcherCallBack(TextWatcherCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * A touch released over the clear icon empties the field.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null right drawable means the icon is hidden, so taps at the right end do nothing
        // then.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the icon's width to the left of the right padding edge. In a 500px
            // view with 20px right padding and a 48px icon, an x strictly between 432 and 480
            // clears.
            int right = getWidth() - getPaddingRight();
            boolean touchable = event.getX() > right - mClearDrawable.getBounds().width()
                    && event.getX() < right;
            if (touchable) {
                // This fires the watcher, which hides the icon while the field is focused.
                setText("");
                if (mCallBack != null) {
                    mCallBack.onClickIcon();
                }
            }
        }
        // Every event, a clear tap included, still goes through the normal editing handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mCallBack != null) {
            mCallBack.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        if (mCallBack != null) {
            mCallBack.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mCallBack != null) {
            mCallBack.afterTextChanged(s);
        }
    }

    /**
     * 输入变化与清除按钮的回调
     */
    public interface TextWatcherCallBack {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);

        /**
         * The clear icon was tapped and the field emptied.
         */
        void onClickIcon();
    }
}
