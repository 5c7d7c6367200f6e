/*
 * An input dialog sized to its content, showing a greeting, a description, a label whose first
 * character is red, and a close icon. setDesc fills those texts from plain strings, and
 * setOnCommitListener stores the callback; both are called after construction, in either order.
 * Commit passes non-empty text to the callback, while empty text shows the field's hint as a
 * toast. The close icon dismisses the dialog.
 */
package com.zendevo.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zendevo.R;
import com.zendevo.databinding.DialogInputMainProductBinding;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;

public class ProductInputDialog extends Dialog {

    private static final String TAG = "ProductInputDialog";
    private DialogInputMainProductBinding binding;
    /**
     * Receives the committed text; while it is null, tapping commit has no effect at all.
     */
    private Consumer<String> commitCb;

    public ProductInputDialog(@NonNull Context context) {
        this(context, R.style.InputDialog);
        initView();
    }

    public ProductInputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        binding = DialogInputMainProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        //点外部可消失
        setCanceledOnTouchOutside(true);

        //设置宽高
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        // Both dimensions wrap content and no gravity is set, so placement is left to the window's
        // default.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

        binding.btnCommit.setOnClickListener((v) -> {
            Editable text = binding.etInput.getText();
            if (commitCb != null) {
                // TextUtils.isEmpty takes the Editable directly and treats length 0 as empty,
                // giving the same test as checking its string.
                if (TextUtils.isEmpty(text)) {
                    T.show(getContext(), binding.etInput.getHint(), Toast.LENGTH_SHORT);
                    return;
                }
                commitCb.accept(text.toString());
            }
        });
        // Besides back and outside touches, this icon is the only way this class closes the
        // dialog.
        binding.ivClose.setOnClickListener((v) -> {
            this.dismiss();
        });
    }

    public void setDesc(String hello, String desc, String label, String hint) {
        binding.tvHello.setText(hello);
        binding.tvDesc.setText(desc);
        // label must be at least one character long: the span covers index 0 up to 1, and
        // SpannableString rejects a span that ends past its length.
        SpannableString ss = new SpannableString(label);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //将首字符设置为红色
        binding.tvLabel.setText(ss);
        binding.etInput.setHint(hint);
    }

    /**
     * Replaces any earlier callback; passing null turns commit into a no-op.
     */
    public void setOnCommitListener(Consumer<String> cb) {
        commitCb = cb;
    }
}
