package com.zendevo.base;

import androidx.annotation.NonNull;

/**
 * <p>Description: View 层的父接口，定义了 View 的基本方法。</p>
 */
public interface IBaseView<T> {

    /**
     * The view keeps the presenter passed here; null is not allowed.
     */
    void setPresenter(@NonNull T presenter);

    /**
     * 显示进度对话框。
     */
    void showProgressDialog(@NonNull String msg);

    /**
     * 关闭进度对话框。
     */
    void stopProgressDialog();

    /**
     * 短时间显示 Toast。
     */
    void showShortToast(@NonNull String msg);
}
