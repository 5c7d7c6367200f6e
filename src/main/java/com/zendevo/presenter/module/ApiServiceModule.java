/*
 * Dagger module that takes the application's api object and makes one new params helper when it is
 * constructed. It then hands out those same two instances on every request.
 */
package com.zendevo.presenter.module;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.base.EbnewApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiServiceModule{

    private final EbNewApi ebNewApi;

    private final EbnewApiParamsHelper helper;

    public ApiServiceModule(){
        // The api is read only here, so a later change to the application's api field is not seen
        // by this module.
        ebNewApi = EbnewApplication.getInstance().api;
        helper = new EbnewApiParamsHelper();
    }

    @Provides
    public EbNewApi provideApi(){
       return ebNewApi;
    }

    @Provides
    public EbnewApiParamsHelper provideApiHelper(){
       return helper;
    }


}
