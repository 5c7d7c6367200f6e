/*
 * Role policy for suppliers that turns every UI feature on: guide page, customer order entry,
 * becoming a customer and recommendations.
 */
package com.zendevo.presenter.policy;

public class UiPolicyForSupplier implements UiPolicy {
    @Override
    public boolean showGuide() {
        return true;
    }

    @Override
    public boolean csOrderEntry() {
        return true;
    }

    @Override
    public boolean csCouldBe() {
        return true;
    }

    @Override
    public boolean showRecommend() {
        return true;
    }


}
