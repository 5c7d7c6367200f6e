/*
 * Injects four message-centre fragments through one component built around MessageDetailModule.
 * Each of the four inject overloads goes through its own private helper, and each helper asks
 * messagePresenter() for a presenter. That presenter is constructed with the module's UI presenter
 * and then given a message DAO from the same module, so the module's two providers each run once
 * per injected fragment.
 */
package com.zendevo.component;

import com.zendevo.function.msgcenter.MessageFragment;
import com.zendevo.function.msgcenter.MessageFragment_MembersInjector;
import com.zendevo.function.msgcenter.MessageListFragment;
import com.zendevo.function.msgcenter.MessageListFragment_MembersInjector;
import com.zendevo.function.msgcenter.WarningMsgFragment;
import com.zendevo.function.msgcenter.WarningMsgFragment_MembersInjector;
import com.zendevo.function.msgcenter.WorkMsgFrag;
import com.zendevo.function.msgcenter.WorkMsgFrag_MembersInjector;
import com.zendevo.presenter.MessagePresenter;
import com.zendevo.presenter.MessagePresenter_Factory;
import com.zendevo.presenter.MessagePresenter_MembersInjector;
import com.zendevo.presenter.module.MessageDetailModule;
import com.zendevo.presenter.module.MessageDetailModule_ProvideMessageDaoFactory;
import com.zendevo.presenter.module.MessageDetailModule_ProvideUiPresenterFactory;

import dagger.internal.Preconditions;

/**
 * One component serves the message fragments, WarningMsgFragment, WorkMsgFrag, MessageFragment
 * and MessageListFragment. All are fed from MessageDetailModule, which must be set.
 */
public final class DaggerMessageComponent {
    private DaggerMessageComponent() {
    }

    public static DaggerMessageComponent.Builder builder() {
        return new DaggerMessageComponent.Builder();
    }

    public static final class Builder {
        private MessageDetailModule messageDetailModule;

        private Builder() {
        }

        public DaggerMessageComponent.Builder messageDetailModule(MessageDetailModule messageDetailModule) {
            // Null is refused with NullPointerException, and a repeat call replaces the module set
            // before.
            this.messageDetailModule = Preconditions.checkNotNull(messageDetailModule);
            return this;
        }

        public MessageComponent build() {
            // There is no default for MessageDetailModule, so build() throws IllegalStateException
            // without it.
            Preconditions.checkBuilderRequirement(this.messageDetailModule, MessageDetailModule.class);
            return new MessageComponentImpl(this.messageDetailModule);
        }
    }

    private static final class MessageComponentImpl implements MessageComponent {
        private final MessageComponentImpl messageComponentImpl = this;
        private final MessageDetailModule messageDetailModule;

        MessageComponentImpl(MessageDetailModule messageDetailModule) {
            this.messageDetailModule = messageDetailModule;
        }

        /**
         * Unscoped: every call builds a new presenter. The fragments never share one, and
         * neither do two injections of the same fragment.
         */
        MessagePresenter messagePresenter() {
            // The UI presenter is a constructor argument, while the DAO is set afterwards in
            // injectMessagePresenter, so the DAO is not yet present while the constructor runs.
            return this.injectMessagePresenter(MessagePresenter_Factory.newInstance(MessageDetailModule_ProvideUiPresenterFactory.provideUiPresenter(this.messageDetailModule)));
        }

        /**
         * Overloads are picked by the static type of the argument, so a fragment must be passed as
         * its own class to reach the right helper.
         */
        @Override
        public void inject(WarningMsgFragment fragment) {
            this.injectWarningMsgFragment(fragment);
        }

        @Override
        public void inject(WorkMsgFrag fragment) {
            this.injectWorkMsgFrag(fragment);
        }

        @Override
        public void inject(MessageFragment fragment) {
            this.injectMessageFragment(fragment);
        }

        @Override
        public void inject(MessageListFragment fragment) {
            this.injectMessageListFragment(fragment);
        }

        private MessagePresenter injectMessagePresenter(MessagePresenter presenter) {
            // Both values come from the same module instance held by the component, but each call
            // asks its provider anew.
            MessagePresenter_MembersInjector.injectMessageDao(presenter, MessageDetailModule_ProvideMessageDaoFactory.provideMessageDao(this.messageDetailModule));
            return presenter;
        }

        private WarningMsgFragment injectWarningMsgFragment(WarningMsgFragment fragment) {
            // Every helper follows the same steps: get a fully built presenter first, then set it
            // on the fragment, so no fragment receives a presenter without its DAO.
            WarningMsgFragment_MembersInjector.injectMessagePresenter(fragment, this.messagePresenter());
            return fragment;
        }

        private WorkMsgFrag injectWorkMsgFrag(WorkMsgFrag fragment) {
            WorkMsgFrag_MembersInjector.injectMessagePresenter(fragment, this.messagePresenter());
            return fragment;
        }

        private MessageFragment injectMessageFragment(MessageFragment fragment) {
            MessageFragment_MembersInjector.injectMessagePresenter(fragment, this.messagePresenter());
            return fragment;
        }

        private MessageListFragment injectMessageListFragment(MessageListFragment fragment) {
            // A new fragment type would need its own inject overload, helper and members injector
            // call like these to get a presenter.
            MessageListFragment_MembersInjector.injectMessagePresenter(fragment, this.messagePresenter());
            return fragment;
        }
    }
}
