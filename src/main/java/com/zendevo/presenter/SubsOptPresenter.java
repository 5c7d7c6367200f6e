/*
 * Backs the subscription options screen. loadFromFile parses area groups from the Area.json asset,
 * then reqAndBindSelected fetches the user's saved subscription, marks matching areas, takes its
 * keywords and binds both to the UI. click, addKeyword, removeKeyword and resetArea change the
 * in-memory groups and keyword list, then rebind. subscribe turns the keywords and selected areas
 * into JSON, posts them, and on success updates vmSubscription so its observers see the change.
 * click and subscribe need groups loaded first.
 */
package com.zendevo.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.zendevo.R;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.EbNewApi;
import com.zendevo.apiservice.handle.ApiAuthPredicate;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.dto.SubscriptionDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.model.VmSubscription;
import com.zendevo.orm.UserDataDao;
import com.zendevo.presenter.contract.ISubOpContract;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.FileUtil;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.vo.AreaGroup;
import com.zendevo.vo.AreaItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SubsOptPresenter implements ISubOpContract.IPresenter {
    private static final String AREA_FILE = "Area.json";
    /**
     * 每个用户能配置的最大关键字数目
     */
    private static final int MAX_KEYWORD_COUNT = 10;
    /**
     * Parsed from Area.json and null until loadFromFile succeeds. Selection state lives inside its
     * AreaGroup and AreaItem objects.
     */
    private List<AreaGroup> groups;
    @Inject
    EbNewApi ebNewApi;
    /**
     * Host界面
     */
    private final WeakReference<ISubOpContract.IUi> weakUi;
    /**
     * 用户自定义订阅关键字
     */
    private List<String> usrKwList = new ArrayList<>();
    /**
     * 用户已订阅地区
     */
    private Set<String> usrAreaList = new HashSet<>();
    /**
     * 可以通过 ViewModel 来通知外面变化
     */
    @Inject
    VmSubscription vmSubscription;
    @Inject
    UserDataDao userDataDao;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public SubsOptPresenter(ISubOpContract.IUi ui) {
        weakUi = new WeakReference<>(ui);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void click(int groupPos, int itemPos, boolean isSelect) {
        ISubOpContract.IUi ui = weakUi.get();
        if (ui == null) {
            return;
        }
        // itemPos 为 -1 时不修改子项的选择状态
        if (itemPos != -1) {
            // groupPos indexes groups directly, so it must lie within the loaded list.
            AreaGroup areaGroup = groups.get(groupPos);
            areaGroup.selectItem(itemPos, isSelect);
        }
        ui.areaSelectChange(groupPos);
    }

    @Override
    public void addKeyword(String keyword) {
        // A duplicate keyword is ignored without any message. Example: with 10 keywords already
        // stored, an 11th is refused and the tip is formatted with 10.
        if (!usrKwList.contains(keyword)) {
            ISubOpContract.IUi ui = weakUi.get();
            if (usrKwList.size() < getMaxKeywordCount()) {
                // Inserting at index 0 puts the newest keyword first in the bound list.
                usrKwList.add(0, keyword);
                if (ui != null) {
                    ui.bindKeywords(usrKwList);
                }
            } else {
                ui.tipUser(
                        EbnewApplication.getInstance().getString(R.string.tip_too_much_sub_kw, MAX_KEYWORD_COUNT)
                );
            }
        }
    }

    @Override
    public void removeKeyword(String kw) {
        // Removing a keyword that is not in the list still rebinds the unchanged list.
        usrKwList.remove(kw);
        ISubOpContract.IUi ui = weakUi.get();
        if (ui != null) {
            ui.bindKeywords(usrKwList);
        }
    }

    /**
     * Any failure, whether opening the asset, parsing it or starting the request, is rethrown as
     * an IOException with a fixed message. The reader is closed in every case.
     */
    public void loadFromFile(@NonNull Context ctx) throws IOException {
        //定义一个Reader
        JsonReader reader = null;

        try {

            Gson gson = new Gson();
            InputStream in = ctx.getAssets().open(AREA_FILE);
            //新建一个Reader
            reader = new JsonReader(new InputStreamReader(in));

            groups = gson.fromJson(reader, new TypeToken<List<AreaGroup>>() {
            }.getType());
            // The request starts only after groups is parsed, because its callback marks items
            // inside groups.
            reqAndBindSelected();
        } catch (Exception ex) {
            throw new IOException("读取配置失败");
        } finally {
            FileUtil.closeQuietly(reader);
        }
    }

    public void resetArea() {
        // Calls setSelect(false) on each group and leaves the keyword list as it is.
        if (!EbNewUtils.isEmpty(groups)) {
            for (AreaGroup ag : groups) {
                ag.setSelect(false);
            }
            ISubOpContract.IUi ui = weakUi.get();
            if (ui != null) {
                ui.bindAreas(groups);
            }
        }
    }

    private void reqAndBindSelected() {
        String token = LoginSPInterface.INSTANCE.getWebToken();
        // Responses must pass ApiAuthPredicate to reach onNext. When a response has no result
        // data, the groups are bound as parsed and the keywords are not rebound.
        ebNewApi.findSubscribeOpt(token)
                .compose(new SIOMTransformer<>())
                .filter(new ApiAuthPredicate())
                .subscribe(new EbnewApiSubscriber<EBApiResult<SubscriptionDto>>() {
                    @Override
                    protected void handleError(Throwable t, String errDesc) {
                        System.out.println(errDesc);
                    }

                    @Override
                    public void onNext(EBApiResult<SubscriptionDto> res) {
                        System.out.println(res);
                        ISubOpContract.IUi ui = weakUi.get();
                        if (ui == null) {
                            return;
                        }
                        if (res.getResultData() == null) {
                            ui.bindAreas(groups);
                            return;
                        }
                        // cacheAllSelect changes the shared groups list in place and returns that
                        // same list.
                        List<AreaGroup> groups = SubsOptPresenter.this.cacheAllSelect(SubsOptPresenter.this.groups, res.getResultData());
                        ui.bindAreas(groups);
                        ui.bindKeywords(usrKwList);
                    }
                });
    }

    /**
     * 基于EB平台已经订阅信息刷新选项配置
     */
    private List<AreaGroup> cacheAllSelect(List<AreaGroup> groups, SubscriptionDto dto) {
        // 1. 处理关键字
        List<String> kwList = dto.getKeyWordsList();
        // An empty or null list from the server keeps the current keywords or areas instead of
        // clearing them.
        if (!EbNewUtils.isEmpty(kwList)) {
            // The server's list object becomes usrKwList, so later addKeyword and removeKeyword
            // calls edit that list.
            usrKwList = kwList;
        }
        // 2. 处理地区订阅
        List<String> areaInDb = dto.getAreaList();
        if (!EbNewUtils.isEmpty(areaInDb)) {
            usrAreaList = new HashSet<>(areaInDb);
        }
        return fillGroups(groups);
    }

    /**
     * 填充已选项
     */
    private List<AreaGroup> fillGroups(List<AreaGroup> groups) {
        for (AreaGroup ag : groups) {
            fillItems(ag);
        }
        return groups;
    }

    /**
     * 填充已选项
     */
    private void fillItems(AreaGroup ag) {
        List<AreaItem> list = ag.getItems();
        // This loop only ever selects items and never clears them, so earlier selections survive.
        // Example: if usrAreaList holds item 2's value, that item is flagged and its group is told
        // to select index 2.
        for (int i = 0; i < list.size(); ++i) {
            AreaItem item = list.get(i);
            String itemValue = item.getItemValue();
            if (usrAreaList.contains(itemValue)) {
                item.setSelect(true);
                ag.selectItem(i, true);
            }
        }
    }

    public void release() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * An empty keyword list blocks saving and shows a tip. Areas may be empty, in which case they
     * are sent as an empty JSON array.
     */
    public void subscribe() {
        if (EbNewUtils.isEmpty(usrKwList)) {
            ISubOpContract.IUi ui = weakUi.get();
            if (ui != null) {
                ui.tipUser(R.string.tip_plz_add_sub_kw);
            }
            return;
        }
        String keyWords = filterSelectKeywords(usrKwList);
        String token = LoginSPInterface.INSTANCE.getWebToken();
        String areas = filterSelectArea(groups);
        ebNewApi.saveSubscribe(token, keyWords, areas)
                .compose(new SIOMTransformer<>())
                .filter(new ApiAuthPredicate())
                .subscribe(new EbnewApiSubscriber<EBApiResult<String>>() {
                    @Override
                    protected void handleError(Throwable t, String errDesc) {
                    }

                    @Override
                    public void onNext(EBApiResult<String> res) {
                        ISubOpContract.IUi ui = weakUi.get();
                        if (ui != null) {
                            // The view model is updated only if the UI still exists when the
                            // response arrives.
                            notifySubscriptionChange(keyWords, areas);
                            ui.subscribeSuccess();
                        }
                    }
                });
    }

    /**
     * 通知订阅内容发生改变
     *
     * @param keyWords 订阅关键字json数组
     * @param area     地区json数组
     */
    private void notifySubscriptionChange(String keyWords, String area) {
        if (vmSubscription != null) {
            vmSubscription.change(keyWords, area);
        }
    }

    /**
     * 关键字json化
     *
     * @param kwList 选择的关键字集合
     * @return kwJson
     */
    private String filterSelectKeywords(List<String> kwList) {
        // Example: the list ["a","b"] becomes a JSON array of two KeyWord objects built from "a"
        // and "b"; the field names come from SubscriptionDto.KeyWord.
        List<SubscriptionDto.KeyWord> list = new ArrayList<>();
        if (!EbNewUtils.isEmpty(kwList)) {
            for (String kw : kwList) {
                list.add(new SubscriptionDto.KeyWord(kw));
            }
        }
        return JSON.toJSONString(list);
    }

    /**
     * 选择的地区json化
     *
     * @param groups 选择的地区集合
     * @return areaJson
     */
    private String filterSelectArea(List<AreaGroup> groups) {
        List<SubscriptionDto.Area> list = new ArrayList<>();
        // Only item values flagged as selected are sent; group-level selection is not serialized
        // itself.
        for (AreaGroup _g : groups) {
            for (AreaItem _item : _g.getItems()) {
                if (_item.isSelect()) {
                    list.add(new SubscriptionDto.Area(_item.getItemValue()));
                }
            }
        }
        return JSON.toJSONString(list);
    }

    public void syncVmSubscription(ViewModelStoreOwner host) {
        // Replaces the injected instance with the one held by host's ViewModelStore, so everything
        // using that host shares one view model.
        vmSubscription = new ViewModelProvider(host).get(VmSubscription.class);
    }

    public int getMaxKeywordCount() {
        return MAX_KEYWORD_COUNT;
    }
}
