/*
 * Declares the Dagger component that injects LoginActivity from LoginPresenterModule's bindings.
 */
package com.zendevo.component;

import com.zendevo.function.login.LoginActivity;
import com.zendevo.presenter.module.LoginPresenterModule;

import dagger.Component;

@Component(
        modules = {LoginPresenterModule.class}
)
public interface LoginComponent {
    void inject(LoginActivity activity);
}
