package com.zendevo.component;

import com.zendevo.function.main.DialogListFragment;
import com.zendevo.presenter.module.DialogListModule;

import dagger.internal.Preconditions;

/**
 * Component with no bindings. create() and builder().build() give the same result.
 */
public final class DaggerDialogListComponent {
    private DaggerDialogListComponent() {
    }

    public static DaggerDialogListComponent.Builder builder() {
        return new DaggerDialogListComponent.Builder();
    }

    public static DialogListComponent create() {
        return (new Builder()).build();
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * Only null-checks the module and then drops it, so passing one has no effect on the
         * component.
         */
        @Deprecated
        public DaggerDialogListComponent.Builder dialogListModule(DialogListModule dialogListModule) {
            Preconditions.checkNotNull(dialogListModule);
            return this;
        }

        public DialogListComponent build() {
            return new DialogListComponentImpl();
        }
    }

    private static final class DialogListComponentImpl implements DialogListComponent {
        private final DialogListComponentImpl dialogListComponentImpl = this;

        DialogListComponentImpl() {
        }

        /**
         * Injects nothing, so the fragment's fields are left as they were.
         */
        @Override
        public void inject(DialogListFragment fragment) {
        }
    }
}
