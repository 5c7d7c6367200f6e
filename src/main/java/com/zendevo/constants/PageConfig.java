/*
 * Default paging of first page 1 and page size 10. Each value comes as a string and an int twin.
 */
package com.zendevo.constants;

public class PageConfig {
    /**
     * 默认分页
     */
    public static final String FIRST_PAGE = "1";
    /**
     * Keep each int equal to its string twin, since callers may use either form.
     */
    public static final int FIRST_PAGE_INT = 1;

    /**
     * 默认分页数量
     */
    public static final String PAGE_SIZE = "10";
    public static final int PAGE_SIZE_INT = 10;

}
