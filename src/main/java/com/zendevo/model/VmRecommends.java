/*
 * Pages recommended projects from the API into a list LiveData. Separate LiveData report whether
 * paging has ended and any request error. Callers register all observers through ob first, then
 * call reqRecommends with rising page numbers; page 1 reloads the list and later pages go through
 * loadMore. remove edits the list locally and notifies the observer saved by ob directly, with no
 * request.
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
import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.util.rxhelpers.SIOMTransformer;

import java.util.List;

public class VmRecommends extends ViewModel {

    private final LiveRecommends mRecommendProjects = new LiveRecommends();
    private final MutableLiveData<Boolean> loadDone = new MutableLiveData<>();
    private final MutableLiveData<Pair<Throwable, String>> error = new MutableLiveData<>();
    /**
     * Kept as a field instead of being registered on the LiveData, so only remove calls it; it
     * stays null until ob runs.
     */
    private Observer<List<RecommendProjectDto>> dataRemoveOb;

    public void reqRecommends(EbNewApi api, int pageNum, int pageSize) {
        String webToken = LoginSPInterface.INSTANCE.getWebToken();
        // With no stored web token, no request is made and none of the LiveData values change.
        if (!TextUtils.isEmpty(webToken)) {
            api.projectWithScore(webToken, pageNum, pageSize)
                    .filter(new ApiAuthPredicate())
                    .map(EBApiResult::getResultData)
                    .compose(new SIOMTransformer<>())
                    .subscribe(new EbnewApiSubscriber<PageResult<List<RecommendProjectDto>>>() {
                        @Override
                        protected void handleError(Throwable t, String errDesc) {
                            error.postValue(new Pair<>(t, errDesc));
                        }

                        @Override
                        public void onNext(PageResult<List<RecommendProjectDto>> listPageResult) {
                            if (pageNum == 1) {
                                mRecommendProjects.reload(listPageResult.getTableData());
                            } else {
                                mRecommendProjects.loadMore(listPageResult.getTableData());
                            }
                            // Paging ends when this page is at or past the server's page count, or
                            // when it returned fewer rows than asked for. For example, pageNum 2,
                            // totalPage 5, pageSize 20 and 12 rows give true because 12 < 20.
                            boolean done = pageNum >= listPageResult.getTotalPage()
                                    || listPageResult.getTableData().size() < pageSize;
                            loadDone.postValue(done);
                        }
                    });
        }
    }

    public void remove(RecommendProjectDto info) {
        mRecommendProjects.remove(info);
        // ob must have been called first; the observer receives the list as it stands after the
        // removal.
        dataRemoveOb.onChanged(mRecommendProjects.getValue());
    }

    public void ob(LifecycleOwner owner,
                   Observer<List<RecommendProjectDto>> dataOb,
                   Observer<List<RecommendProjectDto>> dataRemoveOb,
                   Observer<Boolean> loadDoneOb,
                   Observer<Pair<Throwable, String>> errOb) {
        this.dataRemoveOb = dataRemoveOb;
        mRecommendProjects.observe(owner, dataOb);
        loadDone.observe(owner, loadDoneOb);
        error.observe(owner, errOb);
    }
}
