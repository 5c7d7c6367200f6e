/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which is not served to this build. Only the members the app calls.
 */
package com.andview.refreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-to-refresh container around one content view (the child given in the layout: a list,
 * a scroll view ...).
 * <p>
 * Pulling down while the content is at its top shows a header; released far enough, it starts a
 * refresh ({@link XRefreshViewListener#onRefresh(boolean)} with true) that lasts until
 * {@link #stopRefresh()}. Pulling up while the content is at its end shows a footer and, when
 * pull-load is enabled and loading is not complete, starts a load-more
 * ({@link XRefreshViewListener#onLoadMore(boolean)}) that lasts until {@link #stopLoadMore()}.
 * An empty view, when set and enabled, takes the content's place and can be pulled the same way.
 */
public class XRefreshView extends FrameLayout {

    /**
     * Refresh/load-more callbacks.
     */
    public interface XRefreshViewListener {
        /**
         * @param isPullDown true when the user pulled the refresh, false when it was started
         *                   automatically
         */
        void onRefresh(boolean isPullDown);

        /**
         * @param isSilence true when started automatically on reaching the end of a list, without
         *                  the footer being pulled out
         */
        void onLoadMore(boolean isSilence);
    }

    /**
     * Listener with empty callbacks, to override only the ones needed.
     */
    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    private static final int DRAG_IGNORED = 3;
    /**
     * The header/footer follows the finger at half its speed.
     */
    private static final float RESISTANCE = 0.5f;
    private static final long SETTLE_DURATION = 250;

    /**
     * True from the start of a refresh until stopRefresh.
     */
    public boolean mPullRefreshing = false;
    private boolean mPullLoading = false;

    private XRefreshViewListener listener;
    private int pinnedTime = 1000;
    private boolean moveForHorizontal = false;
    private boolean pullLoadEnable = false;
    private boolean pullRefreshEnable = true;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore = true;
    private boolean recyclerViewPullUp = true;
    private boolean pullUpWhenLoadCompleted = true;
    private boolean autoRefresh = false;
    private boolean loadComplete = false;

    private View emptyView;
    private boolean emptyViewEnabled = false;

    /**
     * The header is fixed here and shows no time of the last refresh, while the library's default
     * header shows that time and XRefreshView lets setCustomHeaderView replace it.
     */
    private final Header header;
    private final XRefreshViewFooter footer;

    /**
     * Positive: header pulled out by that many pixels; negative: footer pulled out.
     */
    private float offset = 0f;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private int dragging = DRAG_NONE;

    private final Runnable collapseHeader = this::collapseHeader;
    private final Runnable autoRefreshStarter = this::autoRefresh;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new Header(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        footer = new XRefreshViewFooter(context);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 自动加载: reaching the end of the list loads the next page without a pull.
                    if (dy > 0 && autoLoadMore && canLoadMore() && !mPullRefreshing
                            && !recyclerView.canScrollVertically(1)) {
                        startLoadMore(true);
                    }
                }
            });
        }
    }

    /*****************************************settings***********************************************/

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    /**
     * How long, in ms, the header stays out showing the refresh result after stopRefresh.
     */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * true: a mostly horizontal move is left to the content (pagers, horizontal lists) and never
     * starts a pull.
     */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /**
     * false: pulling down never starts a refresh.
     */
    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    /**
     * true: a list content loads more by itself when scrolled to its end.
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /**
     * true: a pulled-up footer starts loading when released; false: as soon as it is fully out.
     */
    public void enableReleaseToLoadMore(boolean enable) {
        this.releaseToLoadMore = enable;
    }

    /**
     * false: a RecyclerView content cannot be pulled up (load-more then comes only from auto
     * loading).
     */
    public void enableRecyclerViewPullUp(boolean enable) {
        this.recyclerViewPullUp = enable;
    }

    /**
     * true: once loading is complete the footer can still be pulled out, showing that there is no
     * more data.
     */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        this.pullUpWhenLoadCompleted = enable;
    }

    /**
     * true: a refresh starts by itself once the view is attached (onRefresh(false)).
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (autoRefresh) {
            post(autoRefreshStarter);
        }
    }

    /**
     * true: there is no more data; load-more stops and no further load-more starts until called
     * with false.
     */
    public void setLoadComplete(boolean hasComplete) {
        this.loadComplete = hasComplete;
        if (hasComplete && mPullLoading) {
            stopLoadMore();
        } else if (!mPullLoading) {
            if (hasComplete) {
                footer.showComplete();
            } else {
                footer.showNormal();
            }
        }
    }

    /*****************************************empty view***********************************************/

    public void setEmptyView(View emptyView) {
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        addView(emptyView, 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                params == null ? LayoutParams.MATCH_PARENT : params.height));
        emptyView.setTranslationY(offset);
        updateEmptyView();
    }

    public void setEmptyView(int layoutId) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    /**
     * Shows the empty view in place of the content (true) or the content again (false).
     */
    public void enableEmptyView(boolean enable) {
        this.emptyViewEnabled = enable;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        boolean showEmpty = emptyViewEnabled;
        emptyView.setVisibility(showEmpty ? VISIBLE : GONE);
        View content = getContentView();
        if (content != null) {
            content.setVisibility(showEmpty ? GONE : VISIBLE);
        }
    }

    /*****************************************refresh, load more***********************************************/

    public void stopRefresh() {
        stopRefresh(true);
    }

    /**
     * Ends the refresh: the header shows the result for the pinned time, then goes back. Does
     * nothing when no refresh is running.
     */
    public void stopRefresh(boolean success) {
        if (!mPullRefreshing) {
            return;
        }
        mPullRefreshing = false;
        header.showResult(success);
        removeCallbacks(collapseHeader);
        postDelayed(collapseHeader, pinnedTime);
    }

    /**
     * Ends the load-more and puts the footer back. Does nothing when no load-more is running.
     */
    public void stopLoadMore() {
        if (!mPullLoading) {
            return;
        }
        mPullLoading = false;
        if (loadComplete) {
            footer.showComplete();
        } else {
            footer.showNormal();
        }
        animateOffsetTo(0f, null);
    }

    private void collapseHeader() {
        animateOffsetTo(0f, () -> header.showNormal());
    }

    private void autoRefresh() {
        if (autoRefresh) {
            startRefresh(false);
        }
    }

    private void startRefresh(boolean isPullDown) {
        if (mPullRefreshing) {
            return;
        }
        removeCallbacks(collapseHeader);
        mPullRefreshing = true;
        header.showRefreshing();
        animateOffsetTo(headerHeight(), null);
        if (listener != null) {
            listener.onRefresh(isPullDown);
        }
    }

    private void startLoadMore(boolean silent) {
        if (!canLoadMore()) {
            return;
        }
        mPullLoading = true;
        footer.showLoading();
        if (!silent) {
            animateOffsetTo(-footerHeight(), null);
        }
        if (listener != null) {
            listener.onLoadMore(silent);
        }
    }

    private boolean canLoadMore() {
        return pullLoadEnable && !loadComplete && !mPullLoading;
    }

    /*****************************************touch***********************************************/

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging == DRAG_NONE) {
                    decideDrag(ev.getX(), ev.getY());
                }
                if (dragging == DRAG_DOWN || dragging == DRAG_UP) {
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                dragging = DRAG_NONE;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (dragging == DRAG_NONE) {
                    decideDrag(ev.getX(), y);
                    lastY = y;
                    return true;
                }
                float dy = (y - lastY) * RESISTANCE;
                lastY = y;
                if (dragging == DRAG_DOWN) {
                    applyOffset(Math.max(0f, offset + dy));
                    if (offset >= headerHeight()) {
                        header.showReady();
                    } else {
                        header.showNormal();
                    }
                } else if (dragging == DRAG_UP) {
                    applyOffset(Math.min(0f, offset + dy));
                    if (!loadComplete) {
                        if (-offset >= footerHeight()) {
                            if (releaseToLoadMore) {
                                footer.showReady();
                            } else {
                                dragging = DRAG_IGNORED;
                                startLoadMore(false);
                            }
                        } else {
                            footer.showNormal();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void decideDrag(float x, float y) {
        float dx = x - downX;
        float dy = y - downY;
        if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
            return;
        }
        if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
            dragging = DRAG_IGNORED;
        } else if (dy >= touchSlop && canPullDown()) {
            dragging = DRAG_DOWN;
        } else if (dy <= -touchSlop && canPullUp()) {
            dragging = DRAG_UP;
        }
    }

    private void release() {
        if (dragging == DRAG_DOWN) {
            if (offset >= headerHeight()) {
                startRefresh(true);
            } else {
                animateOffsetTo(0f, () -> header.showNormal());
            }
        } else if (dragging == DRAG_UP) {
            if (releaseToLoadMore && !loadComplete && -offset >= footerHeight()) {
                startLoadMore(false);
            } else if (!mPullLoading) {
                animateOffsetTo(0f, null);
            }
        }
        dragging = DRAG_NONE;
    }

    private boolean canPullDown() {
        View target = getTargetView();
        return pullRefreshEnable && !mPullRefreshing && !mPullLoading && offset == 0f
                && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View target = getTargetView();
        return pullLoadEnable && !mPullRefreshing && !mPullLoading && offset == 0f
                && (!loadComplete || pullUpWhenLoadCompleted)
                && (recyclerViewPullUp || !(target instanceof RecyclerView))
                && (target == null || !target.canScrollVertically(1));
    }

    /*****************************************layout***********************************************/

    /**
     * The content: the first child that is not the header, footer or empty view.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child != emptyView) {
                return child;
            }
        }
        return null;
    }

    /**
     * The view being pulled: the empty view while it is shown, otherwise the content.
     */
    private View getTargetView() {
        if (emptyView != null && emptyView.getVisibility() == VISIBLE) {
            return emptyView;
        }
        return getContentView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(offset);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(collapseHeader);
        removeCallbacks(autoRefreshStarter);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private float headerHeight() {
        int height = header.getHeight();
        return height > 0 ? height : 56 * getResources().getDisplayMetrics().density;
    }

    private float footerHeight() {
        int height = footer.getHeight();
        return height > 0 ? height : 50 * getResources().getDisplayMetrics().density;
    }

    private void applyOffset(float newOffset) {
        offset = newOffset;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(newOffset);
        }
        if (emptyView != null) {
            emptyView.setTranslationY(newOffset);
        }
        header.setTranslationY(newOffset - header.getHeight());
        footer.setTranslationY(footer.getHeight() + newOffset);
    }

    private void animateOffsetTo(float target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(SETTLE_DURATION);
        animator.addUpdateListener(animation -> applyOffset((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    /**
     * Refresh header: a progress indicator and a line of text telling the refresh state.
     */
    private static class Header extends LinearLayout {
        private final ProgressBar progressBar;
        private final TextView hintView;

        Header(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;
            setMinimumHeight((int) (56 * density));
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

        void showNormal() {
            progressBar.setVisibility(View.GONE);
            hintView.setText("下拉刷新");
        }

        void showReady() {
            progressBar.setVisibility(View.GONE);
            hintView.setText("松开刷新");
        }

        void showRefreshing() {
            progressBar.setVisibility(View.VISIBLE);
            hintView.setText("正在刷新...");
        }

        void showResult(boolean success) {
            progressBar.setVisibility(View.GONE);
            hintView.setText(success ? "刷新成功" : "刷新失败");
        }
    }
}
