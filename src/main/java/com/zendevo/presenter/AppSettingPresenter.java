/*
 * Drives the app settings screen. init binds view actions and calls requestData, which checks the
 * AI flag and then requests the app list. The list is filtered through filterAppByAddedAndAi with
 * false and bound, and a statistics event is recorded. saving stores an edited list and announces
 * it on EventBus. prepareReset copies the list so that reset can later rebind that copy after
 * checking the AI flag again.
 */
package com.zendevo.presenter;

import com.alibaba.fastjson.JSON;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.event.AppsUpdateEvent;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.otherutils.L;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class AppSettingPresenter implements IAppsContract.IBizPresenter {
    private static final String TAG = "AppSettingPresenter";
    @Inject
    IAppsContract.IShowUiPresenter uiPresenter;
    @Inject
    EbNewApi ebNewApi;
    /**
     * Used by every method except requestData, which calls AppManager.getInstance directly.
     */
    @Inject
    AppManager appManager;

    @Inject
    AppSettingPresenter() {
    }


    @Override
    public void init() {
        // No loading page is shown before the request, unlike the app list screen.
        uiPresenter.bindViewAction();
        requestData();
    }

    @Override
    public void requestData() {
        AppManager.getInstance().checkHasAI(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable e, String msg) {
                // On failure the list is requested as if there were no AI.
                L.e(msg, e.toString());
                requestApps(false);
            }

            @Override
            public void onNext(Boolean t) {
                requestApps(t);
            }
        });
    }

    @Override
    public void checkLocalDatabase(final Boolean hasAi) {
        appManager.queryAllApp(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            public void onNext(List<AppRoom> rooms) {
                sortAndBind(rooms, hasAi);
            }

            @Override
            protected void handleError(Throwable e, String msg) {

            }
        });

    }

    private void requestApps(Boolean hasAi) {

        appManager.requestApps(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            protected void handleError(Throwable e, String msg) {
                // Failures are only printed; the view is not told.
                e.printStackTrace();
            }

            @Override
            public void onNext(List<AppRoom> list) {
                sortAndBind(list, hasAi);
                // Records the received list with a statistics event after binding.
                StatisticsSupport.oneShot("0030010003", list);
            }
        });

    }

    private void sortAndBind(List<AppRoom> list, Boolean hasAi) {
        // No sorting happens here; the order is whatever filterAppByAddedAndAi returns.
        List<AppRoom> rightRooms = appManager.filterAppByAddedAndAi(list, hasAi, false);
        uiPresenter.bindApps(rightRooms);
    }

    public void saving(List<AppRoom> datas) {
        // On success an AppsUpdateEvent is posted on the default EventBus for its subscribers;
        // failures are silent.
        appManager.storeApps(datas, new EbnewApiSubscriber<String>() {
            @Override
            public void onNext(String string) {
                EventBus.getDefault().post(new AppsUpdateEvent());
            }

            @Override
            protected void handleError(Throwable e, String msg) {

            }
        });
    }

    /**
     * back is expected to be a copy from prepareReset. A null or empty list does nothing, and
     * otherwise the AI flag is checked again before rebinding.
     */
    public void reset(final List<AppRoom> back) {
        if (!EbNewUtils.isEmpty(back)) {
            appManager.checkHasAI(new EbnewApiSubscriber<Boolean>() {
                @Override
                protected void handleError(Throwable e, String msg) {
                    // On failure the view keeps its current list.
                    L.e(msg, e.toString());
                }

                @Override
                public void onNext(Boolean hasAi) {
                    List<AppRoom> rightRooms = appManager.filterAppByAddedAndAi(back, hasAi, false);
                    uiPresenter.bindApps(rightRooms);
                }
            });
        }
    }

    public List<AppRoom> prepareReset(List<AppRoom> all) {
        if (EbNewUtils.isEmpty(all)) {
            return null;
        }
        // Serializes and reparses with fastjson to get new AppRoom objects, so later edits to the
        // displayed rooms leave this copy unchanged. Null or empty input returns null.
        String s = JSON.toJSONString(all);
        return JSON.parseArray(s, AppRoom.class);

    }
}
