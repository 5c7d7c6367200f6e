/*
 * Keeps the view passed at construction and produces presenters by calling
 * ProjectOfBuyerPresenter.create with that view.
 */
package com.zendevo.presenter.module;

import com.zendevo.presenter.ProjectOfBuyerPresenter;
import com.zendevo.presenter.contract.ProjectOfBuyerContract;

import dagger.Provides;

@dagger.Module
public class ProjectOfBuyerModules {
    ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView;

    public ProjectOfBuyerModules(ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView) {
        this.projectOfBuyerView = projectOfBuyerView;
    }

    @Provides
    public ProjectOfBuyerPresenter providesProjectOfBuyerPresenter(){
        // Nothing is cached here; every call invokes create again, so whether instances are shared
        // depends entirely on create.
        return ProjectOfBuyerPresenter.create(projectOfBuyerView);
    }
}
