/*
 * Follows and unfollows companies and pages through the list of followed ones. addFollow and
 * cancelFollow post a one-element JSON array with companyId, companyName and a status of 1 or 0;
 * on success they update VmFollow first and the UI second. Paging is done by VmFollow.reqFollows
 * with pageNum and commonPageSize, and its results come back through the observers that
 * syncFollows registers, which pass them to the weakly held UI. syncFollows should run with the
 * activity before any paging, because it replaces the injected VmFollow with the one scoped to
 * that activity.
 */
package com.zendevo.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.zendevo.activity.MyFollowActivity;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.dto.FollowDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.model.VmFollow;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.contract.IFollowedPageContract;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MyFollowPresenter implements IFollowedPageContract.IPresenter {

    @Inject
    EbNewApi ebNewApi;
    /**
     * Injected, but syncFollows overwrites it with the ViewModel scoped to the activity; the null
     * checks below cover the case where neither has set it.
     */
    @Inject
    VmFollow vmFollows;
    /**
     * Next page to request, starting at 1 and advanced after each request.
     */
    private int pageNum = 1;
    private int commonPageSize = 10;
    private final WeakReference<IFollowedPageContract.IUi> weakUi;

    @Inject
    public MyFollowPresenter(IFollowedPageContract.IUi ui) {
        weakUi = new WeakReference<>(ui);
    }


    @Override
    public void cancelFollow(FollowDto followDto) {
        // The body is a single JSON array element; status 0 asks the server to cancel the follow.
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("companyId", followDto.getCompanyId());
        jsObj.addProperty("companyName", followDto.getCompanyName());
        jsObj.addProperty("status", 0);
        JsonArray jsArray = new JsonArray();
        jsArray.add(jsObj);

        String webToken = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.followOrCancel(webToken, jsArray.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String errMsg) {
                        // Failures are only logged; the UI gets no callback.
                        L.d("followOrCancel:", errMsg);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Local follow state changes only after the server call succeeds, and any
                        // Integer result counts as success.
                        if (vmFollows != null) {
                            vmFollows.cancelFollow(followDto);
                        }
                        IFollowedPageContract.IUi ui = weakUi.get();
                        if (ui != null) {
                            ui.onCancelFollow(followDto);
                        }
                    }
                });
    }

    @Override
    public void addFollow(FollowDto followDto) {
        JsonObject jsObj = new JsonObject();
        jsObj.addProperty("companyId", followDto.getCompanyId());
        jsObj.addProperty("companyName", followDto.getCompanyName());
        // Same request as cancelFollow except that status 1 asks the server to add the follow.
        jsObj.addProperty("status", 1);
        JsonArray jsArray = new JsonArray();
        jsArray.add(jsObj);

        String webToken = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.followOrCancel(webToken, jsArray.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String errMsg) {
                        L.d("followOrCancel:", errMsg);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (vmFollows != null) {
                            vmFollows.addFollow(followDto);
                        }
                        IFollowedPageContract.IUi ui = weakUi.get();
                        if (ui != null) {
                            ui.onAddFollow(followDto);
                        }
                    }
                });
    }

    /**
     * Requests the current page, then advances: starting from 1, two calls ask for pages 1 and 2
     * and leave pageNum at 3.
     */
    public void reqFollows() {
        if (vmFollows == null) return;
        vmFollows.reqFollows(ebNewApi, pageNum, commonPageSize);
        pageNum++;
    }

    /**
     * Starts again from page 1; afterwards pageNum is 2, so the next reqFollows asks for page 2.
     */
    public void reloadFollows() {
        if (vmFollows == null) return;
        pageNum = 1;
        vmFollows.reqFollows(ebNewApi, pageNum, commonPageSize);
        pageNum++;
    }


    public void syncFollows(MyFollowActivity registry) {
        // A ViewModelProvider built on the activity returns the same VmFollow for that activity on
        // every call, as the androidx lifecycle library does.
        ViewModelProvider viewModelProvider = new ViewModelProvider(registry);
        vmFollows = viewModelProvider.get(VmFollow.class);

        // Three callbacks: the follow list goes to refresh, the initLoad flag goes to
        // loadComplete, and an error pair becomes a tip followed by loadComplete(true), which ends
        // the loading state.
        vmFollows.ob(registry, followDtos -> {
            IFollowedPageContract.IUi ui = weakUi.get();
            if (ui != null) {
                ui.refresh(followDtos);
            }
        }, initLoad -> {
            IFollowedPageContract.IUi ui = weakUi.get();
            if (ui != null) {
                ui.loadComplete(initLoad);
            }
        }, throwableStringPair -> {
            Throwable first = throwableStringPair.first;
            String second = throwableStringPair.second;
            IFollowedPageContract.IUi ui = weakUi.get();
            if (ui != null) {
                // The tip joins the throwable's message and the pair's string, so "timeout" and
                // "x" give "timeout:x".
                ui.tipUser(first.getMessage() + ":" + second);
                ui.loadComplete(true);
            }
        });
    }
}
