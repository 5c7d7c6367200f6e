/*
 * Holds two int flags, a follow status and a collection status, whose values are named by the
 * constants at the bottom.
 */
package com.zendevo.dto;

public class CareStatusDto {
    private int careStatus;
    private int collectionStatus;

    public CareStatusDto(int careStatus, int collectionStatus) {
        this.careStatus = careStatus;
        this.collectionStatus = collectionStatus;
    }

    /**
     * Leaves both fields at 0, which reads as UN_FOLLOW and UN_COLLECT.
     */
    public CareStatusDto() {

    }

    public int getCareStatus() {
        return careStatus;
    }

    public void setCareStatus(int careStatus) {
        this.careStatus = careStatus;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    /**
     * COLLECT and FOLLOW are both 1 and the UN_ forms are both 0, so a value on its own does not
     * tell which flag it came from.
     */
    public static final int COLLECT = 1;                       //已收藏
    public static final int UN_COLLECT = 0;                //未收藏

    public static final int FOLLOW = 1;                    //已关注
    public static final int UN_FOLLOW = 0;
}
