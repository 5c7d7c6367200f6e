/*
 * Bottom-anchored, full-width dialog that lists share targets as tappable cells and hands the
 * chosen target to ShareManager. The constructor builds everything: it inflates the layout, fills
 * the actions list and adds one cell per action to shareLl. show(DtoShare) stores the payload that
 * each cell's click listener reads at tap time, so it is the call that makes a tap carry data. The
 * cancel button dismisses, and an optional caller listener hears the dismissal.
 */
package com.gardemex.brivevik.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.gardemex.brivevik.constants.ShareAction;
import com.gardemex.brivevik.dto.DtoShare;
import com.gardemex.brivevik.wxapi.ShareManager;
import com.gardemex.tmodule.R;
import com.gardemex.tmodule.databinding.PopupShareBinding;
import com.gardemex.tmodule.databinding.ViewShareCellBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    private DtoShare dtoShare;
    List<ShareAction> actions = new ArrayList<>();
    private final PopupShareBinding binding;
    private final DialogInterface.OnDismissListener dismissListener;
    private final ShareManager shareManager;

    public ShareDialog(Context context, DialogInterface.OnDismissListener dismissListener) {
        super(context, R.style.ThirdFullScreenDialog);
        // Must run before setContentView; Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dismissListener = dismissListener;
        shareManager = new ShareManager(context);
        binding = PopupShareBinding.inflate(LayoutInflater.from(context.getApplicationContext()));
        setContentView(binding.getRoot());
        // Passes the field itself, so the list filled in initView is the one kept on the dialog.
        initView(actions);
    }

    private void initView(List<ShareAction> actions) {
        if (actions == null) return;
        actions.add(ShareAction.WX);
        actions.add(ShareAction.WX_FRIENDS);
        actions.add(ShareAction.QQ);
        actions.add(ShareAction.LINK);
        genViews(actions);
        // A null listener is skipped, leaving the dialog with no dismiss callback.
        if (dismissListener != null) {
            setOnDismissListener(dismissListener);
        }
        binding.shareCancel.setOnClickListener(v -> dismiss());
    }

    private void genViews(List<ShareAction> actions) {
        for (ShareAction action : actions) {
            ViewShareCellBinding inflate = ViewShareCellBinding.inflate(LayoutInflater.from(getContext()));
            // The tag carries the action so the click listener can read it back from the tapped
            // view.
            inflate.getRoot().setTag(action);
            inflate.tvName.setText(action.getNameRes());
            inflate.ivIcon.setImageResource(action.getIconRes());
            inflate.getRoot().setOnClickListener(v -> {
                ShareAction shareAction = (ShareAction) v.getTag();
                // dtoShare is read at tap time, not when the cell is built, so it holds whatever
                // the latest show(DtoShare) stored, or null if none ran.
                shareManager.startToShare(shareAction, dtoShare);
            });
            // Weight 1 on every cell splits the row's leftover space evenly, so with four cells
            // each gets a quarter of it.
            LinearLayout.LayoutParams rootLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLl.weight = 1;
            inflate.getRoot().setLayoutParams(rootLl);
            binding.shareLl.addView(inflate.getRoot());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the window is first created during show, placing the dialog at the bottom and
        // stretching its width to the parent.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public void show(DtoShare dtoShare) {
        // Not cleared on dismiss, so a later inherited show() reuses this payload.
        this.dtoShare = dtoShare;
        super.show();
    }
}
