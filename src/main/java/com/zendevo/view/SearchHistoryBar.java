/*
 * Wraps an inflated search row made of a text field and a cancel control, and forwards its events
 * to one IOnSearchListener: each text change, the keyboard's search action with the current text,
 * and taps on cancel. Events raised while no listener is set are dropped. Requesting focus on the
 * bar moves focus into the text field and asks for the soft keyboard. Text can be read back or
 * preset, and presetting also moves the cursor to the end.
 */
package com.zendevo.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.zendevo.databinding.ViewSearchHistoryBarBinding;

public class SearchHistoryBar extends LinearLayout {

    private ViewSearchHistoryBarBinding binding;

    private IOnSearchListener onSearchListener;

    public SearchHistoryBar(Context context) {
        super(context);
        init(context);
    }

    public SearchHistoryBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchHistoryBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout to this bar, so the bar itself is the row's parent.
        binding = ViewSearchHistoryBarBinding.inflate(LayoutInflater.from(context), this, true);

        binding.searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onSearchListener != null) {
                    onSearchListener.onSearchClick(v.getText().toString());
                }
            }
            // Returning false leaves the action unconsumed, so the field's default handling of the
            // search key still runs after the listener.
            return false;
        });

        binding.searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onSearchListener != null) {
                    // Also fires for text placed by setCurrText, not only for typing.
                    onSearchListener.onTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.searchCancel.setOnClickListener(v -> {
            if (onSearchListener != null) {
                onSearchListener.cancelSearch();
            }
        });
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        binding.searchContent.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request, and the system may decline to show the keyboard.
        inputManager.showSoftInput(binding.searchContent, InputMethodManager.SHOW_IMPLICIT);
        // Focus goes to the inner field first, and then the bar's own focus request runs and its
        // result is returned.
        return super.requestFocus(direction, previouslyFocusedRect);

    }

    public String getText() {
        return binding.searchContent.getText().toString();
    }

    public void setCurrText(String searchStr) {
        // Null or empty input is ignored, so this cannot clear the field; the previous text stays.
        if (!TextUtils.isEmpty(searchStr)) {
            binding.searchContent.setText(searchStr);
            // Places the cursor after the last character, so "abc" leaves it at index 3.
            binding.searchContent.setSelection(searchStr.length());
        }
    }

    public void setHintText(String hintText) {
        if (!TextUtils.isEmpty(hintText)) {
            binding.searchContent.setHint(hintText);
        }
    }

    public void setOnSearchListener(IOnSearchListener onSearchListener) {
        // Replaces any earlier listener; passing null stops all forwarding.
        this.onSearchListener = onSearchListener;
    }

    public interface IOnSearchListener {
        void onTextChange(String searchContent);

        void cancelSearch();

        void onSearchClick(String keyword);
    }
}
