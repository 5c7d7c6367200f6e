/*
 * Declares the Dagger component for MessageListFragmentQuery, combining ApiServiceModule, which
 * other components here also list, with MessageQueryPresenterModule in one binding graph.
 */
package com.zendevo.component;

import com.zendevo.function.msgcenter.MessageListFragmentQuery;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.MessageQueryPresenterModule;

import dagger.Component;

@Component(
        modules = {
                ApiServiceModule.class,
                MessageQueryPresenterModule.class

        }
)
/**
 * Page presenter component
 */
public interface MessageQueryComponent {
    /**消息中心任务，告警，公告查询
     * @param fragment
     */
    void inject(MessageListFragmentQuery fragment);

}
