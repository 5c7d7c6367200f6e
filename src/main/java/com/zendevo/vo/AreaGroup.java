package com.zendevo.vo;

import java.util.List;

/**
 * 订阅地区分组，来自 assets/Area.json
 * The group counts as selected when every one of its areas is selected; selecting or clearing the
 * group selects or clears all of its areas.
 */
public class AreaGroup {
    /**
     * Name shown.
     */
    private String groupDesc;
    private List<AreaItem> items;
    private boolean select;

    public String getGroupDesc() {
        return groupDesc;
    }

    public List<AreaItem> getItems() {
        return items;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        if (items != null) {
            for (AreaItem item : items) {
                item.setSelect(select);
            }
        }
    }

    /**
     * Sets one area and recomputes the group's own flag from all of its areas.
     */
    public void selectItem(int position, boolean select) {
        items.get(position).setSelect(select);
        boolean all = true;
        for (AreaItem item : items) {
            if (!item.isSelect()) {
                all = false;
                break;
            }
        }
        this.select = all;
    }
}
