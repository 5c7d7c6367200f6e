/*
 * Fetches the current user's info from the shared UserManager and passes it to a weakly held view
 * when the callback fires.
 */
package com.zendevo.presenter;

import com.zendevo.manager.UserManager;
import com.zendevo.presenter.contract.ISelfInfoContract;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SelfInfoPresenter implements ISelfInfoContract.IBizPresenter {

    private final UserManager userManager;
    /**
     * Held weakly so a pending user-info callback does not keep the view alive.
     */
    private WeakReference<ISelfInfoContract.IUiPresenter> weakUi;

    @Inject
    public SelfInfoPresenter(ISelfInfoContract.IUiPresenter uiPresenter) {
        weakUi = new WeakReference<>(uiPresenter);
        userManager = UserManager.getInstance();

    }

    @Override
    public void checkSelfInfo() {
        userManager.getUserInfo(data -> {
            ISelfInfoContract.IUiPresenter iUiPresenter = weakUi.get();
            if (iUiPresenter != null) {
                iUiPresenter.bindSelfInfo(data);
            }
        });
    }
}
