/*
 * Callbacks for a banner pager: either a list of banners or an error message.
 */
package com.zendevo.presenter.uipresenter;

import com.zendevo.apiservice.pojo.BannerResult;

import java.util.List;

public interface IAdPagerUiPresenter {


    void loadBannerError(String msg);
    void showBanners(List<BannerResult.BannerData> data);

}
