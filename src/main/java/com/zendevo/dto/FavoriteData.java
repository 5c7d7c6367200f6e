/*
 * Adds the purchase id and purchase name to the project fields of BaseProjectDto for one favorites
 * list row.
 */
package com.zendevo.dto;

/**
 * 收藏列表条目
 * status is "1" while collected and "0" after the user removes the star.
 */
public class FavoriteData extends BaseProjectDto {
    private String purchaseId;
    private String purchaseName;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }
}
