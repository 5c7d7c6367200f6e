/*
 * Declares the Dagger component that injects ProjectOfBuyerActivity from the bindings in
 * ProjectOfBuyerModules.
 */
package com.zendevo.component;

import com.zendevo.activity.ProjectOfBuyerActivity;
import com.zendevo.presenter.module.ProjectOfBuyerModules;

import dagger.Component;

@Component(
        modules = {ProjectOfBuyerModules.class}
)
public interface ProjectOfBuyerComponent {
    void inject(ProjectOfBuyerActivity activity);
}
