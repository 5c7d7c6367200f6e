/*
 * Exposes ProjectOfBuyerModules.providesProjectOfBuyerPresenter as a factory; create wraps one
 * module, and get calls its provider method through the static helper each time.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.ProjectOfBuyerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory implements Factory<ProjectOfBuyerPresenter> {
  private final ProjectOfBuyerModules module;

  private ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory(
      ProjectOfBuyerModules module) {
    this.module = module;
  }

  @Override
  public ProjectOfBuyerPresenter get() {
    return providesProjectOfBuyerPresenter(module);
  }

  public static ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory create(
      ProjectOfBuyerModules module) {
    return new ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory(module);
  }

  public static ProjectOfBuyerPresenter providesProjectOfBuyerPresenter(
      ProjectOfBuyerModules instance) {
    // If create in the module returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesProjectOfBuyerPresenter());
  }
}
