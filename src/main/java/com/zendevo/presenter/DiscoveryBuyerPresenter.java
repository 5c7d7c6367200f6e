/*
 * Drives the discovery-buyer screen. It requests pages of recommended buyers and follow or
 * unfollow actions through the manager singletons, and routes each response back to the view. The
 * view is reached only through a WeakReference, and every view callback returns early once the
 * view is gone. Both kinds of request share one CompositeDisposable that release cancels.
 * syncFollows must run before any successful follow response arrives, because that success path
 * writes to vmFollows.
 */
package com.zendevo.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.zendevo.activity.DiscoveryBuyerActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.PageResult;
import com.zendevo.dto.FollowDto;
import com.zendevo.manager.DiscoveryBuyerManager;
import com.zendevo.manager.HomeActionManager;
import com.zendevo.model.LiveEventBus;
import com.zendevo.model.VmFollow;
import com.zendevo.presenter.contract.DiscoveryBuyerContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：发现采购商（推荐采购商列表、关注/取消关注）P
 */
public class DiscoveryBuyerPresenter implements DiscoveryBuyerContract.IDiscoveryBuyerPresenter {

    /**
     * Pending requests do not keep the view alive, so get() may return null in any callback.
     */
    private final WeakReference<DiscoveryBuyerContract.IDiscoveryBuyerView> weakUi;
    DiscoveryBuyerManager discoveryBuyerManager;
    HomeActionManager homeActionManager;
    /**
     * Set by syncFollows, which the activity calls right after injection.
     */
    VmFollow vmFollows;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DiscoveryBuyerPresenter(DiscoveryBuyerContract.IDiscoveryBuyerView discoveryBuyerView) {
        weakUi = new WeakReference<>(discoveryBuyerView);
        discoveryBuyerManager = DiscoveryBuyerManager.getInstance();
        homeActionManager = HomeActionManager.getInstance();
    }

    @Override
    public void loadRecommendBuyerList(Map<String, String> parMap) {
        // Added to compositeDisposable before the request starts, so release can cancel a load
        // still in flight.
        DisposableSubscriber<EBApiResult<PageResult<List<FollowDto>>>> subscriber = new DisposableSubscriber<EBApiResult<PageResult<List<FollowDto>>>>() {
            @Override
            public void onNext(EBApiResult<PageResult<List<FollowDto>>> result) {
                DiscoveryBuyerContract.IDiscoveryBuyerView view = weakUi.get();
                if (view == null) return;
                List<FollowDto> data = null;
                // A null result or null result data is handled the same as an empty table.
                if (result != null && result.getResultData() != null) {
                    data = result.getResultData().getTableData();
                }
                if (data == null || data.isEmpty()) {
                    // 第一页就没有数据：展示空页面；后面的页为空：交给列表，换一批时回到第一页
                    if ("1".equals(parMap.get("pageNum"))) {
                        view.showEmptyView();
                        return;
                    }
                    // An empty list is passed instead of null, so setRecommendBuyerList never
                    // receives null.
                    data = new ArrayList<>();
                }
                view.setRecommendBuyerList(data);
            }

            @Override
            public void onError(Throwable t) {
                DiscoveryBuyerContract.IDiscoveryBuyerView view = weakUi.get();
                if (view == null) return;
                view.showMsg(t.getMessage());
                // The view learns the load has stopped only after it shows the message.
                view.setErrorOrEnd();
            }

            @Override
            public void onComplete() {
                DiscoveryBuyerContract.IDiscoveryBuyerView view = weakUi.get();
                if (view == null) return;
                // onComplete follows onNext, so setErrorOrEnd runs after the list is set. It also
                // runs after showEmptyView in the empty first-page case.
                view.setErrorOrEnd();
            }
        };
        compositeDisposable.add(subscriber);
        discoveryBuyerManager.requestRecommendBuyerList(parMap, subscriber);
    }

    /**
     * follow 的状态已由列表切换：1 关注，其他为取消关注
     */
    @Override
    public void followBuyer(final FollowDto follow, String jsonStr) {
        // A null follow is handled as an unfollow in both the success branch and the failure
        // branch.
        DisposableSubscriber<EBApiResult<Integer>> subscriber = new DisposableSubscriber<EBApiResult<Integer>>() {
            @Override
            public void onNext(EBApiResult<Integer> result) {
                String msg;
                // Only a successful result updates vmFollows and posts on the bus; a failed result
                // only picks the failure text.
                if (result.isSuccess()) {
                    if (follow != null && follow.getStatus() == 1) {
                        msg = "关注成功";
                        vmFollows.addFollow(follow);
                    } else {
                        msg = "取消关注成功";
                        vmFollows.cancelFollow(follow);
                    }
                    // Posts the same follow object under the follow_buyer key. The view check
                    // comes later, so the follow list and the bus are updated even after the page
                    // is gone.
                    LiveEventBus.getDefault("follow_buyer", FollowDto.class).postValue(follow);
                } else {
                    if (follow != null && follow.getStatus() == 1) {
                        msg = "关注失败";
                    } else {
                        msg = "取消关注失败";
                    }
                }
                DiscoveryBuyerContract.IDiscoveryBuyerView view = weakUi.get();
                if (view == null) return;
                view.showMsg(msg);
                if (result.isSuccess()) {
                    // The list is refreshed only on success; on failure the status the list
                    // already toggled is not reverted here.
                    view.notifyListChange();
                }
            }

            @Override
            public void onError(Throwable t) {
                DiscoveryBuyerContract.IDiscoveryBuyerView view = weakUi.get();
                if (view == null) return;
                // A request error shows only the message; vmFollows and the bus are left
                // untouched.
                view.showMsg(t.getMessage());
            }

            // All feedback is given in onNext or onError, so completion needs no action.
            @Override
            public void onComplete() {

            }
        };
        compositeDisposable.add(subscriber);
        // jsonStr goes to the manager as it is; follow is not sent from here and only decides the
        // messages and the local updates.
        homeActionManager.followOrCancel(jsonStr, subscriber);
    }

    /**
     * 关注列表与本页共用 activity 作用域的 VmFollow，关注变化同步到全局关注列表
     */
    public void syncFollows(DiscoveryBuyerActivity registry) {
        // An activity-scoped ViewModelProvider returns the same VmFollow for the same activity, so
        // calling this again gives back the existing instance instead of a new one.
        vmFollows = new ViewModelProvider(registry).get(VmFollow.class);
    }

    /**
     * 页面销毁时取消未完成的请求
     */
    public void release() {
        // After dispose, any subscriber added to the composite is disposed as soon as it is added,
        // so loads or follows started after release get no results.
        compositeDisposable.dispose();
    }

    /**
     * Does the same as the constructor and nothing more, so syncFollows still has to be called.
     */
    public static DiscoveryBuyerPresenter create(DiscoveryBuyerContract.IDiscoveryBuyerView discoveryBuyerView) {
        return new DiscoveryBuyerPresenter(discoveryBuyerView);
    }
}
