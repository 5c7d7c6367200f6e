/*
 * Builds a LoginComponent that holds no module and no state. create() is a shortcut for
 * builder().build(), and inject leaves the LoginActivity it is given untouched.
 */
package com.zendevo.component;

import com.zendevo.function.login.LoginActivity;
import com.zendevo.presenter.module.LoginPresenterModule;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent {
    private DaggerLoginComponent() {
    }

    public static DaggerLoginComponent.Builder builder() {
        return new DaggerLoginComponent.Builder();
    }

    public static LoginComponent create() {
        // Goes through the same Builder as builder(), so each call yields a new
        // LoginComponentImpl.
        return (new Builder()).build();
    }

    public static final class Builder {
        private Builder() {
        }

        @Deprecated
        public DaggerLoginComponent.Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
            Preconditions.checkNotNull(loginPresenterModule);
            return this;
        }

        public LoginComponent build() {
            // No module is required, so build() cannot fail.
            return new LoginComponentImpl();
        }
    }

    private static final class LoginComponentImpl implements LoginComponent {
        private final LoginComponentImpl loginComponentImpl = this;

        LoginComponentImpl() {
        }

        @Override
        public void inject(LoginActivity activity) {
        }
    }
}
