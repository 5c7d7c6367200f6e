/*
 * A full-width input dialog centred on screen that collects one string. initContent sets the title
 * from a resource id and the description from a plain string, and stores the callback. Commit
 * sends non-empty text to the callback; otherwise it shows the field's hint from the layout as a
 * toast, since nothing here sets that hint.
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
import com.zendevo.databinding.DialogInputPwdBinding;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;

public class PwdDialog extends Dialog {

    private static final String TAG = "PwdDialog";
    private DialogInputPwdBinding binding;
    /**
     * Receives the entered text; while it is null, the commit button ignores taps.
     */
    private Consumer<String> commitCb;

    public PwdDialog(@NonNull Context context) {
        this(context, R.style.InputDialog);
        initView();
    }

    public PwdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {
        binding = DialogInputPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);
        //点外部可消失
        setCanceledOnTouchOutside(true);

        //设置宽高
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // CENTER gravity with MATCH_PARENT width places the dialog mid-screen across its full
        // width.
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        binding.btnCommit.setOnClickListener((v) -> {
            Editable text = binding.etInput.getText();
            if (commitCb != null) {
                // An empty field returns early with a toast, so the callback only ever sees
                // non-empty text.
                if (TextUtils.isEmpty(text.toString())) {
                    T.show(getContext(), binding.etInput.getHint(), Toast.LENGTH_SHORT);
                    return;
                }
                commitCb.accept(text.toString());
            }
        });
        binding.etInput.setGravity(Gravity.TOP | Gravity.START);
    }

    /**
     * 设置缺省内容
     */
    public void initContent(int titleId, String desc, Consumer<String> cb) {
        // Overwrites any earlier callback along with both texts.
        commitCb = cb;
        binding.tvTitle.setText(titleId);
        binding.tvDesc.setText(desc);
    }
}
