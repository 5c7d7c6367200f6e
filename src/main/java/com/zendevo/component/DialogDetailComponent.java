/*
 * Declares the Dagger component that injects DialogDetailActivity's members using bindings from
 * DialogDetailModule alone.
 */
package com.zendevo.component;

import com.zendevo.function.msgcenter.DialogDetailActivity;
import com.zendevo.presenter.module.DialogDetailModule;

import dagger.Component;

@Component(
        modules = {
                DialogDetailModule.class
        }
)
/**
 * 注入dialog 的 component
 */
public interface DialogDetailComponent {
    void inject(DialogDetailActivity activity);
}
