/*
 * Dagger component that combines the API, app-manager and apps-UI modules to inject presenters
 * into the apps fragments and the app-showing activity.
 */
package com.zendevo.component;

import com.zendevo.function.apps.ShowAppActivity;
import com.zendevo.function.apps.ShowAppFragment;
import com.zendevo.function.main.AppVmFragment;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.UiAppsModule;

import dagger.Component;

@Component(modules = {ApiServiceModule.class, AppManagerModule.class, UiAppsModule.class})
public interface AppsFragmentComponent {

    void inject(AppVmFragment ctx);

    void inject(ShowAppActivity ctx);

    void inject(ShowAppFragment ctx);
}
