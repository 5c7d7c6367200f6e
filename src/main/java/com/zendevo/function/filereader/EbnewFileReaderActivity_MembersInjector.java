/*
 * Fills the activity's injected FileReaderPresenter field. create wraps a Provider, and each
 * injectMembers call takes a presenter from that Provider and stores it straight into the field,
 * which therefore cannot be private.
 */
package com.zendevo.function.filereader;

import com.zendevo.presenter.FileReaderPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EbnewFileReaderActivity_MembersInjector implements MembersInjector<EbnewFileReaderActivity> {
  private final Provider<FileReaderPresenter> fileReaderPresenterProvider;

  private EbnewFileReaderActivity_MembersInjector(
      Provider<FileReaderPresenter> fileReaderPresenterProvider) {
    this.fileReaderPresenterProvider = fileReaderPresenterProvider;
  }

  public static MembersInjector<EbnewFileReaderActivity> create(
      Provider<FileReaderPresenter> fileReaderPresenterProvider) {
    return new EbnewFileReaderActivity_MembersInjector(fileReaderPresenterProvider);
  }

  @Override
  public void injectMembers(EbnewFileReaderActivity instance) {
    injectFileReaderPresenter(instance, fileReaderPresenterProvider.get());
  }

  /**
   * Static, so a component can set the field with a presenter it already holds, without needing an
   * injector instance.
   */
  public static void injectFileReaderPresenter(EbnewFileReaderActivity instance,
      FileReaderPresenter fileReaderPresenter) {
    instance.fileReaderPresenter = fileReaderPresenter;
  }
}
