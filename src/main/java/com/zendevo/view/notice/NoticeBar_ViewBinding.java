/*
 * Binds NoticeBar's description text and close icon for ButterKnife. Both views forward clicks to
 * the bar's onclick through debounced listeners, and unbind nulls the fields and detaches both
 * listeners exactly once.
 */
package com.zendevo.view.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class NoticeBar_ViewBinding implements Unbinder {
    private NoticeBar target;

    private View view_select;

    private View view_select2;

    public NoticeBar_ViewBinding(NoticeBar target) {
        // The bar is its own search root because it is itself a View.
        this(target, target);
    }

    public NoticeBar_ViewBinding(final NoticeBar target, View source) {
        this.target = target;

        // The notice text is clickable as well as displayable, and it shares one handler with the
        // close icon.
        View view = Utils.findRequiredView(source, R.id.tv_notice_desc, "field 'tvDesc' and method 'onclick'");
        target.tvDesc = Utils.castView(view, R.id.tv_notice_desc, "field 'tvDesc'", TextView.class);
        view_select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onclick gets the raw clicked View, so the description and the close icon must be
                // distinguished inside that method.
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onclick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view_select2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NoticeBar target = this.target;
        // Once target is null, any further unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.ivClose = null;

        // Removing both listeners drops the last references these views hold to the bar through
        // the anonymous listener classes.
        view_select.setOnClickListener(null);
        view_select = null;
        view_select2.setOnClickListener(null);
        view_select2 = null;
    }
}
