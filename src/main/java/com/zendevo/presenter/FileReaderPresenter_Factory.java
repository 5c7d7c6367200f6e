/*
 * Dagger factory for FileReaderPresenter. get calls the package-private constructor with one
 * IUiPresenter, then sets the @Inject fields through FileReaderPresenter_MembersInjector. Every
 * get call asks each provider afresh, so whether two presenters share a manager depends on how
 * those bindings are scoped.
 */
package com.zendevo.presenter;

import com.zendevo.manager.DLManager;
import com.zendevo.manager.FileManager;
import com.zendevo.manager.ReaderManager;
import com.zendevo.presenter.contract.IFileReaderContact;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class FileReaderPresenter_Factory implements Factory<FileReaderPresenter> {
  private final Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider;

  private final Provider<IFileReaderContact.IUiPresenter> membersUiPresenterProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ReaderManager> readerManagerProvider;

  private final Provider<DLManager> dlManagerProvider;

  private FileReaderPresenter_Factory(
      Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider,
      Provider<IFileReaderContact.IUiPresenter> membersUiPresenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<DLManager> dlManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.membersUiPresenterProvider = membersUiPresenterProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.readerManagerProvider = readerManagerProvider;
    this.dlManagerProvider = dlManagerProvider;
  }

  @Override
  public FileReaderPresenter get() {
    // Construction must come first, because the inject helpers write fields on an existing
    // instance.
    FileReaderPresenter instance = newInstance(uiPresenterProvider.get());
    FileReaderPresenter_MembersInjector.injectUiPresenter(instance, membersUiPresenterProvider.get());
    FileReaderPresenter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    FileReaderPresenter_MembersInjector.injectReaderManager(instance, readerManagerProvider.get());
    FileReaderPresenter_MembersInjector.injectDlManager(instance, dlManagerProvider.get());
    return instance;
  }

  public static FileReaderPresenter_Factory create(
      Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider,
      Provider<IFileReaderContact.IUiPresenter> membersUiPresenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<DLManager> dlManagerProvider) {
    return new FileReaderPresenter_Factory(uiPresenterProvider, membersUiPresenterProvider, fileManagerProvider, readerManagerProvider, dlManagerProvider);
  }

  /**
   * Builds the presenter with only the constructor argument; the caller must inject the fields
   * itself.
   */
  public static FileReaderPresenter newInstance(IFileReaderContact.IUiPresenter uiPresenter) {
    return new FileReaderPresenter(uiPresenter);
  }
}
