/*
 * Builds SplashComponent objects that give a SplashActivity its SplashPresenter. The Builder
 * collects two modules, and build() checks that SplashModule was set and fills in a default
 * AppStatusModule before passing both to SplashComponentImpl. inject() makes a presenter whose
 * constructor argument comes from SplashModule, sets its application manager and api fields from
 * AppStatusModule, and then puts it on the activity. Nothing is cached, so each inject() call
 * makes a new presenter and asks both modules again.
 */
package com.zendevo.component;

import com.zendevo.activity.SplashActivity;
import com.zendevo.activity.SplashActivity_MembersInjector;
import com.zendevo.presenter.SplashPresenter;
import com.zendevo.presenter.SplashPresenter_Factory;
import com.zendevo.presenter.SplashPresenter_MembersInjector;
import com.zendevo.presenter.module.AppStatusModule;
import com.zendevo.presenter.module.AppStatusModule_ProvideEbnewApiFactory;
import com.zendevo.presenter.module.AppStatusModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.SplashModule;
import com.zendevo.presenter.module.SplashModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Creates SplashComponent instances. SplashModule must be supplied; AppStatusModule gets a new
 * instance when none is given.
 */
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppStatusModule appStatusModule;

    private Builder() {}

    public Builder splashModule(SplashModule splashModule) {
      // Null is refused at once with NullPointerException rather than being stored and failing
      // later in build().
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appStatusModule(AppStatusModule appStatusModule) {
      this.appStatusModule = Preconditions.checkNotNull(appStatusModule);
      return this;
    }

    public SplashComponent build() {
      // Throws IllegalStateException when splashModule() was never called, because no default
      // SplashModule is ever made.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      if (appStatusModule == null) {
        // The default is stored back in the builder, so a second build() on the same builder
        // reuses this AppStatusModule instance.
        this.appStatusModule = new AppStatusModule();
      }
      return new SplashComponentImpl(splashModule, appStatusModule);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private final AppStatusModule appStatusModule;

    private final SplashComponentImpl splashComponentImpl = this;

    SplashComponentImpl(SplashModule splashModuleParam, AppStatusModule appStatusModuleParam) {
      this.splashModule = splashModuleParam;
      this.appStatusModule = appStatusModuleParam;

    }

    /**
     * The UI presenter goes through the constructor; the application manager and the api are
     * field-injected afterwards.
     */
    SplashPresenter splashPresenter() {
      // The presenter is constructed before its fields are set, so its constructor cannot rely on
      // the application manager or the api.
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(SplashModule_ProvideUiPresenterFactory.provideUiPresenter(splashModule)));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      // The application manager is set before the api, and both are asked from appStatusModule
      // anew each time a presenter is built.
      SplashPresenter_MembersInjector.injectApplicationManager(instance, AppStatusModule_ProvideUiPresenterFactory.provideUiPresenter(appStatusModule));
      SplashPresenter_MembersInjector.injectEbNewApi(instance, AppStatusModule_ProvideEbnewApiFactory.provideEbnewApi(appStatusModule));
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // A new presenter is built on every injection, so injecting the same activity twice gives it
      // a different presenter the second time.
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      return instance;
    }
  }
}
