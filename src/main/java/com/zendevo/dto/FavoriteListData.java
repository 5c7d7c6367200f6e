/*
 * Holds one page of favorites as received: the rows of the page and the total page count.
 */
package com.zendevo.dto;

import java.util.List;

/**
 * 收藏列表分页数据
 */
public class FavoriteListData<T> {
    /**
     * The element type is fixed by the caller, for example FavoriteData for the favorites list.
     */
    private List<T> tableData;
    /**
     * Number of pages, as a decimal string.
     */
    private String totalPage;

    public List<T> getTableData() {
        return tableData;
    }

    public String getTotalPage() {
        return totalPage;
    }
}
