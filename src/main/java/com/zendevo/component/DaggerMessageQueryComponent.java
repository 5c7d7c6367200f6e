/*
 * Injects a MessageListFragmentQuery with a MessageQueryPresenter. The Builder requires a
 * MessageQueryPresenterModule and nothing else. On inject, a presenter is constructed with the
 * module's UI presenter, with no field setting afterwards, and is then placed into the fragment.
 */
package com.zendevo.component;

import com.zendevo.function.msgcenter.MessageListFragmentQuery;
import com.zendevo.function.msgcenter.MessageListFragmentQuery_MembersInjector;
import com.zendevo.presenter.MessageQueryPresenter;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.MessageQueryPresenterModule;
import com.zendevo.presenter.module.MessageQueryPresenterModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

public final class DaggerMessageQueryComponent {
    private DaggerMessageQueryComponent() {
    }

    public static DaggerMessageQueryComponent.Builder builder() {
        return new DaggerMessageQueryComponent.Builder();
    }

    public static final class Builder {
        private MessageQueryPresenterModule messageQueryPresenterModule;

        private Builder() {
        }

        @Deprecated
        public DaggerMessageQueryComponent.Builder apiServiceModule(ApiServiceModule apiServiceModule) {
            Preconditions.checkNotNull(apiServiceModule);
            return this;
        }

        public DaggerMessageQueryComponent.Builder messageQueryPresenterModule(MessageQueryPresenterModule messageQueryPresenterModule) {
            // A null module throws NullPointerException here, and a later call overwrites the
            // earlier module.
            this.messageQueryPresenterModule = Preconditions.checkNotNull(messageQueryPresenterModule);
            return this;
        }

        public MessageQueryComponent build() {
            // Fails with IllegalStateException when messageQueryPresenterModule() was never
            // called.
            Preconditions.checkBuilderRequirement(this.messageQueryPresenterModule, MessageQueryPresenterModule.class);
            return new MessageQueryComponentImpl(this.messageQueryPresenterModule);
        }
    }

    private static final class MessageQueryComponentImpl implements MessageQueryComponent {
        private final MessageQueryComponentImpl messageQueryComponentImpl = this;
        private final MessageQueryPresenterModule messageQueryPresenterModule;

        MessageQueryComponentImpl(MessageQueryPresenterModule messageQueryPresenterModule) {
            this.messageQueryPresenterModule = messageQueryPresenterModule;
        }

        MessageQueryPresenter messageQueryPresenter() {
            // Each call yields a new presenter, made with new and its constructor argument only.
            // No member injection follows, so everything this component supplies arrives through
            // the constructor.
            return new MessageQueryPresenter(MessageQueryPresenterModule_ProvideUiPresenterFactory.provideUiPresenter(this.messageQueryPresenterModule));
        }

        @Override
        public void inject(MessageListFragmentQuery fragment) {
            this.injectMessageListFragmentQuery(fragment);
        }

        private MessageListFragmentQuery injectMessageListFragmentQuery(MessageListFragmentQuery fragment) {
            // Each inject call creates a fresh presenter, so injecting the same fragment again
            // gives it another one.
            MessageListFragmentQuery_MembersInjector.injectMessagePresenter(fragment, this.messageQueryPresenter());
            return fragment;
        }
    }
}
