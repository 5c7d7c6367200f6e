/*
 * Full-screen PopupWindow that shows a message's text over a mask-coloured background. The
 * constructor inflates the content and sets size, focus and outside touch once. show replaces the
 * text and places the window at the top-left of the anchor's window, so one instance can be shown
 * again with new text.
 */
package com.zendevo.function.msgcenter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zendevo.R;
import com.zendevo.databinding.PopupMsgContentBinding;

public class MessageDetailPopup extends PopupWindow {

    private final View anchorView;
    private final PopupMsgContentBinding bind;

    public MessageDetailPopup(Activity activity, View anchorView) {
        super();
        this.anchorView = anchorView;
        bind = PopupMsgContentBinding.inflate(activity.getLayoutInflater());
        setContentView(bind.getRoot());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.common_mask)));
        // A tap anywhere on the root closes the popup.
        bind.clMsgPopupRoot.setOnClickListener(v -> dismiss());
        // Lets long text scroll inside the TextView instead of being cut off.
        bind.tvDetail.setMovementMethod(ScrollingMovementMethod.getInstance());

    }


    public void show(String detail) {
        bind.tvDetail.setText(detail);
        showAtLocation(anchorView, Gravity.TOP | Gravity.START, 0, 0);
    }
}
