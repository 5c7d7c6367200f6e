/*
 * Pages through the followed purchasers and keeps the list in the object from
 * LiveFollows.getInstance(), with load-done and error LiveData alongside. reqFollows does nothing
 * without a stored web token. Page 1 replaces the list and later pages append to it, while
 * cancelFollow and addFollow edit that same list directly. ob ties all three observers to a
 * lifecycle; obf attaches the list observer permanently, so releaseObf must later be given that
 * same observer.
 */
package com.zendevo.model;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.PageResult;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.dto.FollowDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.List;

public class VmFollow extends ViewModel {

    private final LiveFollows liveFollows = LiveFollows.getInstance();
    private final MutableLiveData<Boolean> loadDone = new MutableLiveData<>();
    private final MutableLiveData<Pair<Throwable, String>> error = new MutableLiveData<>();

    /**
     * Responses rejected by ApiAuthPredicate never reach onNext, so neither the list nor loadDone
     * changes for them. Request errors are posted to error as the throwable paired with its
     * description.
     */
    public void reqFollows(EbNewApi api, int pageNum, int pageSize) {
        final String webToken = LoginSPInterface.INSTANCE.getWebToken();
        if (!TextUtils.isEmpty(webToken)) {
            api.followedPurchaser(webToken, pageNum, pageSize)
                    .filter(new ApiAuthPredicate())
                    .map(EBApiResult::getResultData)
                    .compose(new SIOMTransformer<>())
                    .subscribe(new EbnewApiSubscriber<PageResult<List<FollowDto>>>() {
                        @Override
                        protected void handleError(Throwable t, String errDesc) {
                            error.postValue(new Pair<>(t, errDesc));
                        }

                        @Override
                        public void onNext(PageResult<List<FollowDto>> followDtoPageResult) {
                            L.i("reqFollows", followDtoPageResult.toString());

                            // pageNum must start at 1 for a fresh load, because any other number
                            // appends to the existing list.
                            if (pageNum == 1) {
                                liveFollows.reload(followDtoPageResult.getTableData());
                            } else {
                                liveFollows.loadMore(followDtoPageResult.getTableData());
                            }
                            //是否已加载完成
                            boolean isLoadDone = pageNum >= followDtoPageResult.getTotalPage();

                            // The server's page count is trusted first and a short page second.
                            // For example, page 2 of 5 with pageSize 20 but only 12 rows returned
                            // is still treated as done, while page 5 of 5 is done without checking
                            // the row count.
                            if (!isLoadDone) {
                                isLoadDone = followDtoPageResult.getTableData().size() < pageSize;
                            }
                            loadDone.postValue(isLoadDone);
                        }
                    });
        }
    }

    public void cancelFollow(FollowDto followDto) {
        liveFollows.cancel(followDto);
    }

    public void addFollow(FollowDto followDto) {
        liveFollows.add(followDto);
    }

    public void ob(LifecycleOwner owner,
                   Observer<List<FollowDto>> dataOb,
                   Observer<Boolean> loadDoneOb,
                   Observer<Pair<Throwable, String>> errOb
    ) {
        liveFollows.observe(owner, dataOb);
        if (loadDoneOb != null) {
            loadDone.observe(owner, loadDoneOb);
        }

        if (errOb != null) {
            error.observe(owner, errOb);
        }
    }

    /**
     * Unlike ob, the list observer is not bound to owner and keeps receiving updates after owner
     * is destroyed until releaseObf removes it. The two optional observers stay lifecycle-bound.
     */
    public void obf(LifecycleOwner owner,
                    Observer<List<FollowDto>> dataOb,
                    Observer<Boolean> loadDoneOb,
                    Observer<Pair<Throwable, String>> errOb
    ) {
        liveFollows.observeForever(dataOb);
        if (loadDoneOb != null) {
            loadDone.observe(owner, loadDoneOb);
        }

        if (errOb != null) {
            error.observe(owner, errOb);
        }
    }

    public void releaseObf(Observer<List<FollowDto>> dataOb) {
        liveFollows.removeObserver(dataOb);
    }

}
