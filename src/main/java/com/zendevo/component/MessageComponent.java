package com.zendevo.component;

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
    // Both message fragments draw on MessageDetailModule, so changing a binding there affects
    // both.
    void inject(WarningMsgFragment fragment);

    void inject(WorkMsgFrag fragment);

}
