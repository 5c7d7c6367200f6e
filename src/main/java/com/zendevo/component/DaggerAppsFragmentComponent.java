/*
 * Implements AppsFragmentComponent. A Builder collects the three modules, and build fills in
 * defaults and checks the one that is required. The resulting component injects each target by
 * creating its presenter, filling the presenter's fields from module provider methods, and then
 * setting the presenter on the target. Nothing is scoped or cached, so every inject call makes new
 * presenters and calls the providers again.
 */
package com.zendevo.component;

import com.zendevo.function.apps.ShowAppActivity;
import com.zendevo.function.apps.ShowAppActivity_MembersInjector;
import com.zendevo.function.apps.ShowAppFragment;
import com.zendevo.function.apps.ShowAppFragment_MembersInjector;
import com.zendevo.function.main.AppVmFragment;
import com.zendevo.function.main.AppVmFragment_MembersInjector;
import com.zendevo.presenter.AppFragmentPresenter;
import com.zendevo.presenter.AppFragmentPresenter_Factory;
import com.zendevo.presenter.AppFragmentPresenter_MembersInjector;
import com.zendevo.presenter.AppShowPresenter;
import com.zendevo.presenter.AppShowPresenter_Factory;
import com.zendevo.presenter.AppShowPresenter_MembersInjector;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiFactory;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.AppManagerModule_ProvideAppManagerFactory;
import com.zendevo.presenter.module.UiAppsModule;
import com.zendevo.presenter.module.UiAppsModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.UiAppsModule_ProvideUiSimplePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerAppsFragmentComponent {
  private DaggerAppsFragmentComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build; each setter rejects null with a NullPointerException
   * from checkNotNull and returns the builder for chaining.
   */
  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private AppManagerModule appManagerModule;

    private UiAppsModule uiAppsModule;

    private Builder() {}

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder appManagerModule(AppManagerModule appManagerModule) {
      this.appManagerModule = Preconditions.checkNotNull(appManagerModule);
      return this;
    }

    public Builder uiAppsModule(UiAppsModule uiAppsModule) {
      this.uiAppsModule = Preconditions.checkNotNull(uiAppsModule);
      return this;
    }

    /**
     * Missing API and app-manager modules are replaced by new default instances, but UiAppsModule
     * has no default, so build throws IllegalStateException from checkBuilderRequirement unless
     * uiAppsModule was called first.
     */
    public AppsFragmentComponent build() {
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (appManagerModule == null) {
        this.appManagerModule = new AppManagerModule();
      }
      Preconditions.checkBuilderRequirement(uiAppsModule, UiAppsModule.class);
      return new AppsFragmentComponentImpl(apiServiceModule, appManagerModule, uiAppsModule);
    }
  }

  /**
   * Keeps the three modules that the builder resolved; every provider call goes through these same
   * module instances for the component's whole life.
   */
  private static final class AppsFragmentComponentImpl implements AppsFragmentComponent {
    private final UiAppsModule uiAppsModule;

    private final ApiServiceModule apiServiceModule;

    private final AppManagerModule appManagerModule;

    private final AppsFragmentComponentImpl appsFragmentComponentImpl = this;

    AppsFragmentComponentImpl(
        ApiServiceModule apiServiceModuleParam,
        AppManagerModule appManagerModuleParam,
        UiAppsModule uiAppsModuleParam) {
      this.uiAppsModule = uiAppsModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.appManagerModule = appManagerModuleParam;

    }

    /**
     * Returns a new presenter on each call; injectAppFragmentPresenter sets its UI presenter from
     * UiAppsModule and its API from ApiServiceModule.
     */
    AppFragmentPresenter appFragmentPresenter() {
      return injectAppFragmentPresenter(AppFragmentPresenter_Factory.newInstance());
    }

    /**
     * Unlike appFragmentPresenter, this presenter gets the simple UI presenter and the app
     * manager, not the API.
     */
    AppShowPresenter appShowPresenter() {
      return injectAppShowPresenter(AppShowPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AppVmFragment ctx) {
      injectAppVmFragment(ctx);
    }

    @Override
    public void inject(ShowAppActivity ctx) {
      injectShowAppActivity(ctx);
    }

    @Override
    public void inject(ShowAppFragment ctx) {
      injectShowAppFragment(ctx);
    }

    private AppFragmentPresenter injectAppFragmentPresenter(AppFragmentPresenter instance) {
      AppFragmentPresenter_MembersInjector.injectUiPresenter(instance, UiAppsModule_ProvideUiPresenterFactory.provideUiPresenter(uiAppsModule));
      AppFragmentPresenter_MembersInjector.injectEbNewApi(instance, ApiServiceModule_ProvideApiFactory.provideApi(apiServiceModule));
      return instance;
    }

    private AppVmFragment injectAppVmFragment(AppVmFragment instance) {
      // The presenter is fully injected before the fragment receives it, because
      // appFragmentPresenter does both steps in that order.
      AppVmFragment_MembersInjector.injectPresenter(instance, appFragmentPresenter());
      return instance;
    }

    private AppShowPresenter injectAppShowPresenter(AppShowPresenter instance) {
      AppShowPresenter_MembersInjector.injectUiPresenter(instance, UiAppsModule_ProvideUiSimplePresenterFactory.provideUiSimplePresenter(uiAppsModule));
      AppShowPresenter_MembersInjector.injectAppManager(instance, AppManagerModule_ProvideAppManagerFactory.provideAppManager(appManagerModule));
      return instance;
    }

    private ShowAppActivity injectShowAppActivity(ShowAppActivity instance) {
      ShowAppActivity_MembersInjector.injectPresenter(instance, appShowPresenter());
      return instance;
    }

    /**
     * ShowAppActivity and ShowAppFragment each receive their own AppShowPresenter, since
     * appShowPresenter builds a new one per call, so they share no state through it.
     */
    private ShowAppFragment injectShowAppFragment(ShowAppFragment instance) {
      ShowAppFragment_MembersInjector.injectPresenter(instance, appShowPresenter());
      return instance;
    }
  }
}
