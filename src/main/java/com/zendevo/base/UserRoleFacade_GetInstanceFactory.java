/*
 * Dagger factory that supplies the UserRoleFacade singleton. create returns one shared factory,
 * held lazily in InstanceHolder; get delegates to UserRoleFacade.getInstance and throws if that
 * ever returns null.
 */
package com.zendevo.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRoleFacade_GetInstanceFactory implements Factory<UserRoleFacade> {
  @Override
  public UserRoleFacade get() {
    return getInstance();
  }

  public static UserRoleFacade_GetInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRoleFacade getInstance() {
    return Preconditions.checkNotNullFromProvides(UserRoleFacade.getInstance());
  }

  private static final class InstanceHolder {
    static final UserRoleFacade_GetInstanceFactory INSTANCE = new UserRoleFacade_GetInstanceFactory();
  }
}
