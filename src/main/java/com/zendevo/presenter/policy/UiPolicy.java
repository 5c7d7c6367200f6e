package com.zendevo.presenter.policy;

/**
 * Role-based switches that decide which entry points the UI shows.
 */
public interface UiPolicy {

    boolean showGuide();//显示引导页
    boolean csOrderEntry();//显示客户订单入口
    boolean csCouldBe();//显示成为客户
    boolean showRecommend();//显示推荐

}
