/*
 * Holds the business share link read from UrlManager when an instance is created; getShareBizUrl
 * returns it, and provideShareModule returns the module itself.
 */
package com.zendevo.presenter.module;

import com.zendevo.network.UrlManager;

import javax.inject.Inject;

@dagger.Module
public class ShareModule {
    String BIZ_DETAIL_URI = UrlManager.INSTANCE.getBizShareLink();

    @Inject
    public ShareModule() {
    }

    public String getShareBizUrl(){
        return BIZ_DETAIL_URI;
    }
    public ShareModule provideShareModule(){
        return this;
    }
}
