/*
 * Provides the IUiPresenter given at construction and a MessageDao taken once from DbManager's
 * database when the module is built.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.DbManager;
import com.zendevo.orm.MessageDao;
import com.zendevo.presenter.contract.IMessageContract;

import dagger.Provides;

@dagger.Module
public class MessageDetailModule {

    private final IMessageContract.IUiPresenter uiPresenter;
    private final MessageDao messageDao;

    public MessageDetailModule(IMessageContract.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
        // The DAO is looked up eagerly, so DbManager must be ready before this module is
        // constructed; later provideMessageDao calls reuse this one DAO.
        messageDao = DbManager.getInstances().roomDb().messageDao();
    }

    @Provides
    public IMessageContract.IUiPresenter provideUiPresenter(){
        return uiPresenter;
    }

    @Provides
    public MessageDao provideMessageDao(){
        return messageDao;
    }
}
