/*
 * Adapts FollowModule.provideVm into a factory; get delegates to the static provideVm, which
 * checks the result before returning it.
 */
package com.zendevo.presenter.module;

import com.zendevo.model.VmFollow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FollowModule_ProvideVmFactory implements Factory<VmFollow> {
  private final FollowModule module;

  private FollowModule_ProvideVmFactory(FollowModule module) {
    this.module = module;
  }

  @Override
  public VmFollow get() {
    return provideVm(module);
  }

  public static FollowModule_ProvideVmFactory create(FollowModule module) {
    return new FollowModule_ProvideVmFactory(module);
  }

  public static VmFollow provideVm(FollowModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideVm());
  }
}
