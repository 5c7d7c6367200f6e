/*
 * Drives a tabbed project list with follow, subscribe and recommend tabs, and the per-project
 * actions the list offers. init binds three view models from the fragment. It then builds the view
 * and calls requestRemoteDate, which loads the banner once, checks the notice tip and loads the
 * current tab. Each tab keeps its own page counter (fPage, sPage, rPage), shared between the query
 * methods and their async callbacks. A success callback renders only while currTab still matches,
 * advances the counter and reports whether the last page was reached. Collect, follow, share and
 * uninterested actions, plus a filter dialog per subscribe sub-tab, are built here too.
 */
package com.zendevo.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.PageResult;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.apiservice.pojo.SubscribedProjects;
import com.zendevo.base.EbnewApplication;
import com.zendevo.constants.BizInfoAction;
import com.zendevo.constants.ITabCategory;
import com.zendevo.constants.Tabs;
import com.zendevo.dto.CareStatusDto;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectsByFollowDto;
import com.zendevo.dto.ProjectsSubscribeDto;
import com.zendevo.dto.QuoteCountTip;
import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.main.ZendeVoFragment;
import com.zendevo.manager.AdManager;
import com.zendevo.manager.FavoriteManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.VmFollow;
import com.zendevo.model.VmRecommends;
import com.zendevo.model.VmSubscription;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.contract.IZendeVoBizContract.IBizPresenter;
import com.zendevo.presenter.contract.IZendeVoBizContract.IUiPresenter;
import com.zendevo.presenter.module.ShareModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.view.BizActionDialog;
import com.zendevo.view.TabBarIndicator;
import com.zendevo.view.filter.dialog.FilterOption;
import com.zendevo.view.filter.dialog.SubscribeFilterDialog;
import com.zendevo.view.notice.NoticeVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.gardemex.brivevik.dto.DtoShare;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implementing TabBarIndicator.ITabChange lets the tab bar call onChange directly when the user
 * switches tabs.
 */
public class ZendeVoPresenter implements IBizPresenter , TabBarIndicator.ITabChange {

    private final static String TAG = ZendeVoPresenter.class.getSimpleName();

    /**
     * Held weakly so pending network callbacks don't keep the UI alive; callbacks re-read it and
     * may get null once the UI is gone.
     */
    private final WeakReference<IUiPresenter> weakUi ;

    private final EbNewApi ebNewApi ;

    @Inject
    public ZendeVoPresenter(IUiPresenter ui){
        weakUi = new WeakReference<>(ui) ;
        // One API instance, taken from the application at construction, serves every request this
        // presenter makes.
        ebNewApi = EbnewApplication.getInstance().api ;
    }

    /**
     * These stay null until the matching sync method runs; start2Load, loadMore, loadFeedFlow and
     * actionCareless check for null before using them.
     */
    VmFollow vmFollows ;
    VmRecommends vmRecommends ;
    VmSubscription vmSubscription ;

    /**
     * Injected after construction; shareBiz uses it only for the base share URL.
     */
    @Inject
    ShareModule shareModule ;

    /**
     * Set as soon as the banner request is issued, not when it succeeds, so a failed banner is
     * never requested again by this presenter.
     */
    boolean loadedBanner ;

    @Override
    public void init() {
        IUiPresenter ui = this.weakUi.get();
        // The sync methods cast the UI to ZendeVoFragment, so the UI must be that fragment. They
        // run before requestRemoteDate so that start2Load and loadFeedFlow find the view models
        // set instead of returning early.
        syncRecommends((ZendeVoFragment) this.weakUi.get());
        syncFollows((ZendeVoFragment) this.weakUi.get());
        syncSubscription((ZendeVoFragment) this.weakUi.get());
        if (ui != null) {
            ui.initView();
            requestRemoteDate();
        }
    }

    @Override
    public void refreshState() {
        // Only the notice tip is re-checked here; the banner is not requested again.
        getAdvNoticeInfo();
    }

    @Override
    public void requestRemoteDate() {
        if(!loadedBanner){
            getBannerInfo();
            loadedBanner = true ;
        }
        refreshState();
        start2Load();
    }

