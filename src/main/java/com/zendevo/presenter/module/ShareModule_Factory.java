/*
 * create hands out one shared factory held by a nested holder class, which is initialized on first
 * use; each get still constructs a new ShareModule.
 */
package com.zendevo.presenter.module;

import dagger.internal.Factory;

public final class ShareModule_Factory implements Factory<ShareModule> {
  @Override
  public ShareModule get() {
    return newInstance();
  }

  public static ShareModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareModule newInstance() {
    return new ShareModule();
  }

  private static final class InstanceHolder {
    static final ShareModule_Factory INSTANCE = new ShareModule_Factory();
  }
}
