/*
 * Overlay that switches a parent container between its normal content and one of four status
 * screens: loading, empty, error and no network. bind creates the view, inflates the status layout
 * and adds that layout's root as the first child of the given container, which becomes
 * mRootLayout. Each show method first hides every status child and every child of mRootLayout,
 * then makes the status container and one status image visible; showContentView does the reverse.
 * A LoadingView made without bind has no mRootLayout, so only its own status views change.
 */
package com.zendevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zendevo.databinding.LayoutLoadingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：加载动画页
 */
public class LoadingView extends FrameLayout {

    LayoutLoadingBinding binding;

    //按钮监听类
    Config mConfig;
    //相对的布局
    ViewGroup mRootLayout;
    AttributeSet mAttrs;

    /**
     * The chained constructors inflate the layout too; the binding that stays is the one from this
     * constructor's own inflate, which runs last.
     */
    public LoadingView(Context context) {
        this(context, null);
        binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context));
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mAttrs = attrs;
        binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context));
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAttrs = attrs;
        binding = LayoutLoadingBinding.inflate(LayoutInflater.from(context));
    }

    public static LoadingView bind(Context c, ViewGroup vg) {
        LoadingView loadingView = new LoadingView(c);
        loadingView.mRootLayout = vg;
        // The inflated root is added, not the LoadingView itself. It goes in at index 0 with
        // MATCH_PARENT both ways so it fills the container, because it was inflated without a
        // parent and has no layout params of its own.
        vg.addView(loadingView.binding.getRoot(), 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return loadingView;
    }

    /**
     * 显示内容视图
     */
    public void showContentView() {
        // Children are shown before loadingView is hidden, so loadingView ends up hidden even if
        // it is among mRootLayout's children.
        showAllContentView();
        resetLoadingView();
    }

    /**
     * 显示加载动画
     */
    public void showLoadingView() {
        resetViews();
        binding.loadingView.setVisibility(VISIBLE);
        binding.pbLoading.setVisibility(VISIBLE);
    }

    /**
     * 显示空视图
     */
    public void showEmptyView() {
        resetViews();
        binding.loadingView.setVisibility(VISIBLE);
        binding.ivEmpty.setVisibility(VISIBLE);
    }

    /**
     * 显示错误视图
     */
    public void showErrorView() {
        resetViews();
        binding.loadingView.setVisibility(VISIBLE);
        binding.ivError.setVisibility(VISIBLE);
    }

    /**
     * 显示没网页面
     */
    public void showMissNetWorkView() {
        resetViews();
        binding.loadingView.setVisibility(VISIBLE);
        binding.ivMissNetwork.setVisibility(VISIBLE);
    }

    /**
     * Returns null for a null or empty array, which showViews(List) treats as nothing to show.
     */
    private List makeViewList(View... view) {
        if (view == null || view.length <= 0) {
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; i < view.length; i++) {
            list.add(view[i]);
        }
        return list;
    }

    private void showViews(List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    private void showViews(View... view) {
        showViews(makeViewList(view));
    }

    /**
     * 重置所有视图状态
     */
    private void resetViews() {
        // Because bind placed the status root inside mRootLayout, the following
        // resetAllContentView hides that root along with the content.
        for (int i = 0; i < binding.loadingView.getChildCount(); i++) {
            binding.loadingView.getChildAt(i).setVisibility(GONE);
        }
        //重置相关视图的布局
        resetAllContentView();
    }

    /**
     * 重置内容视图
     */
    private void resetAllContentView() {
        if (mRootLayout == null) {
            return;
        }
        for (int i = 0; i < mRootLayout.getChildCount(); i++) {
            mRootLayout.getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * 重置加载视图
     */
    private void resetLoadingView() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * 显示所有的内容视图
     */
    private void showAllContentView() {
        if (mRootLayout == null) {
            return;
        }
        for (int i = 0; i < mRootLayout.getChildCount(); i++) {
            mRootLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this so the call can be chained, for example right after bind.
     */
    public LoadingView setConfig(Config config) {
        mConfig = config;
        return this;
    }

    public interface Config {
        /**
         * 显示信息
         */
        void onViewShow();

        /**
         * 没有数据 （确定） 重新加载数据
         */
        void onViewRetry();

        /**
         * 没有数据
         */
        void onViewEmpty();

        /**
         * 错误
         */
        void onViewError();

        /**
         * 信号不稳定
         */
        void onMissNetWork();
    }
}