    private ITabCategory currTab = Tabs.FOLLOW ;

    @Override
    public void onChange(ITabCategory tab) {
        // Reselecting the tab already shown does nothing, so a repeated tap doesn't reload page 1.
        if(tab == currTab){
            return;
        }
        currTab = tab ;
        final IUiPresenter uiP = weakUi.get();
        // Clears the last-page state left by the previous tab before the new tab's first page is
        // requested.
        uiP.loadComplete(false);
        uiP.onSelectTab(tab);
        start2Load();
    }

    @Override
    public void loadMore() {
        // Requests the next page from the counter the previous success advanced. The subscribe
        // branch passes the current sub-tab code, so querySubscribedProjects keeps sPage instead
        // of resetting it.
        if(Tabs.FOLLOW == currTab){
            queryFollowsProjects() ;
        }else if(Tabs.SUBSCRIBE == currTab){
            querySubscribedProjects(subscribeTabCode, sPage);
        }else {
            if(vmRecommends == null)return ;
            vmRecommends.reqRecommends(ebNewApi, rPage, DEFAULT_PAGE_SIZE);
        }
    }

    /**
     * On the follow tab only the followed-company strip is requested here: page 1 with 4 items,
     * the same count rangeFollows keeps. Other tabs restart at page 1 through reloadTarget.
     */
    private void start2Load(){
        if(Tabs.FOLLOW == currTab){
            if(vmFollows == null)return ;
            vmFollows.reqFollows(ebNewApi, 1, 4);
        }else{
            reloadTarget(currTab, subscribeTabCode);
        }
    }

    /**
     * Restarts the target tab at its first page. Follow resets fPage, subscribe passes page 1, and
     * any other tab goes to the recommend feed, which resets rPage.
     */
    public void reloadTarget(ITabCategory target, int subscribeTabCode){
        if(Tabs.FOLLOW == target){
            // Same class-level lock the follow onNext holds while it reads and increments fPage,
            // so a reset can't fall between that read and the increment.
            synchronized (ZendeVoPresenter.class){
                fPage = 1 ;
                queryFollowsProjects();
            }
        } else if(Tabs.SUBSCRIBE == target){
            querySubscribedProjects(subscribeTabCode, 1);
        } else{
            loadFeedFlow(); // 流广告
        }
    }

    /**
     * Reuses whichever subscribe sub-tab is active.
     */
    public void reloadTarget(ITabCategory target){
        reloadTarget(target, subscribeTabCode);
    }

    /**
     * Holds the subscription of the latest notice check; each call to getAdvNoticeInfo replaces
     * it.
     */
    Disposable check ;

    private void getAdvNoticeInfo(){
        int userType = LoginSPInterface.INSTANCE.getUserType();
        // Continues only for user type 13 or 0; the string test equals userType == 0. For example,
        // type 5 returns at once and leaves the shown notice unchanged.
        if(13 != userType && ! "0".equals(userType + "")){
            return;
        }
        String companyId = LoginSPInterface.INSTANCE.getCompanyId();
        String token = LoginSPInterface.INSTANCE.getWebToken() ;
        check = ebNewApi.checkNoticeAdv(companyId, token)
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(tip -> {
                    // When the tip doesn't qualify, showNotice(null) clears any notice shown
                    // before; request errors are only logged.
                    if(QuoteCountTip.shotQuoteTip(tip)){
                        getAdv(NoticeVo.from(tip));
                    } else {
                        weakUi.get().showNotice(null);
                    }
                }, e -> L.e(TAG, e.toString()));
    }

    private void getAdv(NoticeVo advShowVo){
        final IUiPresenter preData = weakUi.get();
        if (null != preData) {
            advShowVo.setStrNotice(advShowVo.getStrNotice());
            advShowVo.setStrImportant(advShowVo.getStrImportant());
            advShowVo.setLinkUrl(advShowVo.getLinkUrl());
            preData.showNotice(advShowVo);
        }
    }

    /**
     * Used both as the requested page size and as the threshold in every last-page check.
     */
    private static final int DEFAULT_PAGE_SIZE = 10 ;
    /**
     * The next follow page to request: 1 after reloadTarget, and incremented after each successful
     * response.
     */
    private int fPage = 1 ;

