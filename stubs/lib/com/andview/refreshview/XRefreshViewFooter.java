/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which is not served to this build. Only the members the app uses.
 */
package com.andview.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Load-more footer: a progress indicator and a line of text telling the load-more state. XRefreshView
 * shows one below its content while the user pulls up; an adapter may also carry one as its
 * custom load-more view.
 */
public class XRefreshViewFooter extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView hintView;

    public XRefreshViewFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (50 * density));
        int padding = (int) (10 * density);
        setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        hintView = new TextView(context);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.leftMargin = padding;
        addView(hintView, hintParams);
        showNormal();
    }

    /**
     * These state methods are package-private here, while the library's footer implements its
     * public IFooterCallBack interface, which XRefreshView calls to move it between states.
     */
    void showNormal() {
        progressBar.setVisibility(View.GONE);
        hintView.setText("上拉加载更多");
    }

    void showReady() {
        progressBar.setVisibility(View.GONE);
        hintView.setText("松开载入更多");
    }

    void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        hintView.setText("正在加载...");
    }

    void showComplete() {
        progressBar.setVisibility(View.GONE);
        hintView.setText("没有更多数据了");
    }
}
