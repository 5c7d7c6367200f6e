/*
 * Dagger component that injects AppSettingActivity from the apps-setting UI, API and app-manager
 * modules.
 */
package com.zendevo.component;

import com.zendevo.function.apps.AppSettingActivity;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.UiAppsSettingModule;

import dagger.Component;

@Component(modules = {UiAppsSettingModule.class, ApiServiceModule.class, AppManagerModule.class})
public interface AppsSettingComponent {
    void inject(AppSettingActivity ctx);
}