    private void queryFollowsProjects() {
        String webToken = LoginSPInterface.INSTANCE.getWebToken() ;
        // ApiAuthPredicate filters the raw result and only its resultData travels on, so onNext
        // sees the page itself.
        ebNewApi.carePurchaserProjects(webToken, fPage, DEFAULT_PAGE_SIZE)
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<PageResult<List<ProjectsByFollowDto>>>(){

                    @Override
                    public void onNext(PageResult<List<ProjectsByFollowDto>> result) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        synchronized (ZendeVoPresenter.class){


                            // A response that lands after the user left the follow tab is not
                            // rendered, but fPage still advances below.
                            if(currTab == Tabs.FOLLOW){
                                // The flag is true exactly when this response is page 1.
                                uiP.projectsByFollow(result.getTableData(), fPage == 1);
                            }

                            // Last page when the page just received is at or past totalPage, or
                            // came back short. Example: fPage 1 with 7 rows gives 7 < 10, so last;
                            // fPage 3 of totalPage 3 is also last.
                            boolean arriveLast = fPage >= result.getTotalPage()
                                    || result.getTableData().size() < DEFAULT_PAGE_SIZE ;
                            // Incremented after arriveLast is computed, so the check compares
                            // against the page just received.
                            ++fPage ;
                            uiP.loadComplete(arriveLast);
                            uiP.stopLoadAnim();
                        }
                    }

                    @Override
                    protected void handleError(Throwable tr, String e) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        uiP.stopLoadAnim();
                        // Both the server message and the generic network-error string are shown.
                        uiP.tipUser(e);
                        uiP.tipUser(R.string.net_exception);
                    }
                });
    }

    /**
     * Which subscribe sub-tab is active (single or more); it selects the filter option and the
     * endpoint.
     */
    private int subscribeTabCode = Tabs.SINGLE_BIZ.getCode() ;

    private int sPage = 1 ;

    public void querySubscribedProjects(int tabCode, int page){

        // Example: on the single sub-tab, calling with the more code and page 3 still sends page
        // 1, because a change of sub-tab resets the page.
        sPage = page ;

        if(subscribeTabCode != tabCode){
            sPage = 1 ;
        }

        subscribeTabCode = tabCode ;

        FilterOption op ;

        // Any code other than single reads moreOption. Only the single and more codes send a
        // request, so any other code builds parameters and sends nothing.
        if(tabCode == Tabs.SINGLE_BIZ.getCode()){
            op = singleOption;
        }else {
            op = moreOption;
        }

        // Only non-empty filter fields become parameters, so a blank FilterOption adds no
        // parameters at all.
        Map<String, String> params = new HashMap<>();
        String paramStatus = op.getStatus() ;
        if(!TextUtils.isEmpty(paramStatus)){
            params.put("status", op.getStatus()) ;
        }
        String projectType = op.getProjectType() ;
        if(!TextUtils.isEmpty(projectType)){
            params.put("projectType", op.getProjectType());
        }
        String quoteStopTime = op.getQuoteStopTime() ;
        if(!TextUtils.isEmpty(quoteStopTime)){
            params.put("quoteStopTime", op.getQuoteStopTime());
        }
        String searchKeyWords = op.getSearchKeyWords() ;
        if(!TextUtils.isEmpty(searchKeyWords)){
            params.put("searchKeyWords", op.getSearchKeyWords());
        }

        if(tabCode == Tabs.SINGLE_BIZ.getCode()){
            getExclusiveBiz(params, sPage);
        }else if(tabCode == Tabs.MORE_BIZ.getCode()){
            getMoreBiz(params, sPage);
        }
    }

    /**
     * onNext reads the field sPage, which querySubscribedProjects set to the same value as page
     * just before this call.
     */
    private void getExclusiveBiz(Map<String, String> params, int page){
        ebNewApi.subscribedBriveVikProjects(params, page, DEFAULT_PAGE_SIZE)
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<SubscribedProjects<List<ProjectsSubscribeDto>>>(){

                    @Override
                    public void onNext(SubscribedProjects<List<ProjectsSubscribeDto>> data) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        if(currTab == Tabs.SUBSCRIBE){
                            uiP.projectsBySubscribe(data, sPage == 1);
                        }
                        boolean arriveLast = sPage >= data.getTotalPage()
                                || data.getTableData().size() < DEFAULT_PAGE_SIZE ;
                        ++sPage ;
                        uiP.stopLoadAnim();
                        uiP.loadComplete(arriveLast);
                    }

                    @Override
                    protected void handleError(Throwable tr, String e) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        uiP.stopLoadAnim();
                        uiP.tipUser(e);
                        uiP.tipUser(R.string.net_exception);
                    }
                });
    }

    /**
     * Also sends the current user id. Every row is flagged as an outer project before leaving the
     * chain. That flag makes actionsByStatus drop the follow action, operateCollect use
     * FavoriteManager, and actionCareless send source "2".
     */
    private void getMoreBiz(Map<String, String> params, int page){
        String userId = UserManager.getInstance().getUserId();
        ebNewApi.subscribedProjectsWithOtherCom(params, userId, page, DEFAULT_PAGE_SIZE)
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .map(data -> {
                    data.getTableData().forEach(sd -> sd.setOuterProject(true));
                    return data;
                })
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<SubscribedProjects<List<ProjectsSubscribeDto>>>(){

                    @Override
                    public void onNext(SubscribedProjects<List<ProjectsSubscribeDto>> data) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        if(currTab == Tabs.SUBSCRIBE){
                            uiP.projectsBySubscribe(data, sPage == 1);
                        }
                        boolean arriveLast = sPage >= data.getTotalPage()
                                || data.getTableData().size() < DEFAULT_PAGE_SIZE ;
                        ++sPage ;
                        uiP.stopLoadAnim();
                        uiP.loadComplete(arriveLast);
                    }

                    @Override
                    protected void handleError(Throwable tr, String e) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP == null)return ;
                        uiP.stopLoadAnim();
                        uiP.tipUser(e);
                        uiP.tipUser(R.string.net_exception);
                    }
                });
    }

    /**
     * The next recommend page: reset in loadFeedFlow, advanced by the syncRecommends observer when
     * a non-empty page arrives.
     */
    private int rPage = 1 ;

    private void loadFeedFlow(){
        // Reset before the null check, so a reload restarts at page 1 even when no view model is
        // bound yet.
        rPage = 1 ;
        if(vmRecommends == null)return ;
        // Feed ads are fetched first and the recommend page is requested from both callbacks, so a
        // failed ad request still loads the list. When the UI is gone, though, the success path
        // skips the request.
        AdManager.getInstance().getAdv("feed01", new EbnewApiSubscriber<List<BannerResult.BannerData>>() {
            @Override
            public void onNext(List<BannerResult.BannerData> results) {
                IUiPresenter uiP = weakUi.get();
                if(uiP != null){
                    uiP.receiveFeedAdv(results);
                    vmRecommends.reqRecommends(ebNewApi, rPage, DEFAULT_PAGE_SIZE);

                }
            }

            @Override
            protected void handleError(Throwable tr, String e) {
               // On ad failure an analytics event is recorded before the list request.
               StatisticsSupport.oneShot("0010010134", null);
               vmRecommends.reqRecommends(ebNewApi, rPage, DEFAULT_PAGE_SIZE);
            }
        });
    }



    /**
     * One filter per subscribe sub-tab. provideFilter replaces them, and querySubscribedProjects
     * reads them on every request.
     */
    private FilterOption moreOption = new FilterOption(),
            singleOption = new FilterOption() ;

    private void getBannerInfo(){
        AdManager.getInstance().getBannerInfo("20180525mobile", new EbnewApiSubscriber<List<BannerResult.BannerData>>() {
            @Override
            public void onNext(List<BannerResult.BannerData> results) {
                IUiPresenter uiP = weakUi.get();
                if(uiP != null){
                    uiP.showBanners(results);
                }
            }

            @Override
            protected void handleError(Throwable tr, String e) {

            }
        });
    }

    public void syncFollows(ZendeVoFragment frag) {
        // ViewModelProvider scoped to the fragment returns the same VmFollow for that fragment
        // across calls, so observing again reuses its data.
        vmFollows = new ViewModelProvider(frag).get(VmFollow.class) ;
        vmFollows.ob(frag, ld -> {
            // A non-empty list is trimmed and shown only while the follow tab is selected. An
            // empty list hides the strip on any tab.
            if(!EbNewUtils.isEmpty(ld)){
                List<FollowDto> ranges = rangeFollows(ld, 4);
                if(currTab == Tabs.FOLLOW){
                    frag.showFollowListView(true);
                    frag.followsChange(ranges);
                }
            }else {
                frag.showFollowListView(false);
                frag.followsChange(null);
            }
        }, null, null);
    }

    public void syncRecommends(ZendeVoFragment frag){
        // The observer takes four callbacks: a data page, a failure list, the last-page flag and
        // an (error, message) pair.
        vmRecommends = new ViewModelProvider(frag).get(VmRecommends.class) ;
        vmRecommends.ob(frag, recommends -> {
                    // A non-empty page advances rPage for loadMore; an empty one sends the next
                    // request back to page 1.
                    if(!EbNewUtils.isEmpty(recommends)){
                        ++rPage ;
                    }else {
                        rPage = 1 ;
                    }
                    notifyRecommendTab(frag, recommends);
                }
                , onFailure -> notifyRecommendTab(frag,onFailure)
                , isLast -> {
                    IUiPresenter uiP = weakUi.get();
                    if(uiP == null)return ;
                    uiP.loadComplete(isLast);
                }
                , onError -> {
                    Throwable t = onError.first;
                    String msg = onError.second;
                    IUiPresenter uiP = weakUi.get();
                    if(uiP == null)return ;
                    // After the error tip, a null list goes to the tab and loading is marked
                    // complete so load-more stops on the error.
                    uiP.tipUser(t.getMessage() + ":" + msg);
                    notifyRecommendTab(frag,null);
                    uiP.loadComplete(true);
                });
    }

    /** 分发数据 */
    private void notifyRecommendTab(ZendeVoFragment frag, List<RecommendProjectDto> recommends) {
        // Data that arrives while another tab is selected is dropped, not cached for later.
        if(currTab == Tabs.RECOMMEND){
            frag.projectsByRecommends(recommends);
        }
    }

    public void syncSubscription(ZendeVoFragment frag){
        vmSubscription = new ViewModelProvider(frag).get(VmSubscription.class) ;
        // The value is ignored; any change just makes the fragment re-handle its subscription
        // state.
        vmSubscription.ob(frag, unused -> frag.onSubscriptionChange(), null);
    }

    /**
     * @src 空检测
     * @count 0-Integer.MAX_VALUE
     * */
    private List<FollowDto> rangeFollows(List<FollowDto> src, int count){
        if(EbNewUtils.isEmpty(src))return new ArrayList<>();
        int countReal = Math.min(src.size(), count) ;
        List<FollowDto> follows = new ArrayList<>();
        for (int i = 0; i < countReal ; i++){
            FollowDto vo = src.get(i);
            follows.add(vo);
        }
        follows.add(FollowDto.MORE);
        return follows ;
    }

    /**
     * Actions come in a fixed order: collect toggle, repost, follow toggle (inner projects only),
     * uninterested. A status of 0 offers the add action and any other value the cancel one.
     * Example: an outer project with collectionStatus 1 yields CANCEL_COLLECT, REPOST, CARELESS.
     */
    public List<BizInfoAction> actionsByStatus(CareStatusDto status, boolean isOuterProject) {
        List<BizInfoAction> infos = new ArrayList<>();
        if(status.getCollectionStatus() == 0){
            infos.add(BizInfoAction.COLLECT);
        }else {
            infos.add(BizInfoAction.CANCEL_COLLECT);
        }
        infos.add(BizInfoAction.REPOST);
        if(!isOuterProject){
            if(status.getCareStatus() == 0){
                infos.add(BizInfoAction.FOLLOW);
            }else {
                infos.add(BizInfoAction.CANCEL_FOLLOW);
            }
        }
        infos.add(BizInfoAction.CARELESS);
        return infos ;
    }

    /**
     * Fetches the user's collect and follow status for one project and hands it to then.
     * Exceptions thrown by then are caught and printed, and on a request failure then is never
     * called.
     */
    public void queryActionStatus(IBizInfo biz, Consumer<CareStatusDto> then){
        String token =
                LoginSPInterface.INSTANCE.getWebToken() ;
        this.ebNewApi.findStatusForUser(token, biz.getCompanyId(), biz.getProjectId())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<CareStatusDto>() {
                    @Override
                    public void onNext(CareStatusDto status) {
                        System.out.println(status);
                        try {
                            then.accept(status);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void handleError(Throwable tr, String e) {

                    }
                }) ;
    }

    /**
     * Builds the share link from the share base URL with type, projectType, projectId and
     * purchaseId, the last taken from the company id. Example: base "B" gives
     * "B?type=bizInfo&projectType=…&projectId=…&purchaseId=…". Project type 4 picks a different
     * description string.
     */
    public DtoShare shareBiz(IBizInfo info, Activity _activity, BizActionDialog bizActionDialog){
        final String thePrefix =
                this.shareModule.getShareBizUrl()
                        + "?type=bizInfo" ;
        String message = thePrefix
                + "&projectType="
                + info.getProjectType()
                + "&projectId="
                + info.getProjectId()
                + "&purchaseId="
                + info.getCompanyId();
        DtoShare uiData = new DtoShare(info.getCompanyName(), info.getProjectName(), message);
        Resources source = _activity.getResources();
        uiData.setTitle(source.getString(R.string.tip_biz_share_t, info.getCompanyName(), info.getProjectName()));
        if(info.getProjectType() == 4){
            uiData.setDescription(source.getString(R.string.tip_rec_share_d, info.getProjectName()));
        } else {
            uiData.setDescription(source.getString(R.string.tip_biz_share_d, info.getProjectName()));
        }
        return uiData;
    }

    public void operateFollow(IBizInfo info, int aim){

        FollowDto dto = new FollowDto();
        dto.setCompanyId(info.getCompanyId());
        dto.setCompanyName(info.getCompanyName());
        dto.setStatus(1);

        // The request body is a one-element JSON array of companyId, companyName and the requested
        // status, aim. aim 1 reports a follow success and any other value a cancel success.
        JsonObject atom = new JsonObject();
        atom.addProperty("companyId", info.getCompanyId());
        atom.addProperty("companyName", info.getCompanyName());
        atom.addProperty("status", aim);
        JsonArray array = new JsonArray();
        array.add(atom);
        String token =
        LoginSPInterface.INSTANCE.getWebToken() ;
        ebNewApi.followOrCancel(token, array.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String msg) {
                        L.d("followOrCancel:", msg);
                        IUiPresenter uiP = weakUi.get();
                        if(uiP != null){
                            uiP.tipUser(R.string.follow_fail);
                        }
                    }

                    @Override
                    public void onNext(Integer result) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP != null){
                            // refreshActions runs on success so the caller can rebuild the actions
                            // for this project.
                            uiP.refreshActions(info);
                            if(aim == 1){
                                uiP.tipUser(R.string.follow_success);
                            } else{
                                uiP.tipUser(R.string.cancel_success);
                            }
                        }
                    }
                });
    }

    public void operateCollect(IBizInfo info, int aim){

        // Outer projects go through FavoriteManager with aim sent as a string. This path writes
        // aim into info before the refresh, and its errors are ignored. The return stops the inner
        // path from also running.
        if(info.isOuterProject()){
            FavoriteManager.getInstance().outerFavoritesOrCancel(
                    info.getProjectId(), aim + "", new DefaultSubscriber<EBApiResult<String>>() {
                        @Override
                        public void onNext(EBApiResult<String> result) {
                            IUiPresenter uiP = weakUi.get();
                            if(uiP != null){
                                info.setIsCollection(aim);
                                uiP.refreshActions(info);
                                if(aim == 1){
                                    uiP.tipUser(R.string.collect_success);
                                } else{
                                    uiP.tipUser(R.string.cancel_success);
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
            return ;
        }

        brivevikCollect(info, aim);

    }

    /**
     * Inner collect sends projectId, realProjectId, projectType and status as a one-element JSON
     * array. Unlike the outer path, it does not write aim into info before refreshActions.
     */
    private void brivevikCollect(IBizInfo info, int aim){

        FollowDto dto = new FollowDto();
        dto.setCompanyId(info.getCompanyId());
        dto.setCompanyName(info.getCompanyName());
        dto.setStatus(1);

        JsonObject atom = new JsonObject();
        atom.addProperty("projectId", info.getProjectId());
        atom.addProperty("realProjectId", info.getRealProjectId());
        atom.addProperty("projectType", info.getProjectType());
        atom.addProperty("status", aim);
        JsonArray array = new JsonArray();
        array.add(atom);
        String token =
        LoginSPInterface.INSTANCE.getWebToken() ;
        ebNewApi.collectOrNot(token, array.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String msg) {
                        L.d("followOrCancel:", msg);
                        IUiPresenter uiP = weakUi.get();
                        if(uiP != null){
                            uiP.tipUser(R.string.collect_fail);
                        }
                    }

                    @Override
                    public void onNext(Integer result) {
                        IUiPresenter uiP = weakUi.get();
                        if(uiP != null){
                            uiP.refreshActions(info);
                            if(aim == 1){
                                uiP.tipUser(R.string.collect_success);
                            } else{
                                uiP.tipUser(R.string.cancel_success);
                            }
                        }
                    }
                });
    }

    public void actionCareless(IBizInfo info, String reason){

        String webToken = LoginSPInterface.INSTANCE.getWebToken();
        // Source "1" marks an inner project and "2" an outer one, matching the flag getMoreBiz
        // sets.
        String source = "1" ;
        if(info.isOuterProject()){
            source = "2";
        }

        ebNewApi.setUninterestedProject(webToken,
                info.getProjectId(),
                info.getRealProjectId(),
                info.getProjectType(),
                reason,
                source)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<EBApiResult<String>>() {
                    @Override
                    protected void handleError(Throwable tr, String e) {

                    }

                    @Override
                    public void onNext(EBApiResult<String> result) {
                        // On the recommend tab the item is removed through the view model, which
                        // requires info to be a RecommendProjectDto. Other tabs reload page 1
                        // instead; failures are ignored.
                        if(currTab == Tabs.RECOMMEND){
                            if(vmRecommends != null)
                            vmRecommends.remove((RecommendProjectDto) info);
                        } else {
                            reloadTarget(currTab);
                        }
                        IUiPresenter uiP = weakUi.get();
                        if(uiP!=null){
                            uiP.tipUser(R.string.feedback_success);
                        }
                    }
                });

    }

    public ITabCategory getCurrTab() {
        return currTab;
    }

    /**
     * Only sets the field, with no reload or UI call as onChange makes; the tab takes effect at
     * the next start2Load, such as the one in init.
     */
    public void setDefaultTab(ITabCategory tabs){
        this.currTab = tabs ;
    }


    /**
     * The dialog opens pre-filled with the active sub-tab's filter. On confirm it reads
     * subscribeTabCode again, stores the chosen option for that sub-tab and requests page 1.
     */
    public SubscribeFilterDialog provideFilter(Context context) {
        SubscribeFilterDialog dialog = new SubscribeFilterDialog(context, op -> {
            if(subscribeTabCode == Tabs.SINGLE_BIZ.getCode()){
                singleOption = op;
            }else if(subscribeTabCode == Tabs.MORE_BIZ.getCode()){
                moreOption = op;
            }
            querySubscribedProjects(subscribeTabCode, 1);
        });
        if(subscribeTabCode == Tabs.SINGLE_BIZ.getCode()){
            dialog.initView(subscribeTabCode, singleOption);
        }else if(subscribeTabCode == Tabs.MORE_BIZ.getCode()){
            dialog.initView(subscribeTabCode, moreOption);
        }
        return dialog ;
    }

}
