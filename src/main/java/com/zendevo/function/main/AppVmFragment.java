/*
 * Shows the user's added apps in a four-column grid, with a banner header above it, inside a
 * pull-to-refresh container that switches to an empty view carrying its own copy of the banner.
 * The presenter is injected in onCreate, and initView builds the adapters and headers in
 * onViewCreated. presenter.init then runs in onActivityCreated, after both are ready. The view
 * bindings are released in unReferBinding while the fragment itself lives on, so the contract
 * callbacks check for null bindings before touching views. An EventBus subscription re-queries the
 * added apps whenever an AppsUpdateEvent is posted.
 */
package com.zendevo.function.main;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.andview.refreshview.XRefreshView;
import com.zendevo.R;
import com.zendevo.adapter.AppGridAdapter;
import com.zendevo.adapter.HomeAdvAdapter;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.AbsBaseVmFragment;
import com.zendevo.component.DaggerAppsFragmentComponent;
import com.zendevo.databinding.AppListAdHeaderBinding;
import com.zendevo.databinding.FragmentAppManagementBinding;
import com.zendevo.databinding.ItemAppFragmentEmptyBinding;
import com.zendevo.event.AppsUpdateEvent;
import com.zendevo.function.apps.AppSettingActivity;
import com.zendevo.function.apps.IAppsContract;
import com.zendevo.manager.AppManager;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.AppFragmentPresenter;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.UiAppsModule;
import com.zendevo.support.statistics.StatisticsSupport;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class AppVmFragment extends AbsBaseVmFragment implements IAppsContract.IAppUiPresenter {
    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    AppFragmentPresenter presenter;
    /**
     * The bindings are set to null in unReferBinding, and every callback that uses them returns
     * early in that state.
     */
    FragmentAppManagementBinding binding;
    ItemAppFragmentEmptyBinding headerEmptyBinding;
    AppListAdHeaderBinding adHeaderBinding;

    View rootView;

    private AppGridAdapter appsAdapter;
    /**
     * Two banner adapters exist because the list header and the empty view each have their own
     * pager; showBanners feeds both the same data.
     */
    private HomeAdvAdapter mEmptyAdapter;
    private HomeAdvAdapter bannerAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onActivityCreated calls presenter.init, or presenter
        // would still be null.
        DaggerAppsFragmentComponent.builder()
                .uiAppsModule(new UiAppsModule(this))
                .apiServiceModule(new ApiServiceModule())
                .appManagerModule(new AppManagerModule())
                .build().inject(this);

        // Registration follows the fragment's lifetime, not the view's, so events can arrive after
        // the bindings are released; bindApps guards against that.
        EventBus.getDefault().register(this);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppManagementBinding.inflate(inflater,container,false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    /**
     * Order matters: appsAdapter must exist before initListViewHeader attaches the header to it,
     * and both header methods need binding to be set.
     */
    protected void initView(){
        // The adapter's column count of 4 matches the grid layout manager's span count below.
        appsAdapter = new AppGridAdapter(mActivity, 4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.appList.setLayoutManager(gridLayoutManager);
        binding.appXContainer.setPinnedTime(500);
        binding.appXContainer.setMoveForHorizontal(true);
        binding.appXContainer.setPullLoadEnable(true);
        binding.appXContainer.setAutoLoadMore(false);
        binding.appXContainer.enableReleaseToLoadMore(true);
        binding.appXContainer.enableRecyclerViewPullUp(false);
        binding.appXContainer.enablePullUpWhenLoadCompleted(false);
        initListViewHeader();
        initEmptyViewHeader();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the adapters and headers the presenter's
        // callbacks rely on already exist.
        presenter.init();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * No separate loading view exists; hideLoadingPage only stops the container's refresh
     * animation.
     */
    @Override
    public void showLoadingPage() {

    }

    @Override
    protected void unReferBinding() {
        // Nulling these lets the early-return guards skip callbacks that arrive after the view is
        // destroyed.
        binding = null;
        headerEmptyBinding = null;
        adHeaderBinding =null;
    }

    @Override
    public void bindViewAction() {
        if(binding == null){
            return;
        }
        // Only a pull-down triggers a data request; a callback with isPullDown false does nothing
        // here.
        binding.appXContainer.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (isPullDown) {
                    presenter.requestData();
                }
            }
        });

        // One listener serves the settings buttons in both headers. The headers are created in
        // initView, so this must run after onViewCreated.
        View.OnClickListener goSetting_listener = v -> AppSettingActivity.launch(getActivity());
        adHeaderBinding.goSetting.setOnClickListener(goSetting_listener);
        headerEmptyBinding.emptyHeader.goSetting.setOnClickListener(goSetting_listener);

    }

    @Override
    public void errPage(Exception e, String result) {
        if(binding == null){
            return;
        }
        // On error, the refresh is stopped and the previously bound apps stay on screen.
        binding.appXContainer.stopRefresh();
    }

    @Override
    public void emptyPage() {
        if(binding == null || headerEmptyBinding == null){
            return;
        }
        headerEmptyBinding.emptyHeader.adPage.setVisibility(View.VISIBLE);
        // Starts the empty view's banner on the page the list header banner is showing, so
        // switching views keeps the same banner in front.
        headerEmptyBinding.emptyHeader.adPage.setCurrentItem(adHeaderBinding.adPage.getCurrentItem());
        binding.appXContainer.enableEmptyView(true);
    }

    @Override
    public void hideLoadingPage() {
        if(binding == null){
            return;
        }
        binding.appXContainer.stopRefresh();
    }

    @Override
    public void bindApps(List<AppRoom> apps) {
        if(binding == null){
            return;
        }
        // Replaces the whole content and redraws the grid, then turns off the empty view so the
        // list becomes visible again.
        appsAdapter.setContent(apps);
        appsAdapter.notifyDataSetChanged();
        binding.appXContainer.stopRefresh();
        binding.appXContainer.enableEmptyView(false);
    }

    private void initListViewHeader() {
        //将Header View转换过来
        adHeaderBinding = AppListAdHeaderBinding.inflate(getLayoutInflater());
        bannerAdapter = new HomeAdvAdapter(getActivity(), true);
        adHeaderBinding.adPage.setAdapter(bannerAdapter);
        // The header is attached to the adapter before the adapter is set on the RecyclerView.
        appsAdapter.setHeaderView(adHeaderBinding.getRoot(),binding.appList);
        binding.appList.setAdapter(appsAdapter);

    }

    private void initEmptyViewHeader() {
        headerEmptyBinding = ItemAppFragmentEmptyBinding.inflate(getLayoutInflater());
        mEmptyAdapter = new HomeAdvAdapter(getActivity(), true);
        headerEmptyBinding.emptyHeader.adPage.setAdapter(mEmptyAdapter);
        binding.appXContainer.setEmptyView(headerEmptyBinding.getRoot());

        // In this text, index 2 is the opening quote and indices 3 and 4 are 设置, which is the
        // range the span below covers; any change to the text means updating those offsets.
        SpannableStringBuilder clickWholesSss = new SpannableStringBuilder("请到“设置”进行添加");
        ClickableSpan clickWholeSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingActivity.launch(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Tints the clickable word with the common blue color and drops the default
                // underline.
                ds.setColor(getResources().getColor(R.color.common_blue));
                ds.setUnderlineText(false);
            }
        };
        // 只有“设置”两个字可点击
        clickWholesSss.setSpan(clickWholeSpan, 3, 5, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView ignores taps on the ClickableSpan.
        headerEmptyBinding.noticeDesc2.setMovementMethod(LinkMovementMethod.getInstance());
        headerEmptyBinding.noticeDesc2.setText(clickWholesSss);
    }

    @Override
    public void showBanners(List<BannerResult.BannerData> data) {
        if(adHeaderBinding == null || headerEmptyBinding == null){
            return;
        }
        bannerAdapter.setData(data);
        bannerAdapter.notifyDataSetChanged();
        // The indicator shows one dot per banner; e.g. three banners give three dots. The empty
        // view's indicator below gets the same count.
        adHeaderBinding.adCircleIndicator.setViewPager(adHeaderBinding.adPage, data.size());
        mEmptyAdapter.setData(data);
        mEmptyAdapter.notifyDataSetChanged();
        headerEmptyBinding.emptyHeader.adCircleIndicator.setViewPager(headerEmptyBinding.emptyHeader.adPage, data.size());
    }

    /**
     * EventBus calls this on the main thread, chosen by the onEventMainThread method name. Errors
     * from the query are ignored, so the grid keeps its current content when the query fails.
     */
    public void onEventMainThread(AppsUpdateEvent event) {
        AppManager.getInstance().queryAddedApp(
                new EbnewApiSubscriber<List<AppRoom>>() {
                    @Override
                    public void onNext(List<AppRoom> appRooms) {
                        bindApps(appRooms);
                        // Statistics are reported only after a successful query, together with the
                        // app list that was just bound.
                        StatisticsSupport.oneShot("0030010012", appRooms);
                    }

                    @Override
                    protected void handleError(Throwable e, String result) {

                    }
                });
    }
}
