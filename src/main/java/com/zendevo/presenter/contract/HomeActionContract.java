/*
 * Declares the home action roles. The presenter interface has no methods, so it only names the
 * role beside the view and model.
 */
package com.zendevo.presenter.contract;

public class HomeActionContract {
    public interface IHomeActionView {
        /**
         * 提示信息
         */
        public void showMsg(String msg);

        /**
         * 刷新数据
         */
        public void refreshList();
    }

    public interface IHomeActionModel {
        //请求数据
        int requestData();
    }

    public interface IHomeActionPresenter {
    }
}
