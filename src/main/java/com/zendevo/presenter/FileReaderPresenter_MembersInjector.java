/*
 * Dagger members injector that fills the @Inject fields of an existing FileReaderPresenter. Each
 * field is written directly by a static helper, and injectMembers calls all four of them with
 * fresh values from the providers. FileReaderPresenter_Factory calls the static helpers itself
 * right after construction.
 */
package com.zendevo.presenter;

import com.zendevo.manager.DLManager;
import com.zendevo.manager.FileManager;
import com.zendevo.manager.ReaderManager;
import com.zendevo.presenter.contract.IFileReaderContact;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class FileReaderPresenter_MembersInjector implements MembersInjector<FileReaderPresenter> {
  private final Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ReaderManager> readerManagerProvider;

  private final Provider<DLManager> dlManagerProvider;

  private FileReaderPresenter_MembersInjector(
      Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<DLManager> dlManagerProvider) {
    this.uiPresenterProvider = uiPresenterProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.readerManagerProvider = readerManagerProvider;
    this.dlManagerProvider = dlManagerProvider;
  }

  /**
   * Wraps the four providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<FileReaderPresenter> create(
      Provider<IFileReaderContact.IUiPresenter> uiPresenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ReaderManager> readerManagerProvider,
      Provider<DLManager> dlManagerProvider) {
    return new FileReaderPresenter_MembersInjector(uiPresenterProvider, fileManagerProvider, readerManagerProvider, dlManagerProvider);
  }

  /**
   * Sets the fields in the order uiPresenter, fileManager, readerManager, dlManager, taking a new
   * value from each provider on every call, so a second call can overwrite the fields with
   * different objects.
   */
  @Override
  public void injectMembers(FileReaderPresenter instance) {
    injectUiPresenter(instance, uiPresenterProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectReaderManager(instance, readerManagerProvider.get());
    injectDlManager(instance, dlManagerProvider.get());
  }

  /**
   * Writes package-private fields directly, so this class must stay in com.zendevo.presenter.
   */
  public static void injectUiPresenter(FileReaderPresenter instance, IFileReaderContact.IUiPresenter uiPresenter) {
    instance.uiPresenter = uiPresenter;
  }

  /**
   * Plain assignment with no null check, so a null provider value leaves the field null.
   */
  public static void injectFileManager(FileReaderPresenter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectReaderManager(FileReaderPresenter instance, ReaderManager readerManager) {
    instance.readerManager = readerManager;
  }

  public static void injectDlManager(FileReaderPresenter instance, DLManager dlManager) {
    instance.dlManager = dlManager;
  }
}
