/*
 * Keeps the app list in step between the server and a local Room table. It fetches the list into
 * the table, reads it back filtered, and saves the user's chosen order and visibility. init must
 * run before any method that touches appDao, because the DAO is obtained only there. Both network
 * calls go to customApi when a custom server is set and to api otherwise. queryAddedApp first
 * calls checkHasAI, which combines three permission queries, a device check and the supplier flag.
 * It then filters the local rows so the AI entry appears only when allowed.
 */
package com.zendevo.manager;

import android.os.Build;
import android.text.TextUtils;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.network.UrlManager;
import com.zendevo.orm.AppsDao;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.otherutils.L;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppManager {

    public static final String TAG = AppManager.class.getSimpleName();
    /**
     * Resource id that filterAppByAddedAndAi handles separately from every other app.
     */
    public static final String AI_APP_ID = "223";

    private static AppManager instance = new AppManager();
    /**
     * Null until init runs.
     */
    private AppsDao appDao;

    private AppManager() {
    }

    public void init() {
        appDao = DbManager.getInstances().roomDb().appsDao();
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 请求app列表并写入本地库
     */
    public void requestApps(EbnewApiSubscriber<List<AppRoom>> EbnewApiSubscriber) {
        Flowable<EBApiResult<List<AppRoom>>> subjectDeployData;
        if (!TextUtils.isEmpty(EbnewApplication.getInstance().getCustomServer())) {
            subjectDeployData = EbnewApplication.getInstance().customApi.getApps("APP");
        } else {
            subjectDeployData = EbnewApplication.getInstance().api.getApps("APP");
        }
        // The insert happens inside map, before the transformer is applied, so the subscriber
        // receives the list only after its rows have been written locally.
        subjectDeployData.map(listEBApiResult -> {
            final List<AppRoom> resultData = listEBApiResult.getResultData();
            final List<Long> insert = appDao.insert(resultData);
            System.out.println("appDao.insert" + insert);
            return listEBApiResult.getResultData();
        }).compose(new SIOMTransformer<>()).subscribe(EbnewApiSubscriber);
    }

    /**
     * 移动端 已添加的应用列表查询
     */
    public void queryAddedApp(EbnewApiSubscriber<List<AppRoom>> EbnewApiSubscriber) {
        // Both callbacks run the same local query; on error AI support is treated as false, so the
        // list still loads, just without the AI entry.
        checkHasAI(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable t, String errDesc) {
                L.e(errDesc, t.toString());
                appDao.queryAllShowed()
                        .compose(new SIOMTransformer<>())
                        .map(apps -> filterAppByAddedAndAi(apps, false, true))
                        .subscribe(EbnewApiSubscriber);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                appDao.queryAllShowed()
                        .compose(new SIOMTransformer<>())
                        .map(apps -> filterAppByAddedAndAi(apps, aBoolean, true))
                        .subscribe(EbnewApiSubscriber);
            }
        });
    }

    /**
     * When supportAi is true, the AI entry is kept and rewritten with the AI detail link, shown,
     * and given sort index 0; otherwise it is dropped. Every other app is kept whatever the flags,
     * and the result is sorted by AppRoom's natural order.
     */
    public List<AppRoom> filterAppByAddedAndAi(List<AppRoom> apps, boolean supportAi, boolean isAdded) {
        List<AppRoom> rst = new ArrayList<>();
        for (AppRoom app : apps) {
            if(AI_APP_ID.equals(app.getResId())){
                if(supportAi){
                    app.setHref(UrlManager.INSTANCE.getTalleRioAiDetail(""));
                    app.setIsShow(1);
                    app.setSortIdx(0);
                    rst.add(app);
                }
                continue;
            }
            if (isAdded) {
                if (app.getIsShow() == 1) {
                    rst.add(app);
                } else {
                    rst.add(app);
                }
            } else {
                rst.add(app);
            }
        }
        Collections.sort(rst);
        return rst;
    }

    public void checkHasAI(final EbnewApiSubscriber<Boolean> cb) {
        // Zipping waits for all three permission responses before emitting, and if any one request
        // fails the subscriber's error path runs instead.
        final Flowable<EBApiResult<Boolean>> gpt1 = EbnewApplication.getInstance().api.getUserPermissionByAlias("longdaogpt_gptUse");
        final Flowable<EBApiResult<Boolean>> gpt2 = EbnewApplication.getInstance().api.getUserPermissionByAlias("longdaogpt_gptUse-zc");
        final Flowable<EBApiResult<Boolean>> gpt3 = EbnewApplication.getInstance().api.getUserPermissionByAlias("longdaogpt_gptUse-institution");
        Flowable.zip(
                gpt1,
                gpt2,
                gpt3,
                (res1, res2, res3) -> {
                    L.d("checkHasAI", "res: " + res1 + res2 + res3);
                    // On devices whose manufacturer or brand matches this string, AI is reported
                    // absent whatever the permissions say.
                    if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.BRAND.equalsIgnoreCase("HUAWEI")) {
                        return false;
                    }
                    // Otherwise any one granted permission, or the user being a supplier, is
                    // enough to enable AI.
                    return res1.getResultData() ||
                            res2.getResultData() ||
                            res3.getResultData() ||
                            UserManager.getInstance().isSupplier();
                }).compose(new SIOMTransformer<>()).subscribe(cb);
    }

    /**
     * 查询所有应用
     */
    public void queryAllApp(EbnewApiSubscriber<List<AppRoom>> EbnewApiSubscriber) {
        appDao.queryAll().compose(new SIOMTransformer<>()).subscribe(EbnewApiSubscriber);
    }

    /**
     * 保存 添加的应用列表
     */
    public void storeApps(List<AppRoom> apps, EbnewApiSubscriber<String> sub) {
        // Visible and hidden ids go into two comma-joined strings, and sortIdx records each app's
        // 1-based position in the given list. For example [A shown, B hidden, C shown] gives ids
        // "A,C", hidden ids "B" and sort indexes 1, 2, 3.
        List<String> ids = new ArrayList<>();
        List<String> hideIds = new ArrayList<>();
        for (AppRoom app : apps) {
            if (app.getIsShow() == 1) {
                ids.add(app.getResId());
            } else {
                hideIds.add(app.getResId());
            }
            app.setSortIdx(ids.size() + hideIds.size());//本地顺序同保存的顺序
        }
        String idStr = String.join(",", ids);
        String hideIdStr = String.join(",", hideIds);
        Flowable<EBApiResult<String>> stringEBApiResultFlowable;
        if (!TextUtils.isEmpty(EbnewApplication.getInstance().getCustomServer())) {
            stringEBApiResultFlowable = EbnewApplication.getInstance().customApi.saveUserApps(idStr, hideIdStr, "APP");
        } else {
            stringEBApiResultFlowable = EbnewApplication.getInstance().api.saveUserApps(idStr, hideIdStr, "APP");
        }
        stringEBApiResultFlowable
                .map(stringEBApiResult -> {
                    // The local rows, carrying their new sort indexes, are written only once the
                    // server save has responded.
                    appDao.insert(apps);
                    return stringEBApiResult.getResultData();
                })
                .compose(new SIOMTransformer<>())
                .subscribe(sub);
    }
}
