/*
 * Gives a ProjectOfBuyerActivity the presenter that ProjectOfBuyerModules provides. The Builder
 * requires that single module, and build() stores it in ProjectOfBuyerComponentImpl. Each inject
 * call asks the module's provider for the presenter and writes the result into the activity. How
 * that presenter is made, and whether two activities share one, is decided by the module, not by
 * this component.
 */
package com.zendevo.component;

import com.zendevo.activity.ProjectOfBuyerActivity;
import com.zendevo.activity.ProjectOfBuyerActivity_MembersInjector;
import com.zendevo.presenter.module.ProjectOfBuyerModules;
import com.zendevo.presenter.module.ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerProjectOfBuyerComponent {
    private DaggerProjectOfBuyerComponent() {
    }

    public static DaggerProjectOfBuyerComponent.Builder builder() {
        return new DaggerProjectOfBuyerComponent.Builder();
    }

    public static final class Builder {
        private ProjectOfBuyerModules projectOfBuyerModules;

        private Builder() {
        }

        public DaggerProjectOfBuyerComponent.Builder projectOfBuyerModules(ProjectOfBuyerModules projectOfBuyerModules) {
            // Null throws NullPointerException here, and calling again replaces the stored module.
            this.projectOfBuyerModules = Preconditions.checkNotNull(projectOfBuyerModules);
            return this;
        }

        public ProjectOfBuyerComponent build() {
            // Without the module, build() throws IllegalStateException, because there is no
            // default.
            Preconditions.checkBuilderRequirement(this.projectOfBuyerModules, ProjectOfBuyerModules.class);
            return new ProjectOfBuyerComponentImpl(this.projectOfBuyerModules);
        }
    }

    private static final class ProjectOfBuyerComponentImpl implements ProjectOfBuyerComponent {
        private final ProjectOfBuyerComponentImpl projectOfBuyerComponentImpl = this;
        private final ProjectOfBuyerModules projectOfBuyerModules;

        ProjectOfBuyerComponentImpl(ProjectOfBuyerModules projectOfBuyerModules) {
            this.projectOfBuyerModules = projectOfBuyerModules;
        }

        @Override
        public void inject(ProjectOfBuyerActivity activity) {
            this.injectProjectOfBuyerActivity(activity);
        }

        private ProjectOfBuyerActivity injectProjectOfBuyerActivity(ProjectOfBuyerActivity activity) {
            // No presenter fields are set here, so the activity gets exactly what the provider
            // returns.
            ProjectOfBuyerActivity_MembersInjector.injectProjectOfBuyerPresenter(activity, ProjectOfBuyerModules_ProvidesProjectOfBuyerPresenterFactory.providesProjectOfBuyerPresenter(this.projectOfBuyerModules));
            return activity;
        }
    }
}
