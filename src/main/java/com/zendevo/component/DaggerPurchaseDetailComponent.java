/*
 * Implements PurchaseDetailComponent with Dagger. A caller takes builder(), must set a
 * PurchaseDetailModule, may set an ApiServiceModule, and then calls build(). The built component's
 * inject call creates a PurchaseDetailPresenter from the module's UI presenter, fills its API and
 * API-params-helper fields from ApiServiceModule, and hands the presenter to the fragment. The
 * component stores only the two modules, so every inject asks the modules again and yields a new
 * presenter.
 */
package com.zendevo.component;

import com.zendevo.function.bizdetail.PurchaseDetailFragment2;
import com.zendevo.function.bizdetail.PurchaseDetailFragment2_MembersInjector;
import com.zendevo.presenter.PurchaseDetailPresenter;
import com.zendevo.presenter.PurchaseDetailPresenter_Factory;
import com.zendevo.presenter.PurchaseDetailPresenter_MembersInjector;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiFactory;
import com.zendevo.presenter.module.ApiServiceModule_ProvideApiHelperFactory;
import com.zendevo.presenter.module.PurchaseDetailModule;
import com.zendevo.presenter.module.PurchaseDetailModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerPurchaseDetailComponent {
  private DaggerPurchaseDetailComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class PurchaseDetailComponentImpl implements PurchaseDetailComponent {
    private final PurchaseDetailModule purchaseDetailModule;

    private final ApiServiceModule apiServiceModule;

    private final PurchaseDetailComponentImpl purchaseDetailComponentImpl = this;

    PurchaseDetailComponentImpl(ApiServiceModule apiServiceModuleParam,
        PurchaseDetailModule purchaseDetailModuleParam) {
      this.purchaseDetailModule = purchaseDetailModuleParam;
      this.apiServiceModule = apiServiceModuleParam;
    }

    PurchaseDetailPresenter purchaseDetailPresenter() {
      // Constructor injection comes first and field injection second, so the presenter's
      // constructor runs before its API fields are set and must not use them.
      return injectPurchaseDetailPresenter(PurchaseDetailPresenter_Factory.newInstance(PurchaseDetailModule_ProvideUiPresenterFactory.provideUiPresenter(purchaseDetailModule)));
    }

    @Override
    public void inject(PurchaseDetailFragment2 fragment) {
      injectPurchaseDetailFragment2(fragment);
    }

    private PurchaseDetailPresenter injectPurchaseDetailPresenter(PurchaseDetailPresenter instance) {
      PurchaseDetailPresenter_MembersInjector.injectEbNewApi(instance, ApiServiceModule_ProvideApiFactory.provideApi(apiServiceModule));
      PurchaseDetailPresenter_MembersInjector.injectApiParamsHelper(instance, ApiServiceModule_ProvideApiHelperFactory.provideApiHelper(apiServiceModule));
      return instance;
    }

    private PurchaseDetailFragment2 injectPurchaseDetailFragment2(PurchaseDetailFragment2 instance) {
      // A fresh presenter is built on each call, so injecting the same fragment twice replaces its
      // presenter instead of sharing one.
      PurchaseDetailFragment2_MembersInjector.injectBidPresenter(instance, purchaseDetailPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private PurchaseDetailModule purchaseDetailModule;

    private Builder() {
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      // checkNotNull throws NullPointerException on null, so passing null cannot be used to fall
      // back to the default module.
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder purchaseDetailModule(PurchaseDetailModule purchaseDetailModule) {
      this.purchaseDetailModule = Preconditions.checkNotNull(purchaseDetailModule);
      return this;
    }

    public PurchaseDetailComponent build() {
      // Leaving ApiServiceModule unset is allowed: a new instance from its no-argument constructor
      // is used instead.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      // PurchaseDetailModule has no default; if it was never set, this throws
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(purchaseDetailModule, PurchaseDetailModule.class);
      return new PurchaseDetailComponentImpl(apiServiceModule, purchaseDetailModule);
    }
  }
}
