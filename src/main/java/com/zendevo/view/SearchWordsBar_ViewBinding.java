/*
 * Binds SearchWordsBar's cancel icon and search field for ButterKnife. The cancel icon's clicks go
 * to the bar's onClick, and unbind clears both fields and that listener once.
 */
package com.zendevo.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendevo.R;

public class SearchWordsBar_ViewBinding implements Unbinder {
    private SearchWordsBar target;

    private View view_select;

    public SearchWordsBar_ViewBinding(SearchWordsBar target) {
        // The bar is a View, so it is passed as both the target and the root to search.
        this(target, target);
    }

    public SearchWordsBar_ViewBinding(final SearchWordsBar target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.cancel, "field 'tvCancel' and method 'onClick'");
        // Although the field name begins with tv, the view is cast to ImageView. A layout element
        // of any other type makes castView fail.
        target.tvCancel = Utils.castView(view, R.id.cancel, "field 'tvCancel'", ImageView.class);
        view_select = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The search field must be the custom ClearEditText type, not a plain EditText.
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'etSearchContent'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        SearchWordsBar target = this.target;
        // A repeated unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.etSearchContent = null;

        view_select.setOnClickListener(null);
        view_select = null;
    }
}
