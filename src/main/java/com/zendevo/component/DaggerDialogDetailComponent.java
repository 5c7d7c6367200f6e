/*
 * Wires a DialogDetailActivity to its presenter. The Builder takes a required DialogDetailModule,
 * and build() hands it to the private DialogDetailComponentImpl, which keeps it for every later
 * injection. On inject, the activity receives a DialogDetailPresenter made through
 * DialogDetailPresenter_Factory and then given the UI presenter that the module provides, so the
 * module's provider runs once per injection.
 */
package com.zendevo.component;

import com.zendevo.function.msgcenter.DialogDetailActivity;
import com.zendevo.function.msgcenter.DialogDetailActivity_MembersInjector;
import com.zendevo.presenter.DialogDetailPresenter;
import com.zendevo.presenter.DialogDetailPresenter_Factory;
import com.zendevo.presenter.DialogDetailPresenter_MembersInjector;
import com.zendevo.presenter.module.DialogDetailModule;
import com.zendevo.presenter.module.DialogDetailModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerDialogDetailComponent {
    private DaggerDialogDetailComponent() {
    }

    public static DaggerDialogDetailComponent.Builder builder() {
        return new DaggerDialogDetailComponent.Builder();
    }

    public static final class Builder {
        private DialogDetailModule dialogDetailModule;

        private Builder() {
        }

        public DaggerDialogDetailComponent.Builder dialogDetailModule(DialogDetailModule dialogDetailModule) {
            // A null module fails here at once with a NullPointerException rather than later in
            // build().
            this.dialogDetailModule = Preconditions.checkNotNull(dialogDetailModule);
            return this;
        }

        public DialogDetailComponent build() {
            // build() fails with IllegalStateException when dialogDetailModule() was never called,
            // because there is no default module.
            Preconditions.checkBuilderRequirement(this.dialogDetailModule, DialogDetailModule.class);
            return new DialogDetailComponentImpl(this.dialogDetailModule);
        }
    }

    private static final class DialogDetailComponentImpl implements DialogDetailComponent {
        private final DialogDetailComponentImpl dialogDetailComponentImpl = this;
        private final DialogDetailModule dialogDetailModule;

        DialogDetailComponentImpl(DialogDetailModule dialogDetailModule) {
            this.dialogDetailModule = dialogDetailModule;
        }

        /**
         * Unscoped: each call creates a fresh presenter and fills its fields, so two injected
         * activities never share one.
         */
        DialogDetailPresenter dialogDetailPresenter() {
            return this.injectDialogDetailPresenter(DialogDetailPresenter_Factory.newInstance());
        }

        @Override
        public void inject(DialogDetailActivity activity) {
            this.injectDialogDetailActivity(activity);
        }

        private DialogDetailPresenter injectDialogDetailPresenter(DialogDetailPresenter presenter) {
            // The UI presenter comes from the module's provider on every call, not from a value
            // held by the component.
            DialogDetailPresenter_MembersInjector.injectUiPresenter(presenter, DialogDetailModule_ProvideUiPresenterFactory.provideUiPresenter(this.dialogDetailModule));
            return presenter;
        }

        private DialogDetailActivity injectDialogDetailActivity(DialogDetailActivity activity) {
            // The presenter is fully built, with its field set, before it is placed into the
            // activity.
            DialogDetailActivity_MembersInjector.injectPresenter(activity, this.dialogDetailPresenter());
            return activity;
        }
    }
}
