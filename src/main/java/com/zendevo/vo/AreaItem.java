package com.zendevo.vo;

/**
 * 订阅地区中的一个地区，来自 assets/Area.json
 */
public class AreaItem {
    /**
     * Name shown.
     */
    private String itemDesc;
    /**
     * Value saved in the subscription.
     */
    private String itemValue;
    private boolean select;

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemValue() {
        return itemValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
