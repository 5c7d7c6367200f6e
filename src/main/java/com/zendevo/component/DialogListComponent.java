package com.zendevo.component;

import com.zendevo.function.main.DialogListFragment;
import com.zendevo.presenter.module.DialogListModule;

import dagger.Component;

/**
 * DialogListModule is the only module, so every binding the fragment needs must come from it.
 */
@Component(
        modules = {
                DialogListModule.class

        }
)
/**
 * Page presenter component
 */
public interface DialogListComponent {
    /**
     * 消息中心 对话列表component 注入 fragment 对象 进 DialogListModule
     *
     * @param fragment
     */
    void inject(DialogListFragment fragment);
}
