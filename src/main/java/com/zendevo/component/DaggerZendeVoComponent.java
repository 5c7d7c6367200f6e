/*
 * Implements ZendeVoComponent. The Builder takes the required ZendeVoPresenterModule, and inject
 * builds a ZendeVoPresenter by passing its UI presenter through the constructor and then setting a
 * share module on it. The presenter is then handed to ZendeVoFragment. Nothing is cached, so each
 * inject call makes a new presenter.
 */
package com.zendevo.component;

import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.function.main.ZendeVoFragment_MembersInjector;
import com.zendevo.presenter.ZendeVoPresenter;
import com.zendevo.presenter.ZendeVoPresenter_Factory;
import com.zendevo.presenter.ZendeVoPresenter_MembersInjector;
import com.zendevo.presenter.module.ZendeVoPresenterModule;
import com.zendevo.presenter.module.ZendeVoPresenterModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.ShareModule;

import dagger.internal.Preconditions;

/**
 * Creates ZendeVoComponent instances.
 */
public final class DaggerZendeVoComponent {
  private DaggerZendeVoComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ZendeVoPresenterModule zendeVoPresenterModule;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException; no builder method accepts a ShareModule.
     */
    public Builder zendeVoPresenterModule(ZendeVoPresenterModule zendeVoPresenterModule) {
      this.zendeVoPresenterModule = Preconditions.checkNotNull(zendeVoPresenterModule);
      return this;
    }

    /**
     * ZendeVoPresenterModule is mandatory. build throws IllegalStateException if it is missing.
     */
    public ZendeVoComponent build() {
      Preconditions.checkBuilderRequirement(zendeVoPresenterModule, ZendeVoPresenterModule.class);
      return new ZendeVoComponentImpl(zendeVoPresenterModule);
    }
  }

  private static final class ZendeVoComponentImpl implements ZendeVoComponent {
    private final ZendeVoPresenterModule zendeVoPresenterModule;

    private final ZendeVoComponentImpl zendeVoComponentImpl = this;

    ZendeVoComponentImpl(ZendeVoPresenterModule zendeVoPresenterModuleParam) {
      this.zendeVoPresenterModule = zendeVoPresenterModuleParam;

    }

    /**
     * The UI presenter comes from the module's provider as a constructor argument, so it is
     * already set when injectZendeVoPresenter runs.
     */
    ZendeVoPresenter zendeVoPresenter() {
      return injectZendeVoPresenter(ZendeVoPresenter_Factory.newInstance(ZendeVoPresenterModule_ProvideUiPresenterFactory.provideUiPresenter(zendeVoPresenterModule)));
    }

    @Override
    public void inject(ZendeVoFragment ctx) {
      injectZendeVoFragment(ctx);
    }

    private ZendeVoPresenter injectZendeVoPresenter(ZendeVoPresenter instance) {
      // A new ShareModule is constructed directly for each presenter instead of being taken from
      // the builder.
      ZendeVoPresenter_MembersInjector.injectShareModule(instance, new ShareModule());
      return instance;
    }

    /**
     * The fragment receives the presenter only after both its constructor argument and its share
     * module are set.
     */
    private ZendeVoFragment injectZendeVoFragment(ZendeVoFragment instance) {
      ZendeVoFragment_MembersInjector.injectPresenter(instance, zendeVoPresenter());
      return instance;
    }
  }
}
