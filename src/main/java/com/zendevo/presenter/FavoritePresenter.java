/*
 * Loads one page of the user's favourites and submits collect or cancel for one item. The MORE_BIZ
 * tab uses the "other" endpoints, and every other tab uses the single-project ones. Both calls go
 * through FavoriteManager and report back through an EbnewApiSubscriber. Each callback first takes
 * the view from a weak reference and returns if it is gone, so a pending request does not keep a
 * closed screen alive. A list load always ends with setErrorOrEnd, after data or after an error,
 * and only page 1 can switch the view to its empty state.
 */
package com.zendevo.presenter;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.constants.Tabs;
import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.FavoriteListData;
import com.zendevo.manager.FavoriteManager;
import com.zendevo.presenter.contract.FavoriteContract;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：收藏夹P，单项目收藏（SINGLE_BIZ）与其他公告收藏（MORE_BIZ）分别查询和取消
 */
public class FavoritePresenter implements FavoriteContract.IFavoritePresenter {
    /**
     * Sent with every list request; it is text because the request params are a String map.
     */
    private static final String PAGE_SIZE = "10";

    private final WeakReference<FavoriteContract.IFavoriteView> weakUi;
    FavoriteManager favoriteManager;

    public FavoritePresenter(FavoriteContract.IFavoriteView favoriteView) {
        weakUi = new WeakReference<>(favoriteView);
        favoriteManager = FavoriteManager.getInstance();
    }

    /**
     * @param tab     当前tab的code，见 Tabs.SINGLE_BIZ / Tabs.MORE_BIZ
     * @param pageNum 页码，从1开始
     */
    @Override
    public void loadFavoriteList(int tab, int pageNum) {
        Map<String, String> params = new HashMap<>(3);
        params.put(EbNewApi.PARAMS_KEY_PAGE_NUM, String.valueOf(pageNum));
        params.put(EbNewApi.PARAMS_KEY_PAGE_SIZE, PAGE_SIZE);
        // Any tab code other than MORE_BIZ, an unknown one included, falls to the single-project
        // list.
        Flowable<FavoriteListData<FavoriteData>> request = tab == Tabs.MORE_BIZ.getCode()
                ? favoriteManager.loadOtherFavoriteList(params)
                : favoriteManager.loadFavoriteList(params);
        request.subscribe(new EbnewApiSubscriber<FavoriteListData<FavoriteData>>() {
            @Override
            public void onNext(FavoriteListData<FavoriteData> favoriteList) {
                FavoriteContract.IFavoriteView view = weakUi.get();
                if (view == null) return;
                // 第一页没有数据时展示空页面
                if (pageNum == 1 && (favoriteList.getTableData() == null || favoriteList.getTableData().isEmpty())) {
                    view.errorOnly();
                } else {
                    view.setFavoriteList(favoriteList);
                }
                // Called after either branch, so the view hears the end of every successful load,
                // not only of non-empty pages.
                view.setErrorOrEnd();
            }

            @Override
            protected void handleError(Throwable e, String errorMsg) {
                FavoriteContract.IFavoriteView view = weakUi.get();
                if (view == null) return;
                // A failed later page keeps the rows already shown; only a failed first page
                // switches to the empty state.
                if (pageNum == 1) {
                    view.errorOnly();
                }
                view.tipUser(errorMsg);
                view.setErrorOrEnd();
            }
        });
    }

    /**
     * 收藏状态已由列表切换，这里按切换后的状态提交：status "1" 收藏，"0" 取消收藏
     */
    public void favoritesOrCancel(int tab, FavoriteData favorite) {
        // The list has already flipped the status, so it is the target state: "1" means collect,
        // and any other value, null included, is sent as cancel.
        final boolean collect = "1".equals(favorite.getStatus());
        EbnewApiSubscriber<EBApiResult<String>> subscriber = new EbnewApiSubscriber<EBApiResult<String>>() {
            @Override
            public void onNext(EBApiResult<String> result) {
                FavoriteContract.IFavoriteView view = weakUi.get();
                if (view == null) return;
                if (result.isSuccess()) {
                    // The success tip follows the target state; on failure the server's own
                    // message is shown instead.
                    view.tipUser(collect ? R.string.collect_success : R.string.cancel_success);
                } else {
                    view.tipUser(result.getResultMessage());
                }
            }

            @Override
            protected void handleError(Throwable e, String errorMsg) {
                FavoriteContract.IFavoriteView view = weakUi.get();
                if (view == null) return;
                view.tipUser(errorMsg);
            }
        };
        // The MORE_BIZ endpoint takes the project id and a text status directly. The
        // single-project endpoint takes JSON array text holding one object, e.g.
        // [{"projectId":…,"realProjectId":…,"projectType":…,"status":1}].
        if (tab == Tabs.MORE_BIZ.getCode()) {
            favoriteManager.outerFavoritesOrCancel(favorite.getProjectId(), collect ? "1" : "0", subscriber);
        } else {
            JsonObject atom = new JsonObject();
            atom.addProperty("projectId", favorite.getProjectId());
            atom.addProperty("realProjectId", favorite.getRealProjectId());
            atom.addProperty("projectType", favorite.getProjectType());
            // Here status is a number, while the MORE_BIZ call gets "1" or "0" as text.
            atom.addProperty("status", collect ? 1 : 0);
            JsonArray array = new JsonArray();
            array.add(atom);
            favoriteManager.favoritesOrCancel(array.toString(), subscriber);
        }
    }

    public static FavoritePresenter create(FavoriteContract.IFavoriteView favoriteView) {
        return new FavoritePresenter(favoriteView);
    }
}
