/*
 * Contract for presenters that set themselves up and then fetch network data.
 */
package com.zendevo.presenter;

public interface BaseApiPresenter {

    /**
     * 初始化
     */
    void init();

    /**
     * 网络请求
     */
    void requestData();

}
