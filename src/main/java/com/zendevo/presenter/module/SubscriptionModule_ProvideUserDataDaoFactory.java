/*
 * Exposes SubscriptionModule.provideUserDataDao as a Dagger Factory. create fixes the module
 * instance, and get delegates to the static provideUserDataDao.
 */
package com.zendevo.presenter.module;

import com.zendevo.orm.UserDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionModule_ProvideUserDataDaoFactory implements Factory<UserDataDao> {
  private final SubscriptionModule module;

  private SubscriptionModule_ProvideUserDataDaoFactory(SubscriptionModule module) {
    this.module = module;
  }

  @Override
  public UserDataDao get() {
    return provideUserDataDao(module);
  }

  public static SubscriptionModule_ProvideUserDataDaoFactory create(SubscriptionModule module) {
    return new SubscriptionModule_ProvideUserDataDaoFactory(module);
  }

  public static UserDataDao provideUserDataDao(SubscriptionModule instance) {
    // If the DbManager chain yields a null DAO, checkNotNullFromProvides throws
    // NullPointerException at this point, so consumers see either a DAO or a failure, never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataDao());
  }
}
