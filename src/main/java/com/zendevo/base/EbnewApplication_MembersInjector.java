/*
 * Dagger members injector that sets the roleModule field of an EbnewApplication. injectMembers
 * takes a value from the stored provider on each call and hands it to the static injectRoleModule,
 * which can also be called directly.
 */
package com.zendevo.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbnewApplication_MembersInjector implements MembersInjector<EbnewApplication> {
  private final Provider<UserRoleFacade> roleModuleProvider;

  public EbnewApplication_MembersInjector(Provider<UserRoleFacade> roleModuleProvider) {
    this.roleModuleProvider = roleModuleProvider;
  }

  public static MembersInjector<EbnewApplication> create(
      Provider<UserRoleFacade> roleModuleProvider) {
    return new EbnewApplication_MembersInjector(roleModuleProvider);
  }

  @Override
  public void injectMembers(EbnewApplication instance) {
    injectRoleModule(instance, roleModuleProvider.get());
  }

  public static void injectRoleModule(
      EbnewApplication instance, UserRoleFacade roleModule) {
    instance.roleModule = roleModule;
  }
}
