/*
 * Holds one line item of a purchase: its own numeric id, the project id it belongs to, and name,
 * amount, spec and unit text, set through the full constructor or individual setters.
 */
package com.zendevo.dao.entity;

public class PurchaseItem {

    /**
     * A long that stays 0 when the no-arg constructor is used and no setter runs.
     */
    private long projectItemId;
    /**
     * Nothing here checks it against the PurchaseDetail that holds the item.
     */
    private String projectId;
    private String itemName;
    /**
     * Kept as text, so any arithmetic on it must parse it first and handle non-numeric or null
     * values.
     */
    private String amount;
    private String itemSpec;
    private String itemUnitName;

    public PurchaseItem(long projectItemId, String projectId, String itemName, String amount, String itemSpec, String itemUnitName) {
        this.projectItemId = projectItemId;
        this.projectId = projectId;
        this.itemName = itemName;
        this.amount = amount;
        this.itemSpec = itemSpec;
        this.itemUnitName = itemUnitName;
    }

    public PurchaseItem() {
    }

    public long getProjectItemId() {
        return projectItemId;
    }

    public void setProjectItemId(long projectItemId) {
        this.projectItemId = projectItemId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }
}
