/*
 * A read-only view of a project for display, implemented by BaseProjectDto and its subclasses. The
 * collection flag is the only writable property, and counts are returned as strings.
 */
package com.zendevo.dto;

public interface IBizInfo {
    
    String getCompanyId();

    String getCompanyName();

    String getProjectId();

    /**
     * @return 其他项目类别的二级
     */
    String getRealProjectId();

    String getProjectStatus();

    String getStatus();

    /**
     * @return 项目类别
     */
    int getProjectType();

    String getProjectName();

    String getFirstItemName();

    String getItemCount();

    String getAreaStr();

    String getBiddenSupplierCount();

    String getEndless();

    /**
     * BaseProjectDto returns the end time here when no quote stop time is set.
     */
    String getQuoteStopTime();

    String getCreateTime();

    boolean isOuterProject();

    /**
     *  针对机遇
     * @return 关注状态
     */
    int getIsCollection();

    /**
     * 针对机遇
     * @param isCollection 关注状态
     */
    void setIsCollection(int isCollection);

    String getPlatformSource();

    int getBidSourceType();
}
