/*
 * Defines the favorites screen roles. The presenter loads one page by page number and size, and
 * the view, which also takes IBaseUi, receives that page in FavoriteListData or an error signal.
 */
package com.zendevo.presenter.contract;

import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.FavoriteListData;
import com.zendevo.presenter.IBaseUi;

public class FavoriteContract {
    /**
     * 收藏夹的view
     */
    public interface IFavoriteView extends IBaseUi {
        //接收到了收藏数据回调
        public void setFavoriteList(FavoriteListData<FavoriteData> favoriteList);

        //错误请求回调
        public void setErrorOrEnd();

        //错误回调
        public void errorOnly();

    }

    public interface IFavoriteModel {
        int requestData();
    }

    public interface IFavoritePresenter {
        /**
         * p层加载收藏夹数据
         */
        public void loadFavoriteList(int pageNo, int pageSize);
    }
}
