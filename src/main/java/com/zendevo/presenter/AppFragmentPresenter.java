/*
 * Drives the app list screen. init binds view actions, shows the loading page and calls
 * requestData. requestData loads banners and, separately, the AI flag, then requests the app list.
 * That list is filtered through AppManager.filterAppByAddedAndAi, then through bindUiIfNeed, which
 * drops hidden rooms, sorts and binds. checkLocalDatabase sends locally stored added apps through
 * the same bindUiIfNeed path. uiPresenter must be set, by injection or setUiPresenter, before
 * init.
 */
package com.zendevo.presenter;

import android.text.TextUtils;

import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.EbnewApplication;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AdManager;
import com.zendevo.manager.AppManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.otherutils.L;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppFragmentPresenter implements IAppsContract.IBizPresenter {
    private static final String TAG = "AppFragmentPresenter";
    @Inject
    IAppsContract.IAppUiPresenter uiPresenter;
    @Inject
    EbNewApi ebNewApi;
    /**
     * Taken from the singleton at construction; neither the factory nor the members injector sets
     * it.
     */
    AppManager appManager = AppManager.getInstance();

    @Inject
    public AppFragmentPresenter() {

    }

    /**
     * Replaces the injected view presenter. It must be called before init, which uses the field at
     * once.
     */
    public void setUiPresenter(IAppsContract.IAppUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
    }

    @Override
    public void init() {
        // The loading page is shown before any request starts, so later callbacks find the page in
        // its loading state.
        uiPresenter.bindViewAction();
        uiPresenter.showLoadingPage();
        requestData();

    }

    @Override
    public void requestData() {
        // Banner and AI check run independently; the app list waits for the AI answer, and if that
        // check fails the list is requested as if there were no AI.
        getBannerInfo();
        AppManager.getInstance().checkHasAI(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable e, String msg) {
                L.e(msg, e.toString());
                requestApps(false);
            }

            @Override
            public void onNext(Boolean hasAI) {
                requestApps(hasAI);
            }
        });
    }

    private void requestApps(boolean hasAi) {
        appManager.requestApps(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            protected void handleError(Throwable e, String msg) {
                // Only errPage is called on failure; hideLoadingPage runs only on the success
                // path.
                uiPresenter.errPage(null, msg);
            }

            @Override
            public void onNext(final List<AppRoom> t) {
                // A null or empty list skips binding and shows the empty page;
                // the loading page is hidden either way.
                if (!EbNewUtils.isEmpty(t)) {
                    // The third argument is true here, whereas AppSettingPresenter passes false.
                    List<AppRoom> rightRooms = appManager.filterAppByAddedAndAi(t, hasAi, true);
                    bindUiIfNeed(rightRooms);
                } else {
                    uiPresenter.emptyPage();
                }
                uiPresenter.hideLoadingPage();


            }
        });
    }

    @Override
    public void checkLocalDatabase(final Boolean hasAi) {
        appManager.queryAddedApp(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            public void onNext(List<AppRoom> rooms) {
                bindUiIfNeed(rooms);
            }

            @Override
            protected void handleError(Throwable e, String msg) {

            }
        });
    }

    private void bindUiIfNeed(final List<AppRoom> rooms) {
        if (!EbNewUtils.isEmpty(rooms)) {
            List<AppRoom> rightRooms = new ArrayList<>();
            for (AppRoom room : rooms) {
                // A room passes if its isShow flag is 1, or every room passes when the
                // application's server string is non-empty. Example: with an empty server and
                // flags 1, 0, 1, two rooms are bound.
                if (room.getIsShow() == 1 || !TextUtils.isEmpty(EbnewApplication.getInstance().server)) {
                    rightRooms.add(room);
                }
            }
            // Uses AppRoom's natural ordering. If every room was filtered out, bindApps still gets
            // an empty list and emptyPage is not shown.
            Collections.sort(rightRooms);
            uiPresenter.bindApps(rightRooms);
        } else {
            uiPresenter.emptyPage();
        }
    }

    private void filterAddedApp(List<AppRoom> all, boolean hasAi) {
        if (EbNewUtils.isEmpty(all)) {
            return;
        }
    }

    private void getBannerInfo() {
        // Fetches banners for a fixed slot key; on failure handleError does nothing, so the banner
        // area is left as it is.
        AdManager.getInstance().getBannerInfo("20181030mobile_app", new EbnewApiSubscriber<List<BannerResult.BannerData>>() {
            @Override
            public void onNext(List<BannerResult.BannerData> bannerDatas) {
                uiPresenter.showBanners(bannerDatas);
            }

            @Override
            protected void handleError(Throwable e, String msg) {

            }

            // Keeps the base error handling, then records a one-shot statistics event.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StatisticsSupport.oneShot("0010010014",null);
            }
        });
    }


}
