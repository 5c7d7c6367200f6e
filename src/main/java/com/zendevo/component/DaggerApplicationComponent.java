/*
 * Hands out ApplicationComponent objects through create() or through builder() then build(), and
 * both paths end in a new ApplicationComponentImpl. The builder holds no state, so the module
 * given to apiServiceModule() has no effect on what gets built. Every injection method returns
 * without touching its argument, so calling them in any order, or not at all, changes nothing.
 */
package com.zendevo.component;

import com.zendevo.activity.AdvActivity;
import com.zendevo.activity.MainActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.main.MyProfileFragment;
import com.zendevo.function.settings.AppPreferenceFragment;
import com.zendevo.presenter.module.ApiServiceModule;

import dagger.internal.Preconditions;

/**
 * Component with no bindings: none of its targets has an injected field, so create() is the same
 * as builder().build().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a fresh Builder, and since a Builder stores nothing, one can be built from
     * any number of times.
     */
    public static DaggerApplicationComponent.Builder builder() {
        return new DaggerApplicationComponent.Builder();
    }

    public static ApplicationComponent create() {
        return (new Builder()).build();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Only null-checks the module and then drops it, since no binding of it is used.
         */
        @Deprecated
        public DaggerApplicationComponent.Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            // A null module still throws NullPointerException here, even though a non-null one is
            // discarded.
            Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        public ApplicationComponent build() {
            // Nothing is cached, so every build() returns a separate component object.
            return new ApplicationComponentImpl();
        }
    }

    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        ApplicationComponentImpl() {
        }

        /**
         * The injection methods below do nothing: EbnewApplication sets its role module itself,
         * and the other targets declare no injected fields.
         */
        @Override
        public void inject(EbnewApplication context) {
        }

        @Override
        public void facade(MyProfileFragment context) {
        }

        @Override
        public void facade(AppPreferenceFragment context) {
        }

        @Override
        public void inject(MainActivity ctx) {
        }

        @Override
        public void inject(AdvActivity ctx) {
        }
    }
}
