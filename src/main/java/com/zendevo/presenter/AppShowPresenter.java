/*
 * Runs the app list screen. init binds view actions, shows the loading page and calls requestData.
 * requestData asks the AppManager singleton whether the user has AI purchasing permission. The
 * success and error paths both continue into checkLocalDatabase, with false passed on error. That
 * method queries the added apps through the injected appManager, and bindUiIfNeed then shows
 * either the filtered apps or the empty page. Both fields are set by field injection after the
 * no-argument constructor, so they are null until the factory or injector has run.
 */
package com.zendevo.presenter;

import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.otherutils.L;
import com.zendevo.util.EbNewUtils;

import java.util.List;

import javax.inject.Inject;

public class AppShowPresenter implements IAppsContract.IBizPresenter {

    private static final String TAG = "AppShowPresenter";

    @Inject
    IAppsContract.IShowUiPresenter uiPresenter;

    @Inject
    AppManager appManager;

    @Inject
    AppShowPresenter() {

    }

    @Override
    public void init() {
        uiPresenter.bindViewAction();
        // The loading page stays up until bindApps or emptyPage replaces it. The app query error
        // handler below does not replace it.
        uiPresenter.showLoadingPage();
        requestData();
    }

    /**
     * A failed permission check is only logged, then treated as no AI permission, so the app list
     * still loads.
     */
    @Override
    public void requestData() {
        //是否有AI采购权限
        AppManager.getInstance().checkHasAI(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable throwable, String message) {
                L.e(message,throwable.toString());
                checkLocalDatabase(false);
            }

            @Override
            public void onNext(Boolean ai) {
                checkLocalDatabase(ai);
            }
        });
    }

    /**
     * hasAi is not stored. It is captured by the callback and passed unchanged to the filter in
     * bindUiIfNeed.
     */
    @Override
    public void checkLocalDatabase(Boolean hasAi) {
        appManager.queryAddedApp(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            protected void handleError(Throwable throwable, String s) {

            }

            @Override
            public void onNext(List<AppRoom> apps) {
                bindUiIfNeed(apps, hasAi);
            }
        });
    }

    /**
     * Emptiness is judged on the raw query result before filtering, so a non-empty query always
     * goes to bindApps, even if filtering leaves nothing.
     */
    private void bindUiIfNeed(List<AppRoom> apps, Boolean hasAi) {
        if (!EbNewUtils.isEmpty(apps)) {
            List<AppRoom> routers = appManager.filterAppByAddedAndAi(apps, hasAi, true);
            uiPresenter.bindApps(routers);
        } else {
            //没有添加应用时展示空Ui
            uiPresenter.emptyPage();
        }

    }
}
