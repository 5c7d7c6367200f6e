/*
 * A Dagger members injector that fills AppSettingActivity's presenter field. injectMembers asks
 * the provider for a presenter on every call, and the static injectPresenter lets a component
 * assign one directly.
 */
package com.zendevo.function.apps;

import com.zendevo.presenter.AppSettingPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppSettingActivity_MembersInjector
    implements MembersInjector<AppSettingActivity> {
  private final Provider<AppSettingPresenter> presenterProvider;

  private AppSettingActivity_MembersInjector(Provider<AppSettingPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingActivity> create(
      Provider<AppSettingPresenter> presenterProvider) {
    return new AppSettingActivity_MembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AppSettingActivity instance, AppSettingPresenter presenter) {
    // A direct field assignment from this class, so the field in the activity cannot be private.
    instance.presenter = presenter;
  }
}
