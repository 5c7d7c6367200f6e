package com.zendevo.base;

/**
 * <p>Description: Presenter 的公共接口，用于 Presenter 的生命周期管理。</p>
 */
public interface IBasePresenter {

    /**
     * Each presenter decides what starting means for itself.
     */
    void start();
}
