/*
 * Holds one app entry with plain getters and setters and decides its order among other entries.
 * compareTo is the only logic: it compares isShow first and sortIdx second, so sorting a list with
 * Collections.sort or List.sort puts every isShow 1 entry ahead of every isShow 0 entry, each
 * group in ascending sortIdx.
 */
package com.zendevo.orm.entity;

/**
 * One app of the apps grid, as the server lists it and as the apps table stores it. resId is the
 * key of the table. Lists sort shown apps first, then by smaller sortIdx first.
 */
public class AppRoom implements Comparable<AppRoom> {

    private String resId;//应用id
    private String title;
    private String icon;//图标地址
    private String href;//应用入口地址
    private int sortIdx;//排序，小的在前
    /**
     * 1 is shown on the apps grid, 0 is hidden; the settings screen flips it with XOR.
     */
    private int isShow;
    private String userId;

    public AppRoom() {
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getSortIdx() {
        return sortIdx;
    }

    public void setSortIdx(int sortIdx) {
        this.sortIdx = sortIdx;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Shown apps (isShow 1) go before hidden ones, so the settings list starts with the run of
     * shown apps. Within each group the smaller sortIdx goes first, as in the table queries.
     */
    @Override
    public int compareTo(AppRoom another) {
        // With isShow limited to 0 and 1 the difference is -1 or 1. For example, this at 1 and
        // another at 0 gives 0 - 1 = -1, so this entry sorts first.
        if (isShow != another.getIsShow()) {
            return another.getIsShow() - isShow;
        }
        // Integer.compare gives only the sign: sortIdx 2 against 5 is negative, so 2 goes first.
        // Entries equal in both fields compare as 0 and keep no defined order between them.
        return Integer.compare(sortIdx, another.getSortIdx());
    }
}
