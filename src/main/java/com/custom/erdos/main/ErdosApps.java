/*
 * Shows the user's added apps in a four-column grid under a banner header, plus an empty-state
 * view with its own banner pager and a link to app settings. AppFragmentPresenter, created in
 * onCreate with this fragment as its UI, is started in onActivityCreated and asked to reload on
 * pull-down refresh. The IAppsContract.IAppUiPresenter callbacks implemented here fill the grid,
 * banners and empty view. An EventBus AppsUpdateEvent reloads the apps directly. unReferBinding
 * clears the bindings, so the callbacks check them for null before touching views.
 */
package com.custom.erdos.main;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.adapter.AppGridAdapter;
import com.zendevo.adapter.HomeAdvAdapter;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.databinding.AppListAdHeaderBinding;
import com.zendevo.databinding.FragmentAppManagementBinding;
import com.zendevo.databinding.ItemAppFragmentEmptyBinding;
import com.zendevo.event.AppsUpdateEvent;
import com.zendevo.function.apps.AppSettingActivity;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.AppFragmentPresenter;
import com.zendevo.support.statistics.StatisticsSupport;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ErdosApps extends AbsBaseVmFragment implements IAppsContract.IAppUiPresenter {
    /**
     * 整体布局
     */
    FragmentAppManagementBinding binding;
    /**
     * 应用的布局
     */
    private AppGridAdapter appsAdapter;
    /**
     * Feeds the banner pager in the list header; mEmptyAdapter gets the same banners for the
     * empty-state pager.
     */
    private HomeAdvAdapter bannerAdapter;
    /**
     * banner 头布局
     */
    AppListAdHeaderBinding adHeaderBinding;
    /**
     * 空布局
     */
    ItemAppFragmentEmptyBinding headerEmptyBinding;
    private HomeAdvAdapter mEmptyAdapter;
    /**
     * xml 绑定的根目录
     */
    View rootView;
    /**
     * 触发处理事件
     */
    AppFragmentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is linked to this UI before any other lifecycle step can call it.
        presenter = new AppFragmentPresenter();
        presenter.setUiPresenter(this);
        // 注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAppManagementBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * appsAdapter must exist before initListViewHeader, which attaches the header to it and then
     * sets it on the list.
     */
    protected void initView() {
        //设置单行展示的列数
        int spanCount = 4;
        appsAdapter = new AppGridAdapter(mActivity, spanCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
        binding.appList.setLayoutManager(layoutManager);
        binding.appXContainer.setPinnedTime(500);
        //item是否可以左右移动
        binding.appXContainer.setMoveForHorizontal(true);
        //是否能上拉加载
        binding.appXContainer.setPullLoadEnable(true);
        //是否自动加载更多
        binding.appXContainer.setAutoLoadMore(false);
        //是否是上拉Load更多模式
        binding.appXContainer.enableReleaseToLoadMore(true);
        //当Recyclerview加载不满的时候，是否可以上拉加载更多
        binding.appXContainer.enableRecyclerViewPullUp(false);
        //加载完成后是否可以上拉
        binding.appXContainer.enablePullUpWhenLoadCompleted(false);
        initListViewHeader();
        initEmptyViewHeader();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the bindings and headers already exist
        // when the presenter starts.
        presenter.init();
    }

    @Override
    public void onDestroy() {
        // 注销事件
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void unReferBinding() {
        // With these set to null, later presenter callbacks hit their null checks and skip view
        // work.
        binding = null;
        headerEmptyBinding = null;
        adHeaderBinding = null;
    }


    @Override
    public void bindViewAction() {
        if (null == binding) {
            return;
        }
        // Only pull-down refreshes reload data; calls with isPullDown false do nothing.
        binding.appXContainer.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (isPullDown) {
                    presenter.requestData();
                }
            }
        });
        // One listener opens app settings from both the list header and the empty-state header.
        View.OnClickListener listener = view -> {
            AppSettingActivity.launch(getActivity());
        };

        adHeaderBinding.goSetting.setOnClickListener(listener);
        headerEmptyBinding.emptyHeader.goSetting.setOnClickListener(listener);
    }

    @Override
    public void errPage(Exception e, String error) {
        if (null == binding) {
            return;
        }
        // On error only the refresh indicator stops; the grid keeps whatever it last showed.
        binding.appXContainer.stopRefresh();
    }

    @Override
    public void emptyPage() {
        if (null == binding|| null == headerEmptyBinding) {
            return;
        }
        headerEmptyBinding.emptyHeader.adPage.setVisibility(View.VISIBLE);
        // The empty-state banner opens on the same page the list header banner was showing.
        headerEmptyBinding.emptyHeader.adPage.setCurrentItem(adHeaderBinding.adPage.getCurrentItem());
        binding.appXContainer.enableEmptyView(true);
    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void hideLoadingPage() {
        if (null == binding) {
            return;
        }
        binding.appXContainer.stopRefresh();
    }

    @Override
    public void bindApps(List<AppRoom> result) {
        if (null == binding) {
            return;
        }
        // Replaces the whole grid content, stops the refresh, and hides the empty view.
        appsAdapter.setContent(result);
        appsAdapter.notifyDataSetChanged();
        binding.appXContainer.stopRefresh();
        binding.appXContainer.enableEmptyView(false);
    }


    private void initListViewHeader() {
        adHeaderBinding = AppListAdHeaderBinding.inflate(getLayoutInflater());
        bannerAdapter = new HomeAdvAdapter(getActivity(), true);
        adHeaderBinding.adPage.setAdapter(bannerAdapter);
        appsAdapter.setHeaderView(adHeaderBinding.getRoot(), binding.appList);
        binding.appList.setAdapter(appsAdapter);
    }

    private void initEmptyViewHeader() {
        headerEmptyBinding = ItemAppFragmentEmptyBinding.inflate(getLayoutInflater());
        mEmptyAdapter = new HomeAdvAdapter(getActivity(), true);
        headerEmptyBinding.emptyHeader.adPage.setAdapter(mEmptyAdapter);
        binding.appXContainer.setEmptyView(headerEmptyBinding.getRoot());

        SpannableStringBuilder builder = new SpannableStringBuilder("请到“设置”进行添加");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppSettingActivity.launch(getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.common_blue));
                ds.setUnderlineText(false);
            }
        };
        // Indexes 3 to 5, end exclusive, cover the two characters 设置 inside the quotes, so only
        // that word is clickable, shown in common_blue without underline.
        builder.setSpan(clickableSpan, 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan.
        headerEmptyBinding.noticeDesc2.setMovementMethod(LinkMovementMethod.getInstance());
        headerEmptyBinding.noticeDesc2.setText(builder);
    }

    @Override
    public void showBanners(List<BannerResult.BannerData> banners) {
        if (null == adHeaderBinding || null == headerEmptyBinding) {
            return;
        }
        // Both banner adapters get the same list, and the indicators are sized by banners.size().
        bannerAdapter.setData(banners);
        bannerAdapter.notifyDataSetChanged();
        adHeaderBinding.adCircleIndicator.setViewPager(adHeaderBinding.adPage, banners.size());
        mEmptyAdapter.setData(banners);
        mEmptyAdapter.notifyDataSetChanged();
        headerEmptyBinding.emptyHeader.adCircleIndicator.setViewPager(adHeaderBinding.adPage, banners.size());
    }

    // 事件处理函数
    public void onEventMainThread(AppsUpdateEvent event) {
        // 更新UI
        AppManager.getInstance().queryAddedApp(new EbnewApiSubscriber<List<AppRoom>>() {
            @Override
            public void onNext(List<AppRoom> list) {
                bindApps(list);
                //添加日志埋点
                StatisticsSupport.oneShot("0030010012", list);
            }

            @Override
            protected void handleError(Throwable e, String errDesc) {
            }
        });
    }
}
