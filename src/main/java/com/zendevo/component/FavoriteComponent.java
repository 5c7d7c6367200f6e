/*
 * Declares the Dagger component that injects FavoriteActivity from the bindings in
 * FavoriteModules.
 */
package com.zendevo.component;

import com.zendevo.activity.FavoriteActivity;
import com.zendevo.presenter.module.FavoriteModules;

import dagger.Component;

/**
 * 我的收藏 component
 */
@Component(
        modules = {
                FavoriteModules.class
        }
)
public interface FavoriteComponent {
    void inject(FavoriteActivity activity);
}
