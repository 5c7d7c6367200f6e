/*
 * Dagger module for the dialog detail screen. Depending on which constructor ran, it holds either
 * a dialog detail UI presenter or a message UI presenter, and the other field stays null. It
 * returns the stored dialog presenter, and builds a new MessagePresenter around the message
 * presenter on each request.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.contract.IDialogDetailContract;
import com.zendevo.presenter.contract.IMessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DialogDetailModule {

    private IMessageContract.IUiPresenter messagePresenter;

    private IDialogDetailContract.IUiPresenter uiPresenter;

    public DialogDetailModule(IDialogDetailContract.IUiPresenter uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    public DialogDetailModule(IMessageContract.IUiPresenter messagePresenter){
        this.messagePresenter = messagePresenter;
    }


    @Provides
    public IDialogDetailContract.IUiPresenter provideUiPresenter(){
        return  uiPresenter;
    }

    @Provides
    public MessagePresenter provideMessagePresenter(){
        return new MessagePresenter(messagePresenter);
    }

}
