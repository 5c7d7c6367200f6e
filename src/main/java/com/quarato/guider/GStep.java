/*
 * Describes one guide step, either a live View to highlight or a drawable resource shown as a
 * picture, and records which kind in stepType so MaskedGuider can branch on it. The View
 * constructor centres the tip by default, while the picture constructor leaves textXAlign at its
 * default 0.
 */
package com.quarato.guider;

import android.view.View;

/**
 * 每一个步骤，如果使用View，那必须保证已经渲染了
 */

public class GStep {
    private int resId;
    private int resY;
    private String tip;
    private int stepType;
    /**
     * 图片有可能需要有小三角
     */
    private boolean hasPointer;
    private int textXAlign;
    private View view;

    public GStep(View view, String tip) {
        // Reads the id from the view, so the view must be non-null; MaskedGuider looks this id up
        // only when the stored view is null.
        this.resId = view.getId();
        this.view = view;
        this.tip = tip;
        this.stepType = StepType.FROM_VIEW;
        this.textXAlign = AlignPosition.CENTER;

    }


    /**
     * resY is the pixel top margin of the picture; when hasPointer is true the triangle is drawn
     * one pointer-height below it.
     */
    public GStep(int resId, int resY, boolean hasPointer, String tip) {
        this.resId = resId;
        this.resY = resY;
        this.tip = tip;
        this.hasPointer = hasPointer;
        this.stepType = StepType.FROM_PICTURE;
    }

    public boolean hasPointer() {
        return hasPointer;
    }

    public int getResY() {
        return resY;
    }

    public int getTextXAlign() {
        return textXAlign;
    }

    /**
     * MaskedGuider overwrites this with AlignPosition.RIGHT for view steps just before placing the
     * tip.
     */
    public void setTextXAlign(int textXAlign) {
        this.textXAlign = textXAlign;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public int getStepType() {
        return stepType;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public View getView() {
        return view;
    }
}
