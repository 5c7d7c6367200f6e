/*
 * UI callback that receives a list of banner entries to display.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.pojo.BannerResult;

import java.util.List;

public interface IUiBannerPresenter {
    void showBanners(List<BannerResult.BannerData> banners);
}
