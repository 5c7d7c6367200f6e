/*
 * Pairs detail presenters that are generic in the detail type. checkDetail fetches by id, keywords
 * and buyer id, and the UI side gets the result or an error text.
 */
package com.zendevo.presenter.contract;

/**
 * 详情presenter
 */
public interface IBizDetailContract {

    //ui层presenter
    interface IUiPresenter<T> {
        //绑定详情
        void bindDetail(T info);

        //显示错误视图
        void errPage(String err);
    }

    interface IBizPresenter<T> {
        //请求并绑定到ui
        void checkDetail(int id, String keywords, String buyerId);

        boolean couldQuotation();

        void showDetailIfNeed();

    }
}
