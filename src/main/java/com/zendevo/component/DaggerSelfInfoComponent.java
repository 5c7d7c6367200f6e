/*
 * Implements SelfInfoComponent with Dagger. builder() must receive a SelfInfoModule, and inject
 * then gives SelfInfoFragment a new SelfInfoPresenter built from that module's UI presenter. There
 * is no create() here, and build() requires the module.
 */
package com.zendevo.component;

import com.zendevo.fragment.info.SelfInfoFragment;
import com.zendevo.fragment.info.SelfInfoFragment_MembersInjector;
import com.zendevo.presenter.SelfInfoPresenter;
import com.zendevo.presenter.module.SelfInfoModule;
import com.zendevo.presenter.module.SelfInfoModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerSelfInfoComponent {
  private DaggerSelfInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SelfInfoComponentImpl implements SelfInfoComponent {
    private final SelfInfoModule selfInfoModule;

    private final SelfInfoComponentImpl selfInfoComponentImpl = this;

    SelfInfoComponentImpl(SelfInfoModule selfInfoModuleParam) {
      this.selfInfoModule = selfInfoModuleParam;
    }

    SelfInfoPresenter selfInfoPresenter() {
      // Built by its constructor alone with no field injection; each call makes a new presenter.
      return new SelfInfoPresenter(SelfInfoModule_ProvideUiPresenterFactory.provideUiPresenter(selfInfoModule));
    }

    @Override
    public void inject(SelfInfoFragment selfInfoFragment) {
      injectSelfInfoFragment(selfInfoFragment);
    }

    private SelfInfoFragment injectSelfInfoFragment(SelfInfoFragment instance) {
      SelfInfoFragment_MembersInjector.injectSelfInfoPresenter(instance, selfInfoPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private SelfInfoModule selfInfoModule;

    private Builder() {
    }

    public Builder selfInfoModule(SelfInfoModule selfInfoModule) {
      // Null is rejected with NullPointerException rather than stored.
      this.selfInfoModule = Preconditions.checkNotNull(selfInfoModule);
      return this;
    }

    public SelfInfoComponent build() {
      // Throws IllegalStateException naming SelfInfoModule when selfInfoModule(...) was never
      // called.
      Preconditions.checkBuilderRequirement(selfInfoModule, SelfInfoModule.class);
      return new SelfInfoComponentImpl(selfInfoModule);
    }
  }
}
