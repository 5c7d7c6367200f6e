/*
 * Holds one search filter option: a type key, a display description, its item and group lists, and
 * selection state such as selected indexes and whether several choices may be picked. Equality and
 * hashing depend only on optionType and optionDesc. Two options that differ only in items, groups
 * or selection state therefore compare equal and would collapse into one entry in a hash-based set
 * or map.
 */
package com.zendevo.apiservice.pojo.search;

import java.util.ArrayList;
import java.util.List;

/**
 * 注意修改的时候要考虑 equals 和 hashcode 的问题
 */
public class Option {
    /**
     * Key strings meant for optionType; nothing in this class checks that optionType is one of
     * them.
     */
    public static final String TYPE_PUBDATE = "pubDate";
    public static final String TYPE_REGION = "region";
    public static final String TYPE_PROJECTTYPE = "projectType";

    /** 更多过滤选项的key */
    public static final String TYPE_MORE_FILTER = "moreFilter";
    // 投标家数排序、截至时间排序的key
    public static final String TYPE_SORT_COUNT = "biddenSupplierCount";
    public static final String TYPE_SORT_TIME = "quoteStopTime";
    private String optionType;
    private String optionDesc;
    /**
     * Both lists start empty, but setItems and setGroups store whatever list they are given, so
     * passing null makes the matching getter return null.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Protected, so a subclass can read or replace the list directly without going through
     * setGroups.
     */
    protected List<Group> groups = new ArrayList<>();
    private boolean selectSomeChild;
    /**
     * Has no initial value and stays null until setSelectIndex is called.
     */
    private List<Integer> selectIndex;
    /** 是否允许多选，默认不允许 */
    private boolean multiSelect;

    public boolean isSelectSomeChild() {
        return selectSomeChild;
    }

    public void setSelectSomeChild(boolean selectSomeChild) {
        this.selectSomeChild = selectSomeChild;
    }

    public List<Integer> getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(List<Integer> selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain Option even
        // with the same type and description.
        if (o == null || getClass() != o.getClass()) return false;

        Option option = (Option) o;

        // Null-safe field comparison: two null optionType values count as equal, while null
        // against a non-null value does not.
        if (optionType != null ? !optionType.equals(option.optionType) : option.optionType != null) return false;
        return optionDesc != null ? optionDesc.equals(option.optionDesc) : option.optionDesc == null;
    }

    @Override public int hashCode() {
        // Uses the same two fields as equals, so equal options always hash alike; for example a
        // null type with a null description gives 0.
        int result = optionType != null ? optionType.hashCode() : 0;
        result = 31 * result + (optionDesc != null ? optionDesc.hashCode() : 0);
        return result;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
