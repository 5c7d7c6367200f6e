/*
 * Dependency injector that sets the presenter field of ProjectOfBuyerActivity. create wraps a
 * Provider, and each injectMembers call takes a fresh value from that provider and writes it into
 * the activity. The static inject method writes the field directly, which relies on the field
 * being package-visible.
 */
package com.zendevo.activity;

import com.zendevo.presenter.ProjectOfBuyerPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProjectOfBuyerActivity_MembersInjector implements MembersInjector<ProjectOfBuyerActivity> {
    private final Provider<ProjectOfBuyerPresenter> projectOfBuyerPresenterProvider;

    private ProjectOfBuyerActivity_MembersInjector(Provider<ProjectOfBuyerPresenter> projectOfBuyerPresenterProvider) {
        this.projectOfBuyerPresenterProvider = projectOfBuyerPresenterProvider;
    }

    public static MembersInjector<ProjectOfBuyerActivity> create(Provider<ProjectOfBuyerPresenter> projectOfBuyerPresenterProvider) {
        return new ProjectOfBuyerActivity_MembersInjector(projectOfBuyerPresenterProvider);
    }

    @Override
    public void injectMembers(ProjectOfBuyerActivity instance) {
        // The provider is asked on each call, so what the activity receives depends on the
        // provider's scoping.
        injectProjectOfBuyerPresenter(instance, projectOfBuyerPresenterProvider.get());
    }

    public static void injectProjectOfBuyerPresenter(ProjectOfBuyerActivity instance,
            ProjectOfBuyerPresenter projectOfBuyerPresenter) {
        instance.projectOfBuyerPresenter = projectOfBuyerPresenter;
    }
}
