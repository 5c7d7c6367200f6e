/*
 * String key constants for the extra statistics parameters fromPage and place.
 */
package com.zendevo.support.statistics.constants;

/**
 * 统计需要的常量。主要包括：
 * 1。基本埋点统计参数
 * 2。实现从上游装饰流向下游数据传递
 *
 */
public class Keys {
    public static final String STAT_EXT_FROM_PAGE = "fromPage";
    public static final String STAT_EXT_PLACE = "place";
}
