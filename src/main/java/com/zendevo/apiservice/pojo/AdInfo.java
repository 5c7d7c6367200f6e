/*
 * Mutable bean for an ad entry: image, link and index, plus a boolean flag and an int for a local
 * image resource. No method reads one field from another, so callers must keep the flag and the
 * resource id consistent.
 */
package com.zendevo.apiservice.pojo;

public class AdInfo {

    private String img;
    private String adLink;
    private int index;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private boolean isLocalRes;
    private int localImgRes;

    public boolean isLocalRes() {
        return isLocalRes;
    }

    public void setLocalRes(boolean localRes) {
        isLocalRes = localRes;
    }

    public int getLocalImgRes() {
        return localImgRes;
    }

    public void setLocalImgRes(int localImgRes) {
        this.localImgRes = localImgRes;
    }

    /**
     * Prints only img, adLink and index; the local-resource flag and id are left out.
     */
    @Override
    public String toString() {
        return "AdInfo{" +
                "img=" + img +
                ", adLink=" + adLink +
                ", index=" + index +
                '}';
    }
}
