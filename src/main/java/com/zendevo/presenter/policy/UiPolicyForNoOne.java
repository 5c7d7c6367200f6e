/*
 * Role policy that turns every UI feature off: guide page, customer order entry, becoming a
 * customer and recommendations.
 */
package com.zendevo.presenter.policy;

/**
 * 无角色
 */
public class UiPolicyForNoOne implements UiPolicy {

    @Override
    public boolean showGuide() {
        return false;
    }

    @Override
    public boolean csOrderEntry() {
        return false;
    }

    @Override
    public boolean csCouldBe() {
        return false;
    }

    @Override
    public boolean showRecommend() {
        return false;
    }

}
