/*
 * Mutable value holder for a picture-based guide step, pairing a drawable resource with its
 * vertical placement, size, a layout rule, a pointer offset and optional tip text, with no logic
 * beyond getters and setters.
 */
package com.quarato.guider;

public class GSPicture {
    private int picRes;
    private int picYPos;
    private int picHeight;
    /**
     * Stored exactly as given; nothing here checks that it is a valid RelativeLayout rule.
     */
    private int relRule;

    /**
     * Stays 0 until setPointerOffset is called, and tipForPic stays null until setTipForPic is
     * called.
     */
    private float pointerOffset;
    private String tipForPic;

    public GSPicture(int picRes, int picYPos, int picHeight, int relRule) {
        this.picRes = picRes;
        this.picYPos = picYPos;
        this.picHeight = picHeight;
        this.relRule = relRule;
    }

    public void setTipForPic(String tipForPic) {
        this.tipForPic = tipForPic;
    }

    public String getTipForPic() {
        return tipForPic;
    }

    public float getPointerOffset() {
        return pointerOffset;
    }

    public void setPointerOffset(float pointerOffset) {
        this.pointerOffset = pointerOffset;
    }

    public int getPicYPos() {
        return picYPos;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public void setPicYPos(int picYPos) {
        this.picYPos = picYPos;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public int getRelRule() {
        return relRule;
    }

    public void setRelRule(int relRule) {
        this.relRule = relRule;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }
}
