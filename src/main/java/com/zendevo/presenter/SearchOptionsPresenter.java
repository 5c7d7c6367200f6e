/*
 * Loads search filter definitions from a bundled JSON asset, records the user's filter picks and
 * sort direction, and runs paged opportunity searches whose results go to a UI held only by weak
 * reference. loadAndInit must run first, because it fills searchOptions and originOptionsMap,
 * which getOptions, getOptionByType and search all read. Filter changes collect in
 * selectedOptions, keyed by option type, and search sends them together with the current ascending
 * or descending field. The other methods query or change the per-item follow, collect and
 * not-interested status and build share data, and each reports back through the same weak UI
 * reference.
 */
package com.zendevo.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.EbnewApiParamsHelper;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BizInfo;
import com.zendevo.apiservice.pojo.search.Item;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.base.EbnewApplication;
import com.zendevo.constants.BizInfoAction;
import com.zendevo.dto.CareStatusDto;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.IBizInfo;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.contract.ISearchBizContract;
import com.zendevo.presenter.module.ShareModule;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.view.BizActionDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.gardemex.brivevik.dto.DtoShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SearchOptionsPresenter implements ISearchBizContract.ISearchBizFilterPresenter {

    /**
     * Stays null until loadAndInit parses the asset, so calling getOptions before that throws a
     * NullPointerException.
     */
    private List<Option> searchOptions;
    /**
     * Holds the latest option chosen for each option type; a later change for the same type
     * replaces the earlier one, and nothing in this class clears it.
     */
    private final Map<String, Option> selectedOptions = new HashMap<>();
    /**
     * Options as loaded from the asset, keyed by type; if two entries share a type, the later one
     * wins. getOptionByType hands out copies rather than these instances.
     */
    private final Map<String, Option> originOptionsMap = new HashMap<>();

    /**
     * Held weakly so the presenter does not stop the view from being collected; every callback
     * reads it again and skips UI work once it has been cleared.
     */
    private final WeakReference<ISearchBizContract.ISearchBizFilterUIPresenter> weakUi;
    private final EbNewApi ebNewApi;

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; shareBiz reads it.
     */
    @Inject
    ShareModule shareModule;

    private String searchStr;
    /**
     * After sortAndSearchByOption, at most one of the two fields is non-empty; empty strings mean
     * no sort in that direction, which is the starting state.
     */
    private String descField = "";
    private String ascField = "";
    private final EbnewApiParamsHelper ebnewApiParamsHelper;


    @Inject
    public SearchOptionsPresenter(ISearchBizContract.ISearchBizFilterUIPresenter uiPresenter) {
        weakUi = new WeakReference<>(uiPresenter);
        ebNewApi = EbnewApplication.getInstance().api;
        ebnewApiParamsHelper = new EbnewApiParamsHelper();

    }

    private static final String configFileName = "search-options.json";

    /**
     * Any failure while opening, parsing or indexing the asset goes to onError instead of
     * initView, and the option maps may then be only partly filled.
     */
    @Override
    public void loadAndInit(Context activity, String keyWord) {
        searchStr = keyWord;
        InputStream searchConfigStream = null;
        JsonReader jsonReader = null;
        try {
            Gson gson = new Gson();
            searchConfigStream = activity.getAssets().open(configFileName);
            jsonReader = new JsonReader(new InputStreamReader(searchConfigStream));
            Type searchOptionListType = new TypeToken<List<Option>>() {
            }.getType();
            searchOptions = gson.fromJson(jsonReader, searchOptionListType);
            for (Option option : searchOptions) {
                originOptionsMap.put(option.getOptionType(), option);
            }
            // initView runs only after originOptionsMap is complete, so the view can ask for
            // options by type right away.
            if (weakUi.get() != null) {
                weakUi.get().initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (weakUi.get() != null) {
                weakUi.get().onError();
            }
        } finally {
            // Closing the JsonReader also closes the InputStreamReader and asset stream it wraps,
            // so no separate close is needed for them.
            if (jsonReader != null) {
                try {
                    jsonReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns a deep copy so the caller can change selections without touching the loaded
     * definition; an unknown type gives null.
     */
    public Option getOptionByType(String optionType) {
        Option option = originOptionsMap.get(optionType);
        if (option != null) {
            return optionCopy(option);
        }
        return null;
    }

    /**
     * A pageNum of 0 counts as a fresh search: it shows the loading state, and on success it
     * replaces the list via reload, while any other page is appended via loadMore.
     */
    public void search(String keyWord, final int pageNum) {
        searchStr = keyWord;
        if (pageNum == 0 && weakUi.get() != null) {
            weakUi.get().loading();
        }
        Collection<Option> collection = selectedOptions.values();
        List<Option> options = new ArrayList<>(collection);
        // With no filter picked yet, every multi-select option from the loaded set is sent
        // instead; if there are none, the list stays empty.
        if (EbNewUtils.isEmpty(options)) {
            for (Option option : originOptionsMap.values()) {
                if (option.isMultiSelect()) {
                    options.add(option);
                }
            }
        }
        // The sort fields come from the last sortAndSearchByOption call and are sent together with
        // the page number.
        Map<String, String> parms = ebnewApiParamsHelper.prepareParams(keyWord, options, ascField, descField, pageNum);
        saveSearchHistory(searchStr);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, where the UI calls below are made.
        ebNewApi.searchOpportunity(parms)
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EbnewApiSubscriber<List<BizInfo>>() {
                    @Override
                    public void onNext(List<BizInfo> bizInfos) {
                        if (weakUi.get() != null) {
                            weakUi.get().stopRefresh();
                            Log.d("accept", "" + bizInfos.size());
                            if (pageNum == 0) {
                                weakUi.get().reload(bizInfos);
                            } else {
                                weakUi.get().loadMore(bizInfos);
                            }
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String message) {
                        if (weakUi.get() != null) {
                            weakUi.get().stopRefresh();
                            weakUi.get().errPage(e.getMessage());
                        }
                    }
                });

    }

    private void saveSearchHistory(String searchStr) {
        TextUtils.isEmpty(searchStr);
    }

    /**
     * Only stores the pick and tells the UI; the new search has to be started separately.
     */
    public void filterChange(Option option) {
        selectedOptions.put(option.getOptionType(), option);
        if (weakUi.get() != null) {
            weakUi.get().filterChange(option);
        }
    }

    /**
     * Each listed option is stored under its own type, but the UI is told only about
     * currentOption, which is not stored unless it is also in the list.
     */
    public void filterChange(Option currentOption, List<Option> options) {
        for (Option option : options) {
            selectedOptions.put(option.getOptionType(), option);
        }
        if (weakUi.get() != null) {
            weakUi.get().filterChange(currentOption);
        }
    }

    /**
     * Returns copies of just the four filter types, in asset order. For example, an asset holding
     * region, sort and quoteStopTime yields copies of region and quoteStopTime.
     */
    public List<Option> getOptions() {
        List<Option> options = new ArrayList<>();
        for (Option option : searchOptions) {
            switch (option.getOptionType()) {
                case "region":
                case "moreFilter":
                case "quoteStopTime":
                case "biddenSupplierCount":
                    options.add(optionCopy(option));
                    break;
            }
        }
        return options;
    }

    /**
     * Works on a copy, clearing the selection indexes and every item's select flag, so the option
     * passed in keeps its state.
     */
    public Option resetItem(Option option) {
        Option newOption = optionCopy(option);
        newOption.getSelectIndex().clear();
        for (Item item : newOption.getItems()) {
            item.setSelect(false);
        }
        return newOption;
    }

    /**
     * Makes a deep copy by serialising to JSON and back; fields Gson skips, such as transient
     * ones, come back at their default values.
     */
    public Option optionCopy(Option currentOption) {
        Gson gson = new Gson();
        Type optionType = new TypeToken<Option>() {
        }.getType();
        String s = gson.toJson(currentOption, optionType);
        return gson.fromJson(s, optionType);
    }

    /**
     * Toggles the sort direction: the first tap on a field sorts descending, a second tap on the
     * same field sorts ascending, and a third goes back to descending. A tap on a different field
     * always starts descending. When the UI is gone, nothing changes and no search runs.
     */
    public void sortAndSearchByOption(String optionType, int pageNum) {
        if (weakUi.get() != null) {
            if (descField.equals(optionType)) {
                descField = "";
                ascField = optionType;
                weakUi.get().onSort(optionType, false);
            } else {
                descField = optionType;
                ascField = "";
                weakUi.get().onSort(optionType, true);
            }
            search(searchStr, pageNum);
        }
    }

    /**
     * Looks up the current user's status for the item's company and project using the stored web
     * token; the consumer is called only on success.
     */
    public void queryActionStatus(IBizInfo bizInfo, Consumer<CareStatusDto> consumer) {
        String token = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.findStatusForUser(token, bizInfo.getCompanyId(), bizInfo.getProjectId())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<CareStatusDto>() {
                    @Override
                    public void onNext(CareStatusDto careStatusDto) {
                        System.out.println(careStatusDto);
                        try {
                            // An exception thrown by the consumer is caught and printed here, so
                            // it does not reach the subscriber.
                            consumer.accept(careStatusDto);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void handleError(Throwable e, String message) {

                    }
                });
    }

    /**
     * Always returns four actions in a fixed order: collect or cancel, repost, follow or cancel,
     * careless. A status of 0 means not yet collected or followed, and any other value picks the
     * cancel action; for example, collection 0 and care 2 give COLLECT, REPOST, CANCEL_FOLLOW,
     * CARELESS.
     */
    public List<BizInfoAction> actionsByStatus(CareStatusDto responseBody) {

        List<BizInfoAction> status = new ArrayList<>();
        if (responseBody.getCollectionStatus() == 0) {
            status.add(BizInfoAction.COLLECT);
        } else {
            status.add(BizInfoAction.CANCEL_COLLECT);
        }
        status.add(BizInfoAction.REPOST);
        if (responseBody.getCareStatus() == 0) {
            status.add(BizInfoAction.FOLLOW);
        } else {
            status.add(BizInfoAction.CANCEL_FOLLOW);
        }
        status.add(BizInfoAction.CARELESS);
        return status;
    }

    public DtoShare shareBiz(IBizInfo bizInfo, Activity activity, BizActionDialog bizActionDialog) {
        // Needs shareModule injected first. The link is the base URL plus query parameters, for
        // example base?type=bizInfo&projectType=2&projectId=P&purchaseId=C, with purchaseId
        // carrying the company id.
        String bizUrl = shareModule.getShareBizUrl();
        String url =
                bizUrl + "?type=bizInfo&projectType=" + bizInfo.getProjectType() + "&projectId=" + bizInfo.getProjectId() + "&purchaseId=" + bizInfo.getCompanyId();
        DtoShare dto = new DtoShare(bizInfo.getCompanyName(), bizInfo.getProjectName(), url);
        Resources resources = activity.getResources();
        dto.setTitle(resources.getString(R.string.tip_biz_share_t, bizInfo.getCompanyName(), bizInfo.getProjectName()));
        // Project type 4 picks a different description string, while the title is built the same
        // way for every type.
        if (bizInfo.getProjectType() == 4) {
            dto.setDescription(resources.getString(R.string.tip_rec_share_d, bizInfo.getProjectName()));
        } else {
            dto.setDescription(resources.getString(R.string.tip_biz_share_d, bizInfo.getProjectName()));
        }
        return dto;
    }

    /**
     * Sends a one-element JSON array holding the company id, company name and operateType as
     * status. On success, the UI refreshes its actions and shows the follow message when
     * operateType is 1, or the cancel message for any other value.
     */
    public void operateFollow(IBizInfo info, int operateType) {
        FollowDto followDto = new FollowDto();
        followDto.setCompanyId(info.getCompanyId());
        followDto.setCompanyName(info.getCompanyName());
        followDto.setStatus(1);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", info.getCompanyId());
        jsonObject.addProperty("companyName", info.getCompanyName());
        jsonObject.addProperty("status", operateType);

        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject);
        String token = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.followOrCancel(token, jsonArray.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String message) {
                        L.d("followOrCancel:", message);
                        if (weakUi.get() != null) {
                            weakUi.get().tipUser(R.string.follow_fail);
                        }
                    }

                    @Override
                    public void onNext(Integer s) {
                        if (weakUi.get() != null) {
                            weakUi.get().refreshActions(info);
                            if (operateType == 1) {
                                weakUi.get().tipUser(R.string.follow_success);
                            } else {
                                weakUi.get().tipUser(R.string.cancel_success);
                            }
                        }

                    }
                });
    }

    /**
     * Same flow as operateFollow, but the JSON entry carries the project id, real project id and
     * project type, and the messages use the collect strings.
     */
    public void operateCollect(IBizInfo info, int operateType) {
        FollowDto followDto = new FollowDto();
        followDto.setCompanyId(info.getCompanyId());
        followDto.setCompanyName(info.getCompanyName());
        followDto.setStatus(1);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("projectId", info.getProjectId());
        jsonObject.addProperty("realProjectId", info.getRealProjectId());
        jsonObject.addProperty("projectType", info.getProjectType());
        jsonObject.addProperty("status", operateType);

        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject);
        String token = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.collectOrNot(token, jsonArray.toString())
                .filter(new ApiAuthPredicate())
                .map(EBApiResult::getResultData)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<Integer>() {
                    @Override
                    protected void handleError(Throwable e, String message) {
                        L.d("followOrCancel:", message);
                        if (weakUi.get() != null) {
                            weakUi.get().tipUser(R.string.collect_fail);
                        }
                    }

                    @Override
                    public void onNext(Integer s) {
                        if (weakUi.get() != null) {
                            weakUi.get().refreshActions(info);
                            if (operateType == 1) {
                                weakUi.get().tipUser(R.string.collect_success);
                            } else {
                                weakUi.get().tipUser(R.string.cancel_success);
                            }
                        }
                    }
                });
    }

    /**
     * Outer projects are sent with type "2" and all others with "1"; neither success nor failure
     * reaches the UI.
     */
    public void actionCareless(IBizInfo info, String reason) {
        String type;
        if (info.isOuterProject()) {
            type = "2";
        } else {
            type = "1";
        }
        String token = LoginSPInterface.INSTANCE.getWebToken();
        ebNewApi.setUninterestedProject(token, info.getProjectId(), info.getRealProjectId(), info.getProjectType(), reason, type)
                .compose(new SIOMTransformer<>())
                .subscribe(new EbnewApiSubscriber<EBApiResult<String>>() {
                    @Override
                    public void onNext(EBApiResult<String> result) {

                    }

                    @Override
                    protected void handleError(Throwable e, String message) {

                    }
                });
    }
}
