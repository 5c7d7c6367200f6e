/*
 * Plain holder for one saved search: its text, its time in milliseconds and a business type code,
 * with only getters and setters.
 */
package com.zendevo.orm.entity;

//搜索记录表
public class SearchHistory {
    /**
     * Boxed, so the id stays null until setId is called, unlike the primitive fields, which start
     * at 0.
     */
    private Long id;
    private String searchHistory;
    private long searchTimeMills;//搜索日期
    private int searchBusinessType; //搜索的业务类型

    public String getSearchHistory() {
        return searchHistory;
    }

    public void setSearchHistory(String searchHistory) {
        this.searchHistory = searchHistory;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSearchTimeMills() {
        return searchTimeMills;
    }

    public void setSearchTimeMills(long searchTimeMills) {
        this.searchTimeMills = searchTimeMills;
    }

    public int getSearchBusinessType() {
        return searchBusinessType;
    }

    public void setSearchBusinessType(int searchBusinessType) {
        this.searchBusinessType = searchBusinessType;
    }
}
