/*
 * Supplies a DialogListFragment with its presenter. The Builder requires a DialogListModule, and
 * the component keeps that one module for its lifetime. Each inject call creates a
 * DialogListPresenter with its no-argument constructor, sets its UI presenter from the module's
 * provider, and then writes the finished presenter into the fragment, so the order is always
 * module, then presenter, then fragment.
 */
package com.zendevo.component;

import com.zendevo.function.main.DialogListFragment;
import com.zendevo.function.main.DialogListFragment_MembersInjector;
import com.zendevo.presenter.DialogListPresenter;
import com.zendevo.presenter.DialogListPresenter_MembersInjector;
import com.zendevo.presenter.module.DialogListModule;
import com.zendevo.presenter.module.DialogListModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

/**
 * Dagger component for DialogListFragment. A DialogListModule must be supplied through the
 * builder before build().
 */
public final class DaggerDialogListComponent {
    private DaggerDialogListComponent() {
    }

    public static DaggerDialogListComponent.Builder builder() {
        return new DaggerDialogListComponent.Builder();
    }

    public static final class Builder {
        private DialogListModule dialogListModule;

        private Builder() {
        }

        public DaggerDialogListComponent.Builder dialogListModule(DialogListModule dialogListModule) {
            // Passing null throws NullPointerException here, and calling the method twice keeps
            // only the last module.
            this.dialogListModule = Preconditions.checkNotNull(dialogListModule);
            return this;
        }

        public DialogListComponent build() {
            // Without a module this throws IllegalStateException, and the failure reports
            // DialogListModule.class as the missing requirement.
            Preconditions.checkBuilderRequirement(this.dialogListModule, DialogListModule.class);
            return new DialogListComponentImpl(this.dialogListModule);
        }
    }

    private static final class DialogListComponentImpl implements DialogListComponent {
        private final DialogListComponentImpl dialogListComponentImpl = this;
        private final DialogListModule dialogListModule;

        DialogListComponentImpl(DialogListModule dialogListModule) {
            this.dialogListModule = dialogListModule;
        }

        /**
         * Unscoped: every call builds a new presenter, so each injected fragment gets its own.
         */
        DialogListPresenter dialogListPresenter() {
            // The presenter is made with new, and only its UI presenter member is set afterwards,
            // before it is returned.
            return this.injectDialogListPresenter(new DialogListPresenter());
        }

        @Override
        public void inject(DialogListFragment fragment) {
            this.injectDialogListFragment(fragment);
        }

        private DialogListPresenter injectDialogListPresenter(DialogListPresenter presenter) {
            // provideUiPresenter is asked again on each injection, so the presenter gets whatever
            // the module returns for that call.
            DialogListPresenter_MembersInjector.injectUiPresenter(presenter, DialogListModule_ProvideUiPresenterFactory.provideUiPresenter(this.dialogListModule));
            return presenter;
        }

        private DialogListFragment injectDialogListFragment(DialogListFragment fragment) {
            // The fragment gets a fresh presenter each time it is injected, so injecting it twice
            // hands it a second, separate presenter.
            DialogListFragment_MembersInjector.injectPresenter(fragment, this.dialogListPresenter());
            return fragment;
        }
    }
}
