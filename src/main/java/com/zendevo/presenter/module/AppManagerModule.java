/*
 * Dagger module that also pulls in ApiServiceModule's bindings. It supplies the AppManager
 * singleton, which it fetches once when the module is built.
 */
package com.zendevo.presenter.module;

import com.zendevo.manager.AppManager;

import dagger.Module;
import dagger.Provides;

@Module(includes = ApiServiceModule.class)
public class AppManagerModule {


    private AppManager appManager;

    public AppManagerModule(){
        appManager = AppManager.getInstance();
    }

    @Provides
    AppManager provideAppManager(){
        return appManager;
    }

}
