/*
 * Dagger module that supplies the file reader UI presenter passed to its constructor, keeping that
 * one presenter in a final field.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IFileReaderContact;

import dagger.Module;
import dagger.Provides;

@Module
public class FileReaderUiModule {

    private final IFileReaderContact.IUiPresenter uiPresenter;

    public FileReaderUiModule(IFileReaderContact.IUiPresenter uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IFileReaderContact.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }

}
