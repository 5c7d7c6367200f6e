/*
 * Bottom dialog that shows one equally weighted button per action and reports each tap to the
 * OnBizActionClick given at construction. The constructor inflates the root and builds the
 * buttons. onCreate then pins the window to the bottom at full width. rebind can run at any time
 * to replace every button from a new list. An action tap does not dismiss the dialog; only the
 * cancel text does.
 */
package com.zendevo.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.zendevo.R;
import com.zendevo.constants.BizInfoAction;
import com.zendevo.databinding.DialogBizActionRootBinding;
import com.zendevo.databinding.ViewBizActionBinding;

import java.util.List;

/**
 * 项目的快捷操作弹窗（收藏、关注、转发、不感兴趣），底部弹出，每个操作一个按钮
 */
public class BizActionDialog extends Dialog {

    private final DialogBizActionRootBinding binding;
    private final OnBizActionClick onBizActionClick;

    public BizActionDialog(Activity activity, List<BizInfoAction> actions, OnBizActionClick onBizActionClick) {
        super(activity, R.style.ThirdFullScreenDialog);
        // Must come before setContentView, since the window refuses feature requests once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.onBizActionClick = onBizActionClick;
        binding = DialogBizActionRootBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        rebind(actions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 底部弹出，宽度铺满屏幕
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    /**
     * 按新的操作状态重新生成按钮，例如收藏后按钮变为“已收藏”
     */
    public void rebind(List<BizInfoAction> actions) {
        // The old buttons are removed first, so repeated rebinds do not pile up.
        binding.btns.removeAllViews();
        for (BizInfoAction action : actions) {
            ViewBizActionBinding cell = ViewBizActionBinding.inflate(LayoutInflater.from(getContext()), binding.btns, false);
            cell.ivIcon.setImageResource(action.getIconRes());
            cell.tvName.setText(action.getNameRes());
            // The action is stored on the view's tag, and the click listener reads it back from
            // there.
            cell.getRoot().setTag(action);
            cell.getRoot().setOnClickListener(v -> onBizActionClick.onClick((BizInfoAction) v.getTag()));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Weight 1 on every button splits the row's spare width evenly among them.
            lp.weight = 1;
            binding.btns.addView(cell.getRoot(), lp);
        }
    }

    public interface OnBizActionClick {
        void onClick(BizInfoAction action);
    }
}
