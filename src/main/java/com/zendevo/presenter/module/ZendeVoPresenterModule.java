/*
 * Dagger module that supplies the IZendeVoBizContract UI presenter given to its constructor,
 * returning that same object for every request.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.contract.IZendeVoBizContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ZendeVoPresenterModule {

    private IZendeVoBizContract.IUiPresenter uiPresenter;

    public ZendeVoPresenterModule(IZendeVoBizContract.IUiPresenter uiPresenter){
        this.uiPresenter = uiPresenter;
    }

    @Provides
    public IZendeVoBizContract.IUiPresenter provideUiPresenter(){
        return  uiPresenter;
    }

}
