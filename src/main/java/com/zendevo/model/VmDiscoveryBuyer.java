/*
 * Holds the buyer-discovery screen's requests in a ViewModel scoped to its owner, and sends them
 * through two manager singletons. Callers get the instance from fetchMySelf. They then call
 * loadRecommendBuyerList to fetch a paged list of FollowDto, or followBuyer to send a follow
 * request. Results come back through RxJava DefaultSubscriber callbacks.
 */
package com.zendevo.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.PageResult;
import com.zendevo.dto.FollowDto;
import com.zendevo.manager.DiscoveryBuyerManager;
import com.zendevo.manager.HomeActionManager;

import io.reactivex.subscribers.DefaultSubscriber;

import java.util.List;
import java.util.Map;

public class VmDiscoveryBuyer extends ViewModel {

    /**
     * Each manager comes from its own getInstance when the ViewModel is built, so this ViewModel
     * does not create its own manager objects.
     */
    DiscoveryBuyerManager discoveryBuyerManager = DiscoveryBuyerManager.getInstance();
    HomeActionManager homeActionManager = HomeActionManager.getInstance();

    /**
     * ViewModelProvider returns the instance already held in the owner's ViewModelStore, so
     * repeated calls with the same owner get the same object until that store is cleared.
     */
    public static VmDiscoveryBuyer fetchMySelf(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(VmDiscoveryBuyer.class);
    }

    /**
     * reqParams is handed to the manager as given. The subscriber's type says each emission is an
     * EBApiResult wrapping a PageResult of FollowDto lists.
     */
    public void loadRecommendBuyerList(Map<String, String>  reqParams) {
        discoveryBuyerManager.requestRecommendBuyerList(reqParams, new DefaultSubscriber<EBApiResult<PageResult<List<FollowDto>>>>() {
            @Override
            public void onNext(EBApiResult<PageResult<List<FollowDto>>> listEBApiResult) {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The json string is the whole request body given to followOrCancel. follow may be null, and
     * both branches check it before touching it.
     */
    public void followBuyer(FollowDto follow, String json) {
        homeActionManager.followOrCancel(json, new DefaultSubscriber<EBApiResult<Integer>>() {
            @Override
            public void onNext(EBApiResult<Integer> iEBApiResult) {
                if (iEBApiResult.isSuccess()) {
                    if (follow != null) {
                        follow.getStatus();
                    }
                }else {
                    if (follow != null) {
                        follow.getStatus();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


}
