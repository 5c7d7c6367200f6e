package com.zendevo.component;

import com.zendevo.function.msgcenter.MessageFragment;
import com.zendevo.function.msgcenter.MessageListFragment;
import com.zendevo.function.msgcenter.WarningMsgFragment;
import com.zendevo.function.msgcenter.WorkMsgFrag;
import com.zendevo.presenter.module.MessageDetailModule;

import dagger.Component;

@Component(
        modules = {
                MessageDetailModule.class

        }
)
public interface MessageComponent {
    // All message fragments draw on MessageDetailModule, so changing a binding there affects
    // all of them.
    void inject(WarningMsgFragment fragment);

    void inject(WorkMsgFrag fragment);

    void inject(MessageFragment fragment);

    void inject(MessageListFragment fragment);

}
