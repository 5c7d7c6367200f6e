/*
 * Mutable filter group whose items list exists from construction, so a new group can be iterated
 * at once.
 */
package com.zendevo.apiservice.pojo.search;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of items inside an Option (for example a province and its cities); select marks
 * the group that is open.
 */
public class Group {
    private String groupDesc;
    /**
     * Filling from JSON replaces this default only when items is present; setItems may still put
     * null here.
     */
    private List<Item> items = new ArrayList<>();
    private boolean select;

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
