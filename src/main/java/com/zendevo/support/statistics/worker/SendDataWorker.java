/*
 * WorkManager job that uploads the current user's stored statistics records and deletes them
 * locally once the server answers. It gets the user from StatisticsSupport and queries the DAO for
 * that user's rows. It then serializes the rows to JSON with fastjson and posts them with the
 * user's token.
 */
package com.zendevo.support.statistics.worker;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.alibaba.fastjson.JSON;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.api.ApiResult;
import com.zendevo.support.statistics.api.RetroService;
import com.zendevo.support.statistics.api.StatisticsApi;
import com.zendevo.support.statistics.api.UrlManager;
import com.zendevo.support.statistics.dao.StatisticsDB;
import com.zendevo.support.statistics.dao.StatisticsDao;
import com.zendevo.support.statistics.entity.BriveVikStatistics;

import io.reactivex.subscribers.DefaultSubscriber;

import java.util.List;

public class SendDataWorker extends Worker {

    /**
     * Built once per worker instance, using the server address UrlManager returns at that moment.
     */
    private final StatisticsApi api = RetroService.createService(UrlManager.INSTANCE.getServer(), StatisticsApi.class);
    private final StatisticsDao dao;

    public SendDataWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        dao = StatisticsDB.getDb(appContext).getStatisticsDao();
    }

    @Override
    public ListenableWorker.Result doWork() {


        StatisticsSupport.CurrUsr currUsr = StatisticsSupport.currUsr();

        // Without a current user there are no ids to scope the query, so the run is reported as
        // failed.
        if (null == currUsr) return ListenableWorker.Result.failure();

        List<BriveVikStatistics> list = dao.queryByUserNow(currUsr.getUId(), currUsr.getUcId());
        // A null or empty result means there is nothing to upload, which counts as success.
        if (null == list || list.isEmpty()) return ListenableWorker.Result.success();

        String json = JSON.toJSONString(list);

        Log.d("UploadLogWorker", "处理数据：" + json);

        // Rows are deleted only in onNext, after a server response arrives. On error they stay in
        // the database.
        api.send(currUsr.getToken(), json)
                .subscribe(new DefaultSubscriber<ApiResult<String>>() {
                    @Override
                    public void onNext(ApiResult<String> stringApiResult) {
                        Log.i("Work delete:", dao.deleteThese(list) + "");
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.i("UploadLogWorker onError", t.toString());
                    }

                    @Override
                    public void onComplete() { }
                });

        // Success is returned whatever the upload outcome, so WorkManager does not retry this run.
        return ListenableWorker.Result.success();
    }
}
