/*
 * Holds an empty UI role and a business role that maps a page position to a fragment name.
 */
package com.zendevo.presenter.contract;

/**
 * 详情页的业务presenter
 */
public interface IDetailPageContract {
    interface IUiPresenter {
    }

    interface IBizPresenter {
        String getFragmentName(int position);
    }

}
