/*
 * Returns the LoginFragment passed to the constructor from provideLoginPresenterView, unchanged
 * and shared across calls.
 */
package com.zendevo.presenter.module;

import com.zendevo.function.login.LoginFragment;

import dagger.Provides;

@dagger.Module
public class LoginPresenterModule {

    private LoginFragment loginView;

    public LoginPresenterModule(LoginFragment loginView) {
        this.loginView = loginView;
    }

    @Provides
    public LoginFragment provideLoginPresenterView(){
        return loginView;
    }
}
