/*
 * Loads the paged project list for one followed buyer and follows or unfollows a buyer, reporting
 * outcomes to a view that is held only weakly, so a destroyed screen can be collected while
 * requests are pending. Each subscriber callback reads the view back from the weak reference and
 * returns early if it has been cleared. Follow results also update the shared VmFollow view model
 * and post the FollowDto on the "follow_buyer" LiveEventBus channel. That view model is obtained
 * only in syncFollows, so syncFollows must run before a follow request succeeds.
 */
package com.zendevo.presenter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.PageResult;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.ProjectDto;
import com.zendevo.manager.HomeActionManager;
import com.zendevo.manager.ProjectOfBuyerManager;
import com.zendevo.model.LiveEventBus;
import com.zendevo.model.VmFollow;
import com.zendevo.presenter.contract.ProjectOfBuyerContract;

import io.reactivex.subscribers.DefaultSubscriber;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：关注采购人项目列表P
 */
public class ProjectOfBuyerPresenter implements ProjectOfBuyerContract.IProjectOfBuyerPresenter {
    private final WeakReference<ProjectOfBuyerContract.IProjectOfBuyerView> weakUi;
    ProjectOfBuyerManager projectOfBuyerManager;
    HomeActionManager homeActionManager;
    VmFollow vmFollows;

    public ProjectOfBuyerPresenter(ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView) {
        weakUi = new WeakReference<>(projectOfBuyerView);
        projectOfBuyerManager = ProjectOfBuyerManager.getInstance();
        homeActionManager = HomeActionManager.getInstance();
    }

    @Override
    public void loadProjectList(String ebCompanyId, String keyword, int pageNum) {
        // Page size is fixed at 10 and containCareless is always sent as "true". keyWord is added
        // only for a non-empty keyword, so null and "" both mean no keyword filter.
        final Map<String, String> params = new HashMap<>(3);
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "10");
        params.put("companyId", ebCompanyId);
        params.put("containCareless", Boolean.TRUE.toString());
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyWord", keyword);
        }
        projectOfBuyerManager.requestProjectOfBuyerList(params, new DefaultSubscriber<EBApiResult<PageResult<List<ProjectDto>>>>() {
            @Override
            public void onNext(EBApiResult<PageResult<List<ProjectDto>>> apiResult) {
                ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView = weakUi.get();
                if (projectOfBuyerView == null)
                    return;
                if (apiResult != null && apiResult.getResultData() != null && apiResult.getResultData().getTableData() != null && apiResult.getResultData().getTableData().size() > 0) {
                    projectOfBuyerView.onReceiveList(apiResult.getResultData().getTableData(), pageNum);
                } else {
                    // An empty or missing table is handled by page. For pageNum 1 the string in
                    // params is "1" and the empty view is shown; for a later page such as 3, only
                    // a message is shown.
                    if ("1".equals(params.get("pageNum"))) {
                        projectOfBuyerView.showEmptyView();
                        return;
                    }
                    projectOfBuyerView.showMsg("获取推荐数据失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView = weakUi.get();
                if (projectOfBuyerView == null)
                    return;
                projectOfBuyerView.errorOnly();

            }

            @Override
            public void onComplete() {
                ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView = weakUi.get();
                if (projectOfBuyerView == null)
                    return;
                // Runs after every stream that finishes normally, including one where onNext
                // already delivered rows, so it fires whether or not rows arrived.
                projectOfBuyerView.errorOrEnd();
            }
        });
    }

    @Override
    public void followBuyer(final FollowDto follow, String jsonStr) {
        homeActionManager.followOrCancel(jsonStr, new DefaultSubscriber<EBApiResult<Integer>>() {
            @Override
            public void onNext(EBApiResult<Integer> integerEBApiResult) {
                String msg;
                if (integerEBApiResult.isSuccess()) {
                    // Status 1 means a follow request; any other status, or a null follow, is
                    // handled as a cancel.
                    if (follow != null && follow.getStatus() == 1) {
                        msg = "关注成功";
                        vmFollows.addFollow(follow);
                    } else {
                        msg = "取消关注成功";
                        vmFollows.cancelFollow(follow);
                    }
                    // The event is posted for both follow and cancel. These shared-state updates
                    // happen before the weak view check, so they still run if the screen is gone.
                    LiveEventBus.getDefault("follow_buyer", FollowDto.class).postValue(follow);
                } else {
                    if (follow != null && follow.getStatus() == 1) {
                        msg = "关注失败";
                    } else {
                        msg = "取消关注失败";
                    }
                }
                ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView = weakUi.get();
                if (projectOfBuyerView == null) return;
                projectOfBuyerView.showMsg(msg);
                // upDateUi runs only on success; a failure only shows the message.
                if(integerEBApiResult.isSuccess()){
                    projectOfBuyerView.upDateUi();
                }
            }

            @Override
            public void onError(Throwable e) {
                ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView = weakUi.get();
                if (projectOfBuyerView == null) return;
                // Errors show the throwable's own message, without the follow or cancel wording
                // used in onNext.
                projectOfBuyerView.showMsg(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void syncFollows(ViewModelStoreOwner activityViewModelStoreOwner) {
        // ViewModelProvider returns one VmFollow per owner and class, so presenters given the same
        // owner share the same followed list.
        vmFollows = new ViewModelProvider(activityViewModelStoreOwner).get(VmFollow.class);
    }

    public static ProjectOfBuyerPresenter create(ProjectOfBuyerContract.IProjectOfBuyerView projectOfBuyerView) {
        return new ProjectOfBuyerPresenter(projectOfBuyerView);
    }
}
