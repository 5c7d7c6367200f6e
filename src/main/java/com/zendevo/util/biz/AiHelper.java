/*
 * Builds and shows a chooser dialog with two options, each opening the in-app web page at a
 * different AI entry URL built from the stored web token and login name. The dialog is shown
 * first, then resized to a fixed dp size and given a transparent window background, so only the
 * inflated layout's own drawing is visible; the caller gets back a dialog that is already on
 * screen.
 */
package com.zendevo.util.biz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.databinding.DialogTipAiSelectBinding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.network.UrlManager;
import com.zendevo.util.DisplayUtils;

public class AiHelper {

    public static Dialog aiTipDialog(Context activity) {
        DialogTipAiSelectBinding binding = DialogTipAiSelectBinding.inflate(LayoutInflater.from(activity));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The token and login name are read when an option is tapped, not when the dialog is
        // built, so the URL uses whatever login is stored at that moment; the dialog stays open
        // after the page is launched.
        binding.first.setOnClickListener(view -> EbnewWebActivity.launch(view.getContext(), UrlManager.INSTANCE.getAiEntrance(LoginSPInterface.INSTANCE.getWebToken(), LoginSPInterface.INSTANCE.getLoginName())));
        binding.second.setOnClickListener(view -> EbnewWebActivity.launch(view.getContext(), UrlManager.INSTANCE.getLawAiEntrance(LoginSPInterface.INSTANCE.getWebToken(), LoginSPInterface.INSTANCE.getLoginName())));
        builder.setView(binding.getRoot());
        Dialog dialog = builder.create();
        dialog.show();
        // A fresh LayoutParams is filled from the shown window's current attributes, so only
        // height and width change and the other window settings are kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.height = DisplayUtils.dp2Px(dialog.getContext(), 300f);
            lp.width = DisplayUtils.dp2Px(dialog.getContext(), 330f);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}
