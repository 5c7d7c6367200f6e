package com.zendevo.component;

import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.presenter.module.ZendeVoPresenterModule;
import com.zendevo.presenter.module.ShareModule;

import dagger.Component;

/**
 * Injects ZendeVoFragment using the presenter and share modules.
 */
@Component(modules = {ZendeVoPresenterModule.class, ShareModule.class})
public interface ZendeVoComponent{
    void inject(ZendeVoFragment ctx);
}
