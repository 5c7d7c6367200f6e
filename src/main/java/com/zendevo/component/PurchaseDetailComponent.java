/*
 * Declares the Dagger contract for PurchaseDetailFragment2. DaggerPurchaseDetailComponent
 * implements it, defaulting ApiServiceModule but requiring PurchaseDetailModule from its builder.
 */
package com.zendevo.component;

import com.zendevo.function.bizdetail.PurchaseDetailFragment2;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.PurchaseDetailModule;

import dagger.Component;

@Component(
        modules = {
                ApiServiceModule.class,
                PurchaseDetailModule.class
        }
)
/** Page presenter component */
public interface PurchaseDetailComponent {
    /**
     * 向fragment注入组件
     * @param fragment 注入目标对象
     */
    void inject(PurchaseDetailFragment2 fragment);

}
