/*
 * Dagger module that supplies the dialog list UI presenter passed to its constructor. The final
 * field keeps that one presenter for the module's whole life.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IDialogListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogListModule {

    private final IDialogListContract.IUiPresenter uiPresenter;


    public DialogListModule(IDialogListContract.IUiPresenter uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IDialogListContract.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }

}
