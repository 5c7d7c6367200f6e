/*
 * Declares the Dagger component that fills BizDetailActivity's injected members from the bindings
 * in PickFragmentModule, through its single inject method.
 */
package com.zendevo.component;

import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.presenter.module.PickFragmentModule;

import dagger.Component;

@Component(
    modules = {
        PickFragmentModule.class
    }
)
/** Page presenter component */
public interface DetailPageComponent {
    /**
     * 向activity注入组件
     * @param activity 注入目标对象
     */
    void inject(BizDetailActivity activity);
}
