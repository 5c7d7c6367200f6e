/*
 * Gives a DiscoveryBuyerActivity its presenter straight from DiscoveryBuyerModules. The Builder
 * insists on that module, and the component holds it for all later injections. Unlike components
 * that build a presenter themselves, inject here asks the module's provider for the presenter and
 * writes the result into the activity, so how that presenter is made, and whether it is shared, is
 * decided by the module.
 */
package com.zendevo.component;

import com.zendevo.activity.DiscoveryBuyerActivity;
import com.zendevo.activity.DiscoveryBuyerActivity_MembersInjector;
import com.zendevo.presenter.module.DiscoveryBuyerModules;
import com.zendevo.presenter.module.DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerDiscoveryBuyerComponent {
    private DaggerDiscoveryBuyerComponent() {
    }

    public static DaggerDiscoveryBuyerComponent.Builder builder() {
        return new DaggerDiscoveryBuyerComponent.Builder();
    }

    public static final class Builder {
        private DiscoveryBuyerModules discoveryBuyerModules;

        private Builder() {
        }

        public DaggerDiscoveryBuyerComponent.Builder discoveryBuyerModules(DiscoveryBuyerModules discoveryBuyerModules) {
            // Null is refused here with NullPointerException, and a repeat call replaces the
            // module set before.
            this.discoveryBuyerModules = Preconditions.checkNotNull(discoveryBuyerModules);
            return this;
        }

        public DiscoveryBuyerComponent build() {
            // build() stops with IllegalStateException if discoveryBuyerModules() was skipped.
            Preconditions.checkBuilderRequirement(this.discoveryBuyerModules, DiscoveryBuyerModules.class);
            return new DiscoveryBuyerComponentImpl(this.discoveryBuyerModules);
        }
    }

    private static final class DiscoveryBuyerComponentImpl implements DiscoveryBuyerComponent {
        private final DiscoveryBuyerComponentImpl discoveryBuyerComponentImpl = this;
        private final DiscoveryBuyerModules discoveryBuyerModules;

        DiscoveryBuyerComponentImpl(DiscoveryBuyerModules discoveryBuyerModules) {
            this.discoveryBuyerModules = discoveryBuyerModules;
        }

        @Override
        public void inject(DiscoveryBuyerActivity activity) {
            this.injectDiscoveryBuyerActivity(activity);
        }

        private DiscoveryBuyerActivity injectDiscoveryBuyerActivity(DiscoveryBuyerActivity activity) {
            // The provider runs on every inject call, and the component sets no fields of its own
            // on the presenter.
            DiscoveryBuyerActivity_MembersInjector.injectDiscoveryBuyerPresenter(activity, DiscoveryBuyerModules_ProvidesDiscoveryBuyerPresenterFactory.providesDiscoveryBuyerPresenter(this.discoveryBuyerModules));
            return activity;
        }
    }
}
