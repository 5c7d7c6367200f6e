/*
 * Declares the Dagger component that injects MyFollowActivity, combining FollowUiModule,
 * FollowModule and ApiServiceModule in one binding graph.
 */
package com.zendevo.component;

import com.zendevo.activity.MyFollowActivity;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.FollowModule;
import com.zendevo.presenter.module.FollowUiModule;

import dagger.Component;

/**
 * 跟投公司 Component
 *
 */
@Component(
        modules = {FollowUiModule.class, FollowModule.class, ApiServiceModule.class}
)
public interface MyFollowComponent {
    void inject(MyFollowActivity activity);
}
