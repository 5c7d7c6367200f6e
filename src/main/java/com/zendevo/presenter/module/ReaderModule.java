/*
 * Captures the result of ReaderManager.getInstance() once at construction and returns it from
 * provideUiPresenter on each call.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.ReaderManager;

import dagger.Provides;

@dagger.Module
public class ReaderModule {
    private ReaderManager readerManager;

    public ReaderModule(){
        readerManager = ReaderManager.getInstance();
    }

    @Provides
    public ReaderManager provideUiPresenter(){
        return readerManager;
    }
}
