/*
 * Banner advertisement that extends RecommendProjectDto so it can sit in the same list as
 * recommended projects. It is built only through the static factory, and with no setters its
 * fields stay fixed afterwards.
 */
package com.zendevo.dto;

import com.zendevo.apiservice.pojo.BannerResult;

/**
 * 推荐页面 banner 广告
 */
public class RecommendAdv extends RecommendProjectDto {

    private int advType;
    private String imgUrl;
    private String href;
    private String title;
    private int pos;


    public static RecommendAdv from(BannerResult.BannerDataProp dataProp) {

        RecommendAdv adv = new RecommendAdv();

        adv.advType = dataProp.getAdvType();
        adv.imgUrl = dataProp.getImgUrl();
        adv.href = dataProp.getHref();
        adv.title = dataProp.getTitle();
        // Integer.parseInt throws NumberFormatException when pos is null, empty or not an integer;
        // "3" gives 3.
        adv.pos = Integer.parseInt(dataProp.getPos());

        return adv;
    }

    public int getAdvType() {
        return advType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }

    public int getPos() {
        return pos;
    }
}
