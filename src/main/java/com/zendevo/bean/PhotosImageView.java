/*
 * Serializable holder for one image string, read and written only through its getter and setter.
 */
package com.zendevo.bean;

import java.io.Serializable;

public class PhotosImageView implements Serializable {
    private String strImageView;

    public String getStrImageView() {
        return strImageView;
    }

    public void setStrImageView(String strImageView) {
        this.strImageView = strImageView;
    }
}
