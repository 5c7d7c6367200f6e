/*
 * Declares the Dagger contract for the SelfInfoFragment screen; its implementation requires a
 * SelfInfoModule at build time.
 */
package com.zendevo.component;

import com.zendevo.fragment.info.SelfInfoFragment;
import com.zendevo.presenter.module.SelfInfoModule;

import dagger.Component;

@Component(
        modules = {SelfInfoModule.class}
)
public interface SelfInfoComponent {

    /**
     * 注入"我的"页
     *
     * @param selfInfoFragment
     */
    void inject(SelfInfoFragment selfInfoFragment);
}
