/*
 * Injects a FavoriteActivity with a presenter that FavoriteModules provides. The Builder requires
 * the module, and build() passes it into FavoriteComponentImpl, which keeps it for later calls.
 * Each inject call asks the module's provider again and sets its result on the activity.
 */
package com.zendevo.component;

import com.zendevo.activity.FavoriteActivity;
import com.zendevo.activity.FavoriteActivity_MembersInjector;
import com.zendevo.presenter.module.FavoriteModules;
import com.zendevo.presenter.module.FavoriteModules_ProvidesFavoritePresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerFavoriteComponent {
    private DaggerFavoriteComponent() {
    }

    public static DaggerFavoriteComponent.Builder builder() {
        return new DaggerFavoriteComponent.Builder();
    }

    public static final class Builder {
        private FavoriteModules favoriteModules;

        private Builder() {
        }

        public DaggerFavoriteComponent.Builder favoriteModules(FavoriteModules favoriteModules) {
            // Rejects null at once with NullPointerException, so build() can only fail for a
            // module that was never set.
            this.favoriteModules = Preconditions.checkNotNull(favoriteModules);
            return this;
        }

        public FavoriteComponent build() {
            // No default exists for FavoriteModules, so leaving it unset gives
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(this.favoriteModules, FavoriteModules.class);
            return new FavoriteComponentImpl(this.favoriteModules);
        }
    }

    private static final class FavoriteComponentImpl implements FavoriteComponent {
        private final FavoriteComponentImpl favoriteComponentImpl = this;
        private final FavoriteModules favoriteModules;

        FavoriteComponentImpl(FavoriteModules favoriteModules) {
            this.favoriteModules = favoriteModules;
        }

        @Override
        public void inject(FavoriteActivity activity) {
            this.injectFavoriteActivity(activity);
        }

        private FavoriteActivity injectFavoriteActivity(FavoriteActivity activity) {
            // Nothing is held between calls, so a second inject call gets the provider's result
            // anew.
            FavoriteActivity_MembersInjector.injectFavoritePresenter(activity, FavoriteModules_ProvidesFavoritePresenterFactory.providesFavoritePresenter(this.favoriteModules));
            return activity;
        }
    }
}
