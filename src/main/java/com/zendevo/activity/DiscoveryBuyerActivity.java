/*
 * Lists recommended buyers five at a time under a header with a search entry and a change button
 * that pages through results, and lets the user open a buyer's projects or follow one. The
 * activity is the view side of a presenter pair: it builds request maps for
 * DiscoveryBuyerPresenter, which answers through the DiscoveryBuyerContract callbacks.
 * mRecommendPageNum is the shared state; the change button moves it, and the callbacks test for
 * page 1 to decide on the skeleton and the change button. The UI callbacks return early once
 * onDestroy has nulled the bindings.
 */
package com.zendevo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.adapter.RecommendBuyerItemAdapter;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerDiscoveryBuyerComponent;
import com.zendevo.databinding.ActivityDiscoveryBuyerBinding;
import com.zendevo.databinding.HeaderDiscoveryBuyerBinding;
import com.zendevo.dto.FollowDto;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.model.LiveEventBus;
import com.zendevo.presenter.DiscoveryBuyerPresenter;
import com.zendevo.presenter.contract.DiscoveryBuyerContract;
import com.zendevo.presenter.module.DiscoveryBuyerModules;
import com.zendevo.util.EliminateMagicUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DiscoveryBuyerActivity extends AbsBaseActivity implements DiscoveryBuyerContract.IDiscoveryBuyerView {

    /**
     * Set by DaggerDiscoveryBuyerComponent in onCreate; it is package-visible so the generated
     * injector can assign it.
     */
    @Inject
    DiscoveryBuyerPresenter discoveryBuyerPresenter;
    ActivityDiscoveryBuyerBinding binding;
    RecommendBuyerItemAdapter recommendBuyerItemAdapter;
    HeaderDiscoveryBuyerBinding headerBinding;
    //推荐列表的pageNum
    int mRecommendPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiscoveryBuyerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection must come before initView, because initView ends in loadData, which calls the
        // presenter.
        DaggerDiscoveryBuyerComponent.builder()
                .discoveryBuyerModules(new DiscoveryBuyerModules(this))
                .build().inject(this);

        initView();

        //这里请求已关注的数据
        discoveryBuyerPresenter.syncFollows(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before the bindings are nulled, and any later callback then
        // stops at the isNull guards.
        discoveryBuyerPresenter.release();
        binding = null;
        headerBinding = null;
    }

    private void initView() {
        binding.cancel.setOnClickListener(v -> finish());

        binding.tvMyFollow.setOnClickListener(v -> MyFollowActivity.launch(getActivity()));


        binding.incEmpty.tvGoHome.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.setAction("com.ebnew.jump_to_activity");
            intent.putExtra("com.zendevo.operation.jump.tab", 0);
            startActivity(intent);
            //回首页也要切到推荐页
            LiveEventBus.getDefault("jump_to_recommend", String.class).postValue("");
        });
        // initRecommendList must run before loadData so the adapter exists when the first page
        // arrives.
        initRecommendList();

        loadData();
    }


    private void setListHeader() {
        headerBinding = HeaderDiscoveryBuyerBinding.inflate(getLayoutInflater());
        headerBinding.tvSearch.setOnClickListener(v -> SearchHistoryActivity.launch(getActivity(), null, SearchHistoryActivity.BUSINESS_TYPE_BUYER));
        headerBinding.llChange.setOnClickListener(v -> {
            //执行动画
            Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_round_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            headerBinding.ivSearch.startAnimation(rotateAnimation);
            // A short page after page 1 means the end was reached, so the list wraps. Example:
            // page 3 returned 2 rows, so the next tap goes back to 1; page 2 returned 5 rows, so
            // the next tap asks for page 3.
            boolean isLastPage = mRecommendPageNum > 1 && (recommendBuyerItemAdapter.getDataList() == null || recommendBuyerItemAdapter.getDataList().size() < 5);
            if (isLastPage) {
                //回到第一页
                mRecommendPageNum = 1;
            } else {
                //pageNum 加一
                mRecommendPageNum++;
            }
            Map<String, String> params = new HashMap<>(3);
            params.put("pageNum", String.valueOf(mRecommendPageNum));
            params.put("pageSize", "5");
            params.put("companyName", "");
            // The rotation started above keeps turning until setRecommendBuyerList clears it.
            discoveryBuyerPresenter.loadRecommendBuyerList(params);
        });
        // This needs the adapter that initRecommendList creates, so setListHeader is only called
        // after that.
        recommendBuyerItemAdapter.setHeaderView(headerBinding.getRoot(), binding.recommendList);
    }


    private void initRecommendList() {
        binding.recommendList.setHasFixedSize(true);
        binding.recommendList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendBuyerItemAdapter = new RecommendBuyerItemAdapter();
        // Inside this anonymous class, this would mean the listener, so getActivity() is used to
        // reach the activity.
        recommendBuyerItemAdapter.setOnItemClickListener(new RecommendBuyerItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FollowDto follow) {
                //查看该采购商的项目
                ProjectOfBuyerActivity.launch(getActivity(), follow, null);

            }

            @Override
            public void onFollowClick(FollowDto follow) {
                //添加订阅客户，把item本体附加上去
                Gson gson = new Gson();
                // The one followed buyer is wrapped in a list so the JSON is an array; one item
                // serializes as [{...}].
                List<FollowDto> data = new ArrayList<>();
                data.add(follow);
                String json = gson.toJson(data);
                discoveryBuyerPresenter.followBuyer(follow, json);
            }
        });
        setListHeader();
        binding.recommendList.setAdapter(recommendBuyerItemAdapter);
    }


    /**
     * Resets to page 1 so the first response hides the skeleton and decides whether the change
     * button is shown.
     */
    private void loadData() {
        mRecommendPageNum = 1;
        Map<String, String> params = new HashMap<>(3);
        params.put("pageNum", String.valueOf(mRecommendPageNum));
        params.put("pageSize", "5");
        params.put("companyName", "");
        discoveryBuyerPresenter.loadRecommendBuyerList(params);
    }


    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DiscoveryBuyerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setRecommendBuyerList(List<FollowDto> data) {
        if (EliminateMagicUtil.isNull(getActivity()) || EliminateMagicUtil.isNull(headerBinding) || EliminateMagicUtil.isNull(binding))
            return;
        headerBinding.ivSearch.clearAnimation();
        // The skeleton placeholder covers only the first load; later pages leave it as it is.
        if (mRecommendPageNum == 1) {
            binding.skeleton.skeletonView.setVisibility(View.GONE);
        }
        // On page 1, fewer than five rows means there is no second page, so the button is hidden:
        // 3 rows hide it, 5 rows show it. Later pages always show it so the user can wrap back.
        if (mRecommendPageNum == 1 && (data == null || data.size() < 5)) {
            headerBinding.llChange.setVisibility(View.GONE);
        } else {
            headerBinding.llChange.setVisibility(View.VISIBLE);
        }

        recommendBuyerItemAdapter.reload(data);
    }

    @Override
    public void showMsg(String mag) {
        if (EliminateMagicUtil.isNull(getActivity()) || EliminateMagicUtil.isNull(headerBinding) || EliminateMagicUtil.isNull(binding))
            return;
        Toast.makeText(getApplicationContext(), mag, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void notifyListChange() {
        if (EliminateMagicUtil.isNull(getActivity()) || EliminateMagicUtil.isNull(headerBinding) || EliminateMagicUtil.isNull(binding))
            return;
        recommendBuyerItemAdapter.notifyDataSetChanged();
    }


    @Override
    public void showEmptyView() {
        if (EliminateMagicUtil.isNull(getActivity()) || EliminateMagicUtil.isNull(headerBinding) || EliminateMagicUtil.isNull(binding))
            return;
        headerBinding.llChange.setVisibility(View.GONE);
        binding.incEmpty.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void reloadList() {
        // Requests the current page again without changing mRecommendPageNum, unlike the change
        // button.
        Map<String, String> params = new HashMap<>(3);
        params.put("pageNum", String.valueOf(mRecommendPageNum));
        params.put("pageSize", "5");
        params.put("companyName", "");
        discoveryBuyerPresenter.loadRecommendBuyerList(params);
    }

    @Override
    public void setErrorOrEnd() {
        if (EliminateMagicUtil.isNull(getActivity()) || EliminateMagicUtil.isNull(headerBinding) || EliminateMagicUtil.isNull(binding))
            return;
        // A failed or ended first load still hides the skeleton.
        if (mRecommendPageNum == 1) {
            binding.skeleton.skeletonView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this activity for the listeners and anonymous classes above.
     */
    protected Activity getActivity() {
        return this;
    }
}
