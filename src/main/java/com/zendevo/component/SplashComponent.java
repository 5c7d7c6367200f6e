/*
 * Declares the Dagger component that injects SplashActivity from SplashModule and AppStatusModule
 * together in one graph.
 */
package com.zendevo.component;

import com.zendevo.activity.SplashActivity;
import com.zendevo.presenter.module.AppStatusModule;
import com.zendevo.presenter.module.SplashModule;

import dagger.Component;

@Component(
        modules = {SplashModule.class, AppStatusModule.class}
)
public interface SplashComponent {
    void inject(SplashActivity activity);

}
