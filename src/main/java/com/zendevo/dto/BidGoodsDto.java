/*
 * Carries one goods line of a bid: its name, specification and unit name, plus the item id and the
 * project id it belongs to. It is a plain bean with no logic, and it implements Serializable so
 * instances can be passed through Java serialization.
 */
package com.zendevo.dto;

import java.io.Serializable;

public class BidGoodsDto implements Serializable {
    private String itemSpec;
    private String itemName;
    private String itemUnitName;
    private String projectItemId;
    private String projectId;

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public String getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(String projectItemId) {
        this.projectItemId = projectItemId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
