/*
 * Implements DetailPageComponent from a single required PickFragmentModule. inject builds a
 * DetailPagePresenter, sets its UI presenter from that module and hands it to BizDetailActivity.
 * No instance is cached, so each inject call gives a new presenter.
 */
package com.zendevo.component;

import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.bizdetail.BizDetailActivity_MembersInjector;
import com.zendevo.presenter.DetailPagePresenter;
import com.zendevo.presenter.DetailPagePresenter_Factory;
import com.zendevo.presenter.DetailPagePresenter_MembersInjector;
import com.zendevo.presenter.module.PickFragmentModule;
import com.zendevo.presenter.module.PickFragmentModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerDetailPageComponent {
  private DaggerDetailPageComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PickFragmentModule pickFragmentModule;

    private Builder() {}

    public Builder pickFragmentModule(PickFragmentModule pickFragmentModule) {
      this.pickFragmentModule = Preconditions.checkNotNull(pickFragmentModule);
      return this;
    }

    /**
     * PickFragmentModule has no default, so build throws IllegalStateException if
     * pickFragmentModule was never called; the setter itself also rejects null.
     */
    public DetailPageComponent build() {
      Preconditions.checkBuilderRequirement(pickFragmentModule, PickFragmentModule.class);
      return new DetailPageComponentImpl(pickFragmentModule);
    }
  }

  private static final class DetailPageComponentImpl implements DetailPageComponent {
    private final PickFragmentModule pickFragmentModule;

    private final DetailPageComponentImpl detailPageComponentImpl = this;

    /**
     * The module passed here backs every provider call for the component's whole life.
     */
    DetailPageComponentImpl(PickFragmentModule pickFragmentModuleParam) {
      this.pickFragmentModule = pickFragmentModuleParam;

    }

    DetailPagePresenter detailPagePresenter() {
      return injectDetailPagePresenter(DetailPagePresenter_Factory.newInstance());
    }

    @Override
    public void inject(BizDetailActivity ctx) {
      injectBizDetailActivity(ctx);
    }

    /**
     * Only the UI presenter is injected; the presenter itself is built with no constructor
     * arguments.
     */
    private DetailPagePresenter injectDetailPagePresenter(DetailPagePresenter instance) {
      DetailPagePresenter_MembersInjector.injectUiPresenter(instance, PickFragmentModule_ProvideUiPresenterFactory.provideUiPresenter(pickFragmentModule));
      return instance;
    }

    private BizDetailActivity injectBizDetailActivity(BizDetailActivity instance) {
      BizDetailActivity_MembersInjector.injectPresenter(instance, detailPagePresenter());
      return instance;
    }
  }
}
