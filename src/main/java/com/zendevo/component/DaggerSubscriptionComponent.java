/*
 * Implements SubscriptionComponent with Dagger to give SubsOptActivity a SubsOptPresenter. The
 * builder needs a SubscriptionModule and a SubscriptionUIModule, while ApiServiceModule falls back
 * to a new instance. On inject, the presenter is constructed from SubscriptionUIModule's UI
 * object. It then gets its API from ApiServiceModule and the results of SubscriptionModule's
 * provideVm and provideUserDataDao, and is set on the activity.
 */
package com.zendevo.component;

import com.zendevo.activity.SubsOptActivity;
import com.zendevo.activity.SubsOptActivity_MembersInjector;
import com.zendevo.presenter.SubsOptPresenter;
import com.zendevo.presenter.SubsOptPresenter_Factory;
import com.zendevo.presenter.SubsOptPresenter_MembersInjector;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiFactory;
import com.zendevo.presenter.module.SubscriptionModule;
import com.zendevo.presenter.module.SubscriptionModule_ProvideUserDataDaoFactory;
import com.zendevo.presenter.module.SubscriptionModule_ProvideVmFactory;
import com.zendevo.presenter.module.SubscriptionUIModule;
import com.zendevo.presenter.module.SubscriptionUIModule_ProvideUiFactory;

import dagger.internal.Preconditions;

public final class DaggerSubscriptionComponent {
  private DaggerSubscriptionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SubscriptionComponentImpl implements SubscriptionComponent {
    private final SubscriptionUIModule subscriptionUIModule;

    private final ApiServiceModule apiServiceModule;

    private final SubscriptionModule subscriptionModule;

    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    SubscriptionComponentImpl(ApiServiceModule apiServiceModuleParam,
        SubscriptionModule subscriptionModuleParam, SubscriptionUIModule subscriptionUIModuleParam) {
      this.subscriptionUIModule = subscriptionUIModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.subscriptionModule = subscriptionModuleParam;
    }

    SubsOptPresenter subsOptPresenter() {
      // Constructor injection with the UI object comes first and field injection follows, so the
      // constructor cannot rely on the API, Vm or UserDataDao fields.
      return injectSubsOptPresenter(SubsOptPresenter_Factory.newInstance(SubscriptionUIModule_ProvideUiFactory.provideUi(subscriptionUIModule)));
    }

    @Override
    public void inject(SubsOptActivity activity) {
      injectSubsOptActivity(activity);
    }

    private SubsOptPresenter injectSubsOptPresenter(SubsOptPresenter instance) {
      // The three fields are set in this order, each from a fresh call to its module's provide
      // method; the component itself keeps none of these values between injections.
      SubsOptPresenter_MembersInjector.injectEbNewApi(instance, ApiServiceModule_ProvideApiFactory.provideApi(apiServiceModule));
      SubsOptPresenter_MembersInjector.injectVmSubscription(instance, SubscriptionModule_ProvideVmFactory.provideVm(subscriptionModule));
      SubsOptPresenter_MembersInjector.injectUserDataDao(instance, SubscriptionModule_ProvideUserDataDaoFactory.provideUserDataDao(subscriptionModule));
      return instance;
    }

    private SubsOptActivity injectSubsOptActivity(SubsOptActivity instance) {
      // Each inject builds a new presenter, so repeated injection replaces the presenter rather
      // than sharing it.
      SubsOptActivity_MembersInjector.injectPresenter(instance, subsOptPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private SubscriptionModule subscriptionModule;

    private SubscriptionUIModule subscriptionUIModule;

    private Builder() {
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      // Rejects null with NullPointerException, so null cannot restore the default module.
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    public Builder subscriptionUIModule(SubscriptionUIModule subscriptionUIModule) {
      this.subscriptionUIModule = Preconditions.checkNotNull(subscriptionUIModule);
      return this;
    }

    public SubscriptionComponent build() {
      // ApiServiceModule is the only optional module here; a missing one is replaced by a
      // no-argument instance.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // The two required modules are checked in this order, so if both are missing the
      // IllegalStateException names SubscriptionModule.
      Preconditions.checkBuilderRequirement(subscriptionModule, SubscriptionModule.class);
      Preconditions.checkBuilderRequirement(subscriptionUIModule, SubscriptionUIModule.class);
      return new SubscriptionComponentImpl(apiServiceModule, subscriptionModule, subscriptionUIModule);
    }
  }
}
