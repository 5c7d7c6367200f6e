/*
 * A full-width input dialog anchored to the bottom of the screen. initView inflates the layout,
 * sizes the window and wires the commit button. initContent fills the title, description and hint
 * from resource ids and stores the callback that receives the text. On commit, empty input shows
 * the hint as a short toast instead of calling the callback. Nothing here dismisses the dialog
 * after a commit, so the callback decides that.
 */
package com.zendevo.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zendevo.R;
import com.zendevo.databinding.DialogInputNormalBinding;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;

public class NormalInputDialog extends Dialog {

    private static final String TAG = "NormalInputDialog";
    private DialogInputNormalBinding binding;
    /**
     * Receives the entered text; while it is null, the commit button does nothing, not even the
     * empty-input toast.
     */
    private Consumer<String> commitCb;

    public NormalInputDialog(@NonNull Context context) {
        this(context, R.style.InputDialog);
        initView();
    }

    public NormalInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        binding = DialogInputNormalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        //点外部可消失
        setCanceledOnTouchOutside(true);

        //设置宽高
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Alpha 1.0 keeps the window fully opaque; MATCH_PARENT width plus BOTTOM gravity makes
        // the dialog span the screen's width along its bottom edge.
        attributes.alpha = 1.0f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        binding.btnCommit.setOnClickListener((v) -> {
            Editable text = binding.etInput.getText();
            if (commitCb != null) {
                // Blank input reuses the field's hint as the toast message and returns before the
                // callback, so the callback never receives an empty string.
                if (TextUtils.isEmpty(text.toString())) {
                    T.show(getContext(), binding.etInput.getHint(), Toast.LENGTH_SHORT);
                    return;
                }
                commitCb.accept(text.toString());
            }
        });
        // Text starts at the field's top-left corner instead of its default placement.
        binding.etInput.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * 设置缺省内容
     */
    public void initContent(int titleId, int descId, int hintId, Consumer<String> cb) {
        // The ints are resource ids resolved by setText/setHint, and the callback replaces any
        // earlier one.
        commitCb = cb;
        binding.tvTitle.setText(titleId);
        binding.tvDesc.setText(descId);
        binding.etInput.setHint(hintId);
    }
}
