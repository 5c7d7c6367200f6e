/*
 * Dagger module with no bindings, whose @Inject constructor Dagger can call itself.
 */
package com.zendevo.presenter.module;

import javax.inject.Inject;

import dagger.Module;

/**
 * 广告页
 */
@Module
public class AdvModule {

    @Inject
    public AdvModule(){
    }

}
