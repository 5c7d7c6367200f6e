/*
 * Dagger component, built on ApiServiceModule, that injects the application, two activities and
 * two fragments.
 */
package com.zendevo.component;

import com.zendevo.activity.AdvActivity;
import com.zendevo.activity.MainActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.main.MyProfileFragment;
import com.zendevo.function.settings.AppPreferenceFragment;
import com.zendevo.presenter.module.ApiServiceModule;

import dagger.Component;

@Component(modules = {ApiServiceModule.class})
public interface ApplicationComponent {

    void inject(EbnewApplication context);

    // Dagger treats any single-argument void method as a members-injection method, so facade works
    // the same way as inject.
    void facade(MyProfileFragment context);

    void facade(AppPreferenceFragment context);

    void inject(MainActivity ctx);

    void inject(AdvActivity ctx);
}
