/*
 * Assembles the presenter for EbnewFileReaderActivity from four modules. The Builder accepts
 * FileModule, ReaderModule, DownloadModule and FileReaderUiModule, and build() creates defaults
 * for the first three when they are absent but requires FileReaderUiModule. On inject,
 * FileReaderComponentImpl constructs a FileReaderPresenter with a UI presenter. It then sets that
 * UI presenter again, plus a file manager, reader manager and download manager from the other
 * modules, and only then hands the presenter to the activity.
 */
package com.zendevo.component;

import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.function.filereader.EbnewFileReaderActivity_MembersInjector;
import com.zendevo.presenter.FileReaderPresenter;
import com.zendevo.presenter.FileReaderPresenter_Factory;
import com.zendevo.presenter.FileReaderPresenter_MembersInjector;
import com.zendevo.presenter.module.DownloadModule;
import com.zendevo.presenter.module.DownloadModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.FileModule;
import com.zendevo.presenter.module.FileModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.FileReaderUiModule;
import com.zendevo.presenter.module.FileReaderUiModule_ProvideUiPresenterFactory;
import com.zendevo.presenter.module.ReaderModule;
import com.zendevo.presenter.module.ReaderModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerFileReaderComponent {
    private DaggerFileReaderComponent() {
    }

    public static DaggerFileReaderComponent.Builder builder() {
        return new DaggerFileReaderComponent.Builder();
    }

    public static final class Builder {
        private FileModule fileModule;
        private ReaderModule readerModule;
        private DownloadModule downloadModule;
        private FileReaderUiModule fileReaderUiModule;

        private Builder() {
        }

        public DaggerFileReaderComponent.Builder fileModule(FileModule fileModule) {
            // Each setter rejects null with NullPointerException, so a caller cannot clear a
            // module back to its default by passing null.
            this.fileModule = Preconditions.checkNotNull(fileModule);
            return this;
        }

        public DaggerFileReaderComponent.Builder readerModule(ReaderModule readerModule) {
            this.readerModule = Preconditions.checkNotNull(readerModule);
            return this;
        }

        public DaggerFileReaderComponent.Builder downloadModule(DownloadModule downloadModule) {
            this.downloadModule = Preconditions.checkNotNull(downloadModule);
            return this;
        }

        public DaggerFileReaderComponent.Builder fileReaderUiModule(FileReaderUiModule fileReaderUiModule) {
            this.fileReaderUiModule = Preconditions.checkNotNull(fileReaderUiModule);
            return this;
        }

        public FileReaderComponent build() {
            // Defaults are made with the modules' no-argument constructors only when no module was
            // given, and a module set earlier is kept as is.
            if (this.fileModule == null) {
                this.fileModule = new FileModule();
            }

            if (this.readerModule == null) {
                this.readerModule = new ReaderModule();
            }

            if (this.downloadModule == null) {
                this.downloadModule = new DownloadModule();
            }

            // This check runs after the defaults are filled in, so the only way build() fails is a
            // missing FileReaderUiModule, reported as IllegalStateException.
            Preconditions.checkBuilderRequirement(this.fileReaderUiModule, FileReaderUiModule.class);
            // The arguments follow the constructor's parameter order (file, reader, download, UI),
            // not the field order in the implementation class.
            return new FileReaderComponentImpl(this.fileModule, this.readerModule, this.downloadModule, this.fileReaderUiModule);
        }
    }

    private static final class FileReaderComponentImpl implements FileReaderComponent {
        private final FileReaderComponentImpl fileReaderComponentImpl = this;
        private final FileReaderUiModule fileReaderUiModule;
        private final FileModule fileModule;
        private final ReaderModule readerModule;
        private final DownloadModule downloadModule;

        FileReaderComponentImpl(FileModule fileModule, ReaderModule readerModule, DownloadModule downloadModule, FileReaderUiModule fileReaderUiModule) {
            this.fileReaderUiModule = fileReaderUiModule;
            this.fileModule = fileModule;
            this.readerModule = readerModule;
            this.downloadModule = downloadModule;
        }

        FileReaderPresenter fileReaderPresenter() {
            // The UI presenter goes into the constructor first, and provideUiPresenter is called
            // again in injectFileReaderPresenter, so each injection calls that provider twice.
            return this.injectFileReaderPresenter(FileReaderPresenter_Factory.newInstance(FileReaderUiModule_ProvideUiPresenterFactory.provideUiPresenter(this.fileReaderUiModule)));
        }

        @Override
        public void inject(EbnewFileReaderActivity activity) {
            this.injectEbnewFileReaderActivity(activity);
        }

        private FileReaderPresenter injectFileReaderPresenter(FileReaderPresenter presenter) {
            // This runs after the constructor, so the value written here is the later of the two
            // provider results.
            FileReaderPresenter_MembersInjector.injectUiPresenter(presenter, FileReaderUiModule_ProvideUiPresenterFactory.provideUiPresenter(this.fileReaderUiModule));
            // The three managers come from FileModule, ReaderModule and DownloadModule in that
            // order, and none of these calls takes another's result as input.
            FileReaderPresenter_MembersInjector.injectFileManager(presenter, FileModule_ProvideUiPresenterFactory.provideUiPresenter(this.fileModule));
            FileReaderPresenter_MembersInjector.injectReaderManager(presenter, ReaderModule_ProvideUiPresenterFactory.provideUiPresenter(this.readerModule));
            FileReaderPresenter_MembersInjector.injectDlManager(presenter, DownloadModule_ProvideUiPresenterFactory.provideUiPresenter(this.downloadModule));
            return presenter;
        }

        private EbnewFileReaderActivity injectEbnewFileReaderActivity(EbnewFileReaderActivity activity) {
            // The activity only receives the presenter once all four of its members are set.
            EbnewFileReaderActivity_MembersInjector.injectFileReaderPresenter(activity, this.fileReaderPresenter());
            return activity;
        }
    }
}
