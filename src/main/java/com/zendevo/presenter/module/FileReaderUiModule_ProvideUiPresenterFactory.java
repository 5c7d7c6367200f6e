/*
 * Dagger factory for the file reader UI presenter. It wraps one FileReaderUiModule, and on each
 * get() it returns that module's presenter through the static provideUiPresenter. That method
 * throws NullPointerException if the module was given null, and create() makes a new factory each
 * call.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IFileReaderContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileReaderUiModule_ProvideUiPresenterFactory
    implements Factory<IFileReaderContact.IUiPresenter> {
  private final FileReaderUiModule module;

  private FileReaderUiModule_ProvideUiPresenterFactory(FileReaderUiModule module) {
    this.module = module;
  }

  @Override
  public IFileReaderContact.IUiPresenter get() {
    return provideUiPresenter(module);
  }

  public static FileReaderUiModule_ProvideUiPresenterFactory create(FileReaderUiModule module) {
    return new FileReaderUiModule_ProvideUiPresenterFactory(module);
  }

  public static IFileReaderContact.IUiPresenter provideUiPresenter(FileReaderUiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiPresenter());
  }
}
