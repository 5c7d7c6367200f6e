/*
 * Builds the presenter for MyFollowActivity from three modules. FollowUiModule and FollowModule
 * must be set on the Builder, while ApiServiceModule is created with its no-argument constructor
 * when absent. On inject, a MyFollowPresenter is constructed with the UI presenter from
 * FollowUiModule. It is then given the API object from ApiServiceModule and the value of
 * FollowModule's provideVm, and only then set on the activity.
 */
package com.zendevo.component;

import com.zendevo.activity.MyFollowActivity;
import com.zendevo.activity.MyFollowActivity_MembersInjector;
import com.zendevo.presenter.MyFollowPresenter;
import com.zendevo.presenter.MyFollowPresenter_Factory;
import com.zendevo.presenter.MyFollowPresenter_MembersInjector;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiFactory;
import com.zendevo.presenter.module.FollowModule;
import com.zendevo.presenter.module.FollowModule_ProvideVmFactory;
import com.zendevo.presenter.module.FollowUiModule;
import com.zendevo.presenter.module.FollowUiModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMyFollowComponent {
    private DaggerMyFollowComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FollowUiModule followUiModule;
        private FollowModule followModule;
        private ApiServiceModule apiServiceModule;

        private Builder() {
        }

        public Builder followUiModule(FollowUiModule followUiModule) {
            // Each setter refuses null with NullPointerException, so passing null cannot restore
            // ApiServiceModule's default.
            this.followUiModule = Preconditions.checkNotNull(followUiModule);
            return this;
        }

        public Builder followModule(FollowModule followModule) {
            this.followModule = Preconditions.checkNotNull(followModule);
            return this;
        }

        public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        public MyFollowComponent build() {
            // The two checks run in this order, so with both modules missing the
            // IllegalStateException names FollowUiModule.
            Preconditions.checkBuilderRequirement(this.followUiModule, FollowUiModule.class);
            Preconditions.checkBuilderRequirement(this.followModule, FollowModule.class);
            // The default ApiServiceModule is made only here, after both checks pass, and a module
            // given to the setter is kept.
            if (this.apiServiceModule == null) {
                this.apiServiceModule = new ApiServiceModule();
            }

            // The arguments follow the constructor's order (UI, follow, API), which differs from
            // the field order in the implementation class.
            return new MyFollowComponentImpl(this.followUiModule, this.followModule, this.apiServiceModule);
        }
    }

    private static final class MyFollowComponentImpl implements MyFollowComponent {
        private final MyFollowComponentImpl myFollowComponentImpl = this;
        private final FollowUiModule followUiModule;
        private final ApiServiceModule apiServiceModule;
        private final FollowModule followModule;

        MyFollowComponentImpl(FollowUiModule followUiModule, FollowModule followModule, ApiServiceModule apiServiceModule) {
            this.followUiModule = followUiModule;
            this.apiServiceModule = apiServiceModule;
            this.followModule = followModule;
        }

        MyFollowPresenter myFollowPresenter() {
            // Each call makes a new presenter and asks all three providers again, so nothing is
            // shared between injections.
            return this.injectMyFollowPresenter(MyFollowPresenter_Factory.newInstance(FollowUiModule_ProvideUiPresenterFactory.provideUiPresenter(this.followUiModule)));
        }

        @Override
        public void inject(MyFollowActivity activity) {
            this.injectMyFollowActivity(activity);
        }

        private MyFollowPresenter injectMyFollowPresenter(MyFollowPresenter presenter) {
            // This runs after the constructor, so the API and follow values are absent while the
            // constructor is executing.
            MyFollowPresenter_MembersInjector.injectEbNewApi(presenter, ApiServiceModule_ProvideApiFactory.provideApi(this.apiServiceModule));
            MyFollowPresenter_MembersInjector.injectVmFollows(presenter, FollowModule_ProvideVmFactory.provideVm(this.followModule));
            return presenter;
        }

        private MyFollowActivity injectMyFollowActivity(MyFollowActivity activity) {
            // The activity only gets the presenter once both of its fields are set.
            MyFollowActivity_MembersInjector.injectMyFollowPresenter(activity, this.myFollowPresenter());
            return activity;
        }
    }
}
