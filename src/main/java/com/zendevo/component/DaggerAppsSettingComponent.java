/*
 * Implements AppsSettingComponent. The Builder gathers the three modules, and build fills in
 * defaults and checks the one that is required. inject creates an AppSettingPresenter, fills its
 * three fields from the module providers and hands it to the activity. No instance is cached, so
 * each inject call builds a new presenter.
 */
package com.zendevo.component;

import com.zendevo.function.apps.AppSettingActivity;
import com.zendevo.function.apps.AppSettingActivity_MembersInjector;
import com.zendevo.presenter.AppSettingPresenter;
import com.zendevo.presenter.AppSettingPresenter_Factory;
import com.zendevo.presenter.AppSettingPresenter_MembersInjector;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiFactory;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.AppManagerModule_ProvideAppManagerFactory;
import com.zendevo.presenter.module.UiAppsSettingModule;
import com.zendevo.presenter.module.UiAppsSettingModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerAppsSettingComponent {
  private DaggerAppsSettingComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UiAppsSettingModule uiAppsSettingModule;

    private ApiServiceModule apiServiceModule;

    private AppManagerModule appManagerModule;

    private Builder() {}

    /**
     * Each setter throws NullPointerException on null through checkNotNull and returns the
     * builder, so the calls can be chained in any order.
     */
    public Builder uiAppsSettingModule(UiAppsSettingModule uiAppsSettingModule) {
      this.uiAppsSettingModule = Preconditions.checkNotNull(uiAppsSettingModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder appManagerModule(AppManagerModule appManagerModule) {
      this.appManagerModule = Preconditions.checkNotNull(appManagerModule);
      return this;
    }

    /**
     * The required UI module is checked before defaults are made, so a missing uiAppsSettingModule
     * fails with IllegalStateException; missing API or app-manager modules are replaced by new
     * instances.
     */
    public AppsSettingComponent build() {
      Preconditions.checkBuilderRequirement(uiAppsSettingModule, UiAppsSettingModule.class);
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (appManagerModule == null) {
        this.appManagerModule = new AppManagerModule();
      }
      return new AppsSettingComponentImpl(uiAppsSettingModule, apiServiceModule, appManagerModule);
    }
  }

  private static final class AppsSettingComponentImpl implements AppsSettingComponent {
    private final UiAppsSettingModule uiAppsSettingModule;

    private final ApiServiceModule apiServiceModule;

    private final AppManagerModule appManagerModule;

    private final AppsSettingComponentImpl appsSettingComponentImpl = this;

    AppsSettingComponentImpl(
        UiAppsSettingModule uiAppsSettingModuleParam,
        ApiServiceModule apiServiceModuleParam,
        AppManagerModule appManagerModuleParam) {
      this.uiAppsSettingModule = uiAppsSettingModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
      this.appManagerModule = appManagerModuleParam;

    }

    /**
     * Creates the presenter with no constructor arguments, then sets its fields.
     */
    AppSettingPresenter appSettingPresenter() {
      return injectAppSettingPresenter(AppSettingPresenter_Factory.newInstance());
    }

    @Override
    public void inject(AppSettingActivity ctx) {
      injectAppSettingActivity(ctx);
    }

    /**
     * Sets the UI presenter, the API and the app manager, each from its module's provider, before
     * anything uses the presenter.
     */
    private AppSettingPresenter injectAppSettingPresenter(AppSettingPresenter instance) {
      AppSettingPresenter_MembersInjector.injectUiPresenter(instance, UiAppsSettingModule_ProvideUiPresenterFactory.provideUiPresenter(uiAppsSettingModule));
      AppSettingPresenter_MembersInjector.injectEbNewApi(instance, ApiServiceModule_ProvideApiFactory.provideApi(apiServiceModule));
      AppSettingPresenter_MembersInjector.injectAppManager(instance, AppManagerModule_ProvideAppManagerFactory.provideAppManager(appManagerModule));
      return instance;
    }

    /**
     * Each inject call gives the activity a new, fully injected presenter.
     */
    private AppSettingActivity injectAppSettingActivity(AppSettingActivity instance) {
      AppSettingActivity_MembersInjector.injectPresenter(instance, appSettingPresenter());
      return instance;
    }
  }
}
