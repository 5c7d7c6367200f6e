/*
 * Mutable bean: select starts false and changes only through setSelect, so the selection state
 * lives in the instance itself.
 */
package com.zendevo.apiservice.pojo.search;

/**
 * One choice of a filter: itemDesc is shown, itemValue is sent as the request parameter.
 */
public class Item {
    private String itemDesc;
    /**
     * Can differ from itemDesc, so send this value, not the label.
     */
    private String itemValue;
    private boolean select;

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
