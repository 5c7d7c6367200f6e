/*
 * Dagger factory for AdvModule: create() returns one shared factory, while each get() builds a
 * fresh AdvModule.
 */
package com.zendevo.presenter.module;

import dagger.internal.Factory;

public final class AdvModule_Factory implements Factory<AdvModule> {
  @Override
  public AdvModule get() {
    return newInstance();
  }

  public static AdvModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvModule newInstance() {
    return new AdvModule();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and the
   * JVM initialises it only once.
   */
  private static final class InstanceHolder {
    static final AdvModule_Factory INSTANCE = new AdvModule_Factory();
  }
}
