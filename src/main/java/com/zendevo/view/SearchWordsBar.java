/*
 * Wraps an inflated search row made of a ClearEditText and a cancel icon, and forwards its events
 * to one IOnSearchListener: text about to change, text changed, the keyboard's search action, and
 * cancel taps. Events arrive only while a listener is set. Compared with the history bar, it also
 * reports the text before each change. It treats a click on the field's icon as the text becoming
 * empty.
 */
package com.zendevo.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zendevo.databinding.ViewSearchWordsBarBinding;

public class SearchWordsBar extends LinearLayout {

    private ViewSearchWordsBarBinding binding;
    ImageView tvCancel;
    ClearEditText etSearchContent;

    private IOnSearchListener onSearchListener;


    public SearchWordsBar(Context context) {
        super(context);
        init(context);
    }

    public SearchWordsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchWordsBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = ViewSearchWordsBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Returns false so the field's own handling of the search key still runs.
        binding.searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (onSearchListener != null) {
                    onSearchListener.onSearchClick(v.getText().toString());
                }
            }
            return false;
        });

        binding.searchContent.setTextWatcherCallBack(new ClearEditText.TextWatcherCallBack() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onSearchListener != null) {
                    // Receives the text as it was before the edit.
                    onSearchListener.beforeTextChanged(s.toString());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onSearchListener != null) {
                    onSearchListener.onTextChange(s.toString());
                }
            }

            @Override
            public void onClickIcon() {
                if (onSearchListener != null) {
                    // Reports empty text straight from the icon click, without waiting for the
                    // text-change callback.
                    onSearchListener.onTextChange("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.cancel.setOnClickListener(this::onClick);
    }

    /**
     * The cancel icon, from the listener in init or from the ButterKnife binding.
     */
    void onClick(View v) {
        // Calls made before any listener is set do nothing.
        if (onSearchListener != null) {
            onSearchListener.cancelSearch();
        }
    }


    public String getText() {
        return binding.searchContent.getText().toString();
    }

    public void setCurrText(String searchStr) {
        // Null or empty input leaves the current text. Otherwise the cursor moves to the end of
        // the new text.
        if (!TextUtils.isEmpty(searchStr)) {
            binding.searchContent.setText(searchStr);
            binding.searchContent.setSelection(searchStr.length());
        }
    }

    public void setOnSearchListener(IOnSearchListener onSearchListener) {
        // Replaces any earlier listener; null stops all forwarding.
        this.onSearchListener = onSearchListener;
    }

    public interface IOnSearchListener {
        void beforeTextChanged(String searchContent);

        void onTextChange(String searchContent);

        void cancelSearch();

        void onSearchClick(String keyword);
    }
}
