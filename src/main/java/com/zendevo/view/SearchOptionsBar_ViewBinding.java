/*
 * Binds SearchOptionsBar's area, end-time sort, supplier-count sort and filter controls for
 * ButterKnife. All four clickable views forward to one onClick on the bar, while the filter icon
 * is bound without a listener. The four stored views exist so unbind can detach each listener;
 * unbind also nulls the bar's fields and may run only once.
 */
package com.zendevo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class SearchOptionsBar_ViewBinding implements Unbinder {
    private SearchOptionsBar target;

    private View view_select;

    private View view_select2;

    private View view_select3;

    private View view_select4;

    public SearchOptionsBar_ViewBinding(SearchOptionsBar target) {
        // The bar is itself a View, so it serves as its own search root.
        this(target, target);
    }

    public SearchOptionsBar_ViewBinding(final SearchOptionsBar target, View source) {
        this.target = target;

        // onClick receives the raw clicked View, not a cast one, so the bar must tell the four
        // controls apart from that View, for example by its id.
        View view = Utils.findRequiredView(source, R.id.tv_area_type, "field 'tvSelectArea' and method 'onClick'");
        target.tvSelectArea = Utils.castView(view, R.id.tv_area_type, "field 'tvSelectArea'", TextView.class);
        view_select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time_sort, "field 'tvSortEndTime' and method 'onClick'");
        target.tvSortEndTime = Utils.castView(view, R.id.tv_end_time_sort, "field 'tvSortEndTime'", TextView.class);
        view_select2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplier_count_sort, "field 'tvSortCount' and method 'onClick'");
        target.tvSortCount = Utils.castView(view, R.id.tv_supplier_count_sort, "field 'tvSortCount'", TextView.class);
        view_select3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        view_select4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a field is bound here, with no listener, so taps on the icon reach no onClick from
        // this binding.
        target.tvFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_filter_icon, "field 'tvFilterIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchOptionsBar target = this.target;
        // target doubles as the "still bound" flag, which makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectArea = null;
        target.tvSortEndTime = null;
        target.tvSortCount = null;
        target.tvFilter = null;
        target.tvFilterIcon = null;

        // Each of the four stored views is detached and released in the same order in which it was
        // bound.
        view_select.setOnClickListener(null);
        view_select = null;
        view_select2.setOnClickListener(null);
        view_select2 = null;
        view_select3.setOnClickListener(null);
        view_select3 = null;
        view_select4.setOnClickListener(null);
        view_select4 = null;
    }
}
