/*
 * Loads and changes the current user's favorites through the API, with one eagerly built instance.
 * The loaders add the login token and unwrap each result's data before returning the stream for
 * the caller to subscribe to, while the toggle methods subscribe the caller's subscriber
 * themselves.
 */
package com.zendevo.manager;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.FavoriteData;
import com.zendevo.dto.FavoriteListData;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class FavoriteManager {
    private static final FavoriteManager instance = new FavoriteManager();
    EbNewApi mEbNewApi = EbnewApplication.getInstance().api;

    public static FavoriteManager getInstance(){
        return instance;
    }

    public Flowable<List<FavoriteData>> loadFavoriteList(int page, int size) {
        // Page and size go as strings, and only the table rows of the result are returned.
        return mEbNewApi.getFavoriteData(LoginSPInterface.INSTANCE.getWebToken(), "" + page, "" + size)
                .map(EBApiResult::getResultData)
                .map(FavoriteListData::getTableData)
                .compose(new SIOMTransformer<>());
    }

    public Flowable<FavoriteListData<FavoriteData>> loadFavoriteList(Map<String,String> params) {
        // Writes the token into the caller's map and returns the whole page object, not just its
        // rows.
        params.put("token", LoginSPInterface.INSTANCE.getWebToken());
        return mEbNewApi.getFavoriteData(params)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>());
    }

    public Flowable<FavoriteListData<FavoriteData>> loadOtherFavoriteList(Map<String,String> params) {
        params.put("token", LoginSPInterface.INSTANCE.getWebToken());
        return mEbNewApi.getOtherFavoriteData(params)
                .map(res->{
                    // Every entry of another user's list gets status "1" before it is returned.
                    res.getResultData().getTableData().forEach(f -> {
                        f.setStatus("1");
                    });
                    return res.getResultData();
                })
                .compose(new SIOMTransformer<>());
    }

    public void favoritesOrCancel(String favoriteData, Subscriber<EBApiResult<String>> subscriber) {
        mEbNewApi.favoritesOrCancel(LoginSPInterface.INSTANCE.getWebToken(), favoriteData)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }

    public void outerFavoritesOrCancel(String pid, String status, Subscriber<EBApiResult<String>> subscriber) {
        // Unlike favoritesOrCancel, this request carries no token.
        mEbNewApi.outerFavoritesOrCancel(pid, status)
                .compose(new SIOMTransformer<>())
                .subscribe(subscriber);
    }
}
