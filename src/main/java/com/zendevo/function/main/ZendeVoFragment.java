/*
 * Home screen fragment that shows a header (banner carousel, notice bar, tab bar, follow strip,
 * subscribe sub-tabs) above one RecyclerView whose adapter is swapped among followed, subscribed
 * and recommended project lists. A Dagger-injected presenter drives the data: the tab bar reports
 * to it, and it calls back into the show and projectsBy methods, which reload or append to the
 * matching adapter and attach it to the list if another one is attached. Pull-to-refresh, the
 * scroll-to-end listener, stopLoadAnim and loadComplete share the loadMoreEnable and isLoading
 * flags that gate paging. Per-item action dialogs are kept in mActionsDialog for refreshActions
 * and doBizAction, and the banner auto-advances through a handler that reposts itself every five
 * seconds.
 */
package com.zendevo.function.main;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.HomeAdvAdapter;
import com.zendevo.adapter.IHomeItemClick;
import com.zendevo.adapter.ProjectFollowedAdapter;
import com.zendevo.adapter.ProjectRecommendAdapter;
import com.zendevo.adapter.ProjectSubscribedAdapter;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.apiservice.pojo.SubscribedProjects;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.base.UserRoleFacade;
import com.zendevo.component.DaggerZendeVoComponent;
import com.zendevo.constants.BizInfoAction;
import com.zendevo.constants.ITabCategory;
import com.zendevo.constants.Tabs;
import com.zendevo.databinding.FragmentZendeVoBinding;
import com.zendevo.databinding.HeaderHomeBinding;
import com.zendevo.databinding.RefreshListPageBinding;
import com.zendevo.dto.CareStatusDto;
import com.zendevo.dto.FollowDto;
import com.zendevo.dto.IBizInfo;
import com.zendevo.dto.ProjectsByFollowDto;
import com.zendevo.dto.ProjectsSubscribeDto;
import com.zendevo.dto.RecommendProjectDto;
import com.zendevo.function.apps.ShowAppActivity;
import com.zendevo.function.bizdetail.BizDetailActivity;
import com.zendevo.function.search.SearchHistoryActivity;
import com.zendevo.manager.QrCodeJumpManager;
import com.zendevo.model.LiveEventBus;
import com.zendevo.model.VmEvent;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.presenter.ZendeVoPresenter;
import com.zendevo.presenter.contract.IZendeVoBizContract;
import com.zendevo.presenter.module.ZendeVoPresenterModule;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.support.statistics.dto.TabDto;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.permission.PermissionHandler;
import com.zendevo.view.BizActionDialog;
import com.zendevo.view.RecommendFilterDialog;
import com.zendevo.view.TabBarIndicator;
import com.zendevo.view.notice.NoticeVo;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;
import com.gardemex.brivevik.dto.DtoShare;
import com.gardemex.brivevik.view.ShareDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ZendeVoFragment extends AbsBaseFragment implements IZendeVoBizContract.IUiPresenter, View.OnClickListener {

	/**
	 * initAdapter rebuilds all three adapters together; only one is attached to the list at a
	 * time, and each carries the same header view.
	 */
	private ProjectRecommendAdapter pRecommendAdapter;
	private ProjectSubscribedAdapter pSubscribedAdapter;
	private ProjectFollowedAdapter pFollowedAdapter;

	private HeaderHomeBinding headerBinding;
	private FragmentZendeVoBinding binding;
	private HomeAdvAdapter advAdapter;
	/**
	 * Created on the first banner load and then reused for every auto-scroll message.
	 */
	private ScrollBannerHandler handler;
	/**
	 * Message code for the banner auto-advance; handleMessage ignores any other code.
	 */
	private static final int START_SCROLL = 200;

	@Inject
	ZendeVoPresenter presenter;
	/**
	 * Running sum of every vertical scroll delta from the list; it picks the toolbar background in
	 * the second scroll listener.
	 */
	private int mListScrollDy;

	/**
	 * Role facade whose showRecommend decides whether the recommend tab exists and which tab is
	 * the default.
	 */
	private UserRoleFacade module;

	/**
	 * Dialog last opened by moreAction; refreshActions rebinds it only while it is showing, and
	 * doBizAction dismisses it.
	 */
	private BizActionDialog mActionsDialog;

	/**
	 * Launcher for the camera capture screen; its result carries the scanned text under
	 * "qr_scan_result".
	 */
	private ActivityResultLauncher<Intent> scanForLoginLanucher;

	/**
	 * Listens for local "doubleClick" broadcasts and scrolls to the top only when the extra names
	 * this fragment's class, so other pages' double taps are ignored.
	 */
	private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String sType = intent.getStringExtra("double_click_page");
			if (ZendeVoFragment.class.getName().equals(sType)) {
				onDoubleClick();
			}
		}
	};

	/**
	 * Event view model whose observer selects a header tab by index.
	 */
	VmEvent vmEvent;

	public ZendeVoFragment() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to run before anything touches presenter; the module receives this
		// fragment as the UI side of the contract.
		DaggerZendeVoComponent.builder()
				.zendeVoPresenterModule(new ZendeVoPresenterModule(this))
				.build().inject(this);
		// Registered here and unregistered in onDestroy, so the receiver lives for the whole
		// fragment, not only for its view.
		LocalBroadcastManager.getInstance(mActivity).registerReceiver(
				broadcastReceiver, new IntentFilter("doubleClick"));
		// The role callback rebuilds the adapters and the header.
		module = EbnewApplication.getInstance().getRoleModule(this, integer -> {
			// Adapters are rebuilt before the header because initHomeHeader hangs the header on
			// them and attaches one of them to the list.
			initAdapter();
			initHomeHeader();
		});

		scanForLoginLanucher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
			// A cancelled scan, or a result without extras, ends here with no action.
			if (result.getData() == null || result.getData().getExtras() == null) {
				return;
			}
			String userInfo = result.getData().getExtras().getString("qr_scan_result");
			L.i("qrcode",userInfo);
			// The scanned text is handed to QrCodeJumpManager together with the host activity.
			QrCodeJumpManager.getInstance().execute(getActivity(), userInfo);
		});
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		presenter.init();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The base class's onCreateView is still called, but the fragment's root view is the
		// binding root.
		binding = FragmentZendeVoBinding.inflate(inflater, container, false);
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		if (activity != null) {
			// The binding's toolbar becomes the host's action bar only when an activity is
			// attached.
			activity.setSupportActionBar(binding.zendevoToolBar);
		}
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume asks the presenter to refresh its state.
		presenter.refreshState();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (getActivity() != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
		}
	}

	@Override
	protected int getContentViewID() {
		return R.layout.fragment_bid_link;
	}

	@Override
	public void initView() {
		// Without a host activity no listener, adapter or header is set up.
		if (getActivity() == null) {
			return;
		}
		binding.searchNeedClick.setOnClickListener(this);
		binding.ivAppEntrance.setOnClickListener(this);
		binding.ivAppLogin.setOnClickListener(this);
		initPullLoadList();
		initAdapter();
		initHomeHeader();
		initNotify();
		vmEvent = new ViewModelProvider(this).get(VmEvent.class);
		vmEvent.ob(this, index -> {
			// An index of -1 or past the last tab is ignored; with only two tabs, index 2 does
			// nothing.
			if (index == -1 || index >= headerBinding.tabBar.getTabCount()) {
				return;
			}
			headerBinding.tabBar.selectChange(index);
		});
	}

	private void initNotify() {
		LiveEventBus.getDefault("jump_to_recommend", String.class).observe(this,
				tips -> {
					// The event can arrive before the header has been built.
					if (headerBinding == null) {
						return;
					}
					// With recommend enabled it sits at index 2 after FOLLOW and SUBSCRIBE;
					// otherwise the follow tab at index 0 is chosen.
					if (module.showRecommend()) {
						headerBinding.tabBar.selectChange(2);
					} else {
						headerBinding.tabBar.selectChange(0);
					}

				});
	}

	@Override
	public void showBanners(List<BannerResult.BannerData> bannerData) {
		advAdapter.setData(bannerData);
		advAdapter.notifyDataSetChanged();
		// The pager is asked for item 1000 before the first advance; scrollIfNeed then works from
		// whatever position the pager actually holds.
		headerBinding.adPage.setCurrentItem(1000);
		// The indicator gets the banner list size, so its dot count follows the data.
		headerBinding.adCircleIndicator.setViewPager(headerBinding.adPage, bannerData.size());
		// Starts the auto-advance loop; a later banner load only reschedules it, because
		// scrollIfNeed drops pending messages first.
		scrollBanner();
	}

	@Override
	public void showNotice(NoticeVo notice) {
		// A null notice hides the bar.
		if (notice != null) {
			headerBinding.noticeBar.setNotice(notice);
		} else {
			headerBinding.noticeBar.setVisibility(View.GONE);
		}
	}


	@Override
	public void onSelectTab(ITabCategory tabCategory) {
		// Only the follow tab swaps the adapter here; the subscribe and recommend adapters are
		// attached when their data arrives.
		if (tabCategory == Tabs.FOLLOW) {
			headerBinding.vFollow.setVisibility(View.VISIBLE);
			binding.coreContent.contentList.setAdapter(pFollowedAdapter);
		} else {
			headerBinding.vFollow.setVisibility(View.GONE);
		}
		// Each tab selection logs a statistics event carrying the tab's description.
		StatisticsSupport.oneShot("0010010022", new TabDto(tabCategory.getCategoryDesc(mActivity)));
	}

	@Override
	public void refreshActions(IBizInfo bizInfo) {
		// Outer projects build their status from the collection flag alone and ask for the outer
		// action set; others fetch their status through the presenter first.
		if (bizInfo.isOuterProject()) {
			CareStatusDto dto = new CareStatusDto();
			dto.setCollectionStatus(bizInfo.getIsCollection());
			List<BizInfoAction> actions = presenter.actionsByStatus(dto, true);
			if (mActionsDialog != null && mActionsDialog.isShowing()) {
				mActionsDialog.rebind(actions);
			}
		} else {
			// The dialog may have closed before the status arrives, so it is rebound only while
			// still showing.
			presenter.queryActionStatus(bizInfo, status -> {
				List<BizInfoAction> actions = presenter.actionsByStatus(status, bizInfo.isOuterProject());
				if (mActionsDialog != null && mActionsDialog.isShowing()) {
					mActionsDialog.rebind(actions);
				}
			});
		}

	}

	@Override
	public void projectsByFollow(List<ProjectsByFollowDto> list, boolean refresh) {
		// A refresh replaces the rows; otherwise the page is appended.
		if (refresh) {
			pFollowedAdapter.reload(list);
		} else {
			pFollowedAdapter.loadMore(list);
		}
		// The list is switched to this adapter only when another one is attached.
		if (binding.coreContent.contentList.getAdapter() != pFollowedAdapter) {
			binding.coreContent.contentList.setAdapter(pFollowedAdapter);
		}
		pFollowedAdapter.notifyDataSetChanged();
	}

	@Override
	public void projectsBySubscribe(SubscribedProjects<List<ProjectsSubscribeDto>> listSubscribedProjects,
									boolean refresh) {
		// Count is read before appending so the insert range starts at the old end: with 20 items
		// and 10 new rows, 10 insertions are reported at position 20.
		int itemCount = pSubscribedAdapter.getAdapterItemCount();
		if (refresh) {
			pSubscribedAdapter.reload(listSubscribedProjects.getTableData());
			pSubscribedAdapter.notifyDataSetChanged();
		} else {
			pSubscribedAdapter.loadMore(listSubscribedProjects.getTableData());
			pSubscribedAdapter.notifyItemRangeInserted(itemCount, listSubscribedProjects.getTableData().size());
		}
		if (binding.coreContent.contentList.getAdapter() != pSubscribedAdapter) {
			binding.coreContent.contentList.setAdapter(pSubscribedAdapter);
		}
		// Only an empty page passes the response's subscribe flag on to the adapter.
		if (EbNewUtils.isEmpty(listSubscribedProjects.getTableData())) {
			pSubscribedAdapter.setHasReallySubscribed(listSubscribedProjects.isIfSubscribe());
		}
	}

	/**
	 * Recommendations always replace the whole list and end the refresh animation themselves.
	 */
	public void projectsByRecommends(List<RecommendProjectDto> list) {
		pRecommendAdapter.reload(list);
		if (binding.coreContent.contentList.getAdapter() != pRecommendAdapter) {
			binding.coreContent.contentList.setAdapter(pRecommendAdapter);
		}
		pRecommendAdapter.notifyDataSetChanged();

		L.e("pos", "\u5237\u65b0\u4e86" + pRecommendAdapter.getAdapterItemCount());
		stopLoadAnim();
	}

	@Override
	public void stopLoadAnim() {
		// Clearing isLoading lets the scroll-end listener page again.
		isLoading = false;
		binding.coreContent.srlContainer.setRefreshing(false);
	}

	@Override
	public void loadComplete(boolean loadComplete) {
		// false means more pages exist: the notice page is hidden and paging stays enabled; true
		// disables paging.
		if (!loadComplete) {
			binding.noticePage.getRoot().setVisibility(View.GONE);
		}
		this.loadMoreEnable = !loadComplete;
	}

	/**
	 * Paging gate for the scroll listener; isLoading starts true, so no load-more fires before the
	 * first stopLoadAnim.
	 */
	boolean loadMoreEnable = true;
	boolean isLoading = true;

	private void initPullLoadList() {
		RefreshListPageBinding coreContent = binding.coreContent;
		coreContent.srlContainer.setOnRefreshListener(() -> {
			// A pull re-enables paging and marks loading until stopLoadAnim clears it.
			loadMoreEnable = true;
			isLoading = true;
			presenter.requestRemoteDate();
		});

		coreContent.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (layoutManager == null
						|| recyclerView.getAdapter() == null) {
					return;
				}

				// With 15 items and last visible position 14, 14 + 1 >= 15 triggers a load; lists
				// under 10 items never page.
				if (layoutManager.findLastVisibleItemPosition() + 1 >= recyclerView.getAdapter().getItemCount() &&
						recyclerView.getAdapter().getItemCount() >= 10
						&& loadMoreEnable && !isLoading) {
					// Set before the request so further scroll events don't request the same page
					// again.
					isLoading = true;
					presenter.loadMore();
				}
			}
		});

		DividerLinerItemDecoration decoration = new DividerLinerItemDecoration(mActivity,
				14, R.color.color_f0f0f0);
		coreContent.contentList.addItemDecoration(decoration);
		coreContent.contentList.setHasFixedSize(true);
		coreContent.contentList.setLayoutManager(new LinearLayoutManager(getContext()));

		// fades the toolbar background in as the list scrolls down
		coreContent.contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Scrolling up subtracts dy, so the sum falls again as the list returns toward the
				// top.
				mListScrollDy += dy;
				if (mListScrollDy > 255) {
					binding.zendevoToolBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary, null));
				} else {
					// Example: after 100 px down the toolbar is the dark gray at alpha 100; past
					// 255 the primary color is used instead.
					int argb = Color.argb(mListScrollDy % 255, 47, 52, 58);
					binding.zendevoToolBar.setBackgroundColor(argb);
				}
			}
		});
	}

	@Override
	public void receiveFeedAdv(List<BannerResult.BannerData> advInfo) {
		// Feed ads that arrive before the adapters exist are dropped.
		if (pRecommendAdapter != null) {
			pRecommendAdapter.feedAdv(advInfo);
		}
	}

	private void initAdapter() {
		pSubscribedAdapter = new ProjectSubscribedAdapter(mActivity);
		// All three adapters share one listener, so clicks behave the same on every tab.
		pSubscribedAdapter.onItemClick(listener);
		pRecommendAdapter = new ProjectRecommendAdapter(mActivity);
		pRecommendAdapter.onItemClick(listener);
		pFollowedAdapter = new ProjectFollowedAdapter(mActivity);
		pFollowedAdapter.onItemClick(listener);
	}

	/**
	 * Item taps log the current tab and open the detail screen; more-action taps go through the
	 * base class to moreAction.
	 */
	AptItemClickListener listener = new AptItemClickListener(this) {

		@Override
		public void onItemClick(IBizInfo item) {
			Map<String, String> params = new HashMap<>(1);
			params.put("tabId", String.valueOf(presenter.getCurrTab().getCategoryDesc(getActivity())));
			StatisticsSupport.oneShot(getActivity(), "0010010032", item, params);
			BizDetailActivity.launch(getActivity(), item.getProjectType(), item.getProjectId()
					, item.getCompanyId(), item.getBidSourceType(), "1");
		}

	};

	/**
	 * Base listener that routes more-action taps to the fragment's moreAction, leaving item taps
	 * to the subclass.
	 */
	private abstract static class AptItemClickListener implements IHomeItemClick<IBizInfo> {
		ZendeVoFragment fragment;
		Activity activity;

		public AptItemClickListener(ZendeVoFragment fragment) {
			this.fragment = fragment;
			this.activity = fragment.getActivity();
		}

		@Override
		public void onMoreActions(IBizInfo bizInfo, int position) {
			fragment.moreAction(bizInfo, position);
		}

		@Override
		abstract public void onItemClick(IBizInfo item);
	}


	private void moreAction(IBizInfo project, int position) {
		Map<String, String> params = new HashMap<>(2);
		params.put("tabId", presenter.getCurrTab().getCategoryDesc(getActivity()));
		params.put("place", String.valueOf(position));
		StatisticsSupport.oneShot(getActivity(), "0010010042", project, params);
		// Outer projects open the dialog at once; others open it only after the status query calls
		// back.
		if (project.isOuterProject()) {
			CareStatusDto dto = new CareStatusDto();
			dto.setCollectionStatus(project.getIsCollection());
			List<BizInfoAction> actions = presenter.actionsByStatus(dto, true);
			// Kept in the field so refreshActions and doBizAction can reach the open dialog.
			mActionsDialog = new BizActionDialog(mActivity, actions, action ->
					doBizAction(project, action, position));
			mActionsDialog.show();
		} else {
			presenter.queryActionStatus(project, status -> {
				List<BizInfoAction> actions = presenter.actionsByStatus(status, false);
				mActionsDialog = new BizActionDialog(mActivity, actions, action ->
						doBizAction(project, action, position));
				mActionsDialog.show();
			});
		}
	}


	private void initHomeHeader() {
		if (getActivity() == null) {
			return;
		}
		// A new header is inflated on each call, so a role change replaces the header on all three
		// new adapters.
		headerBinding = HeaderHomeBinding.inflate(getLayoutInflater());
		TabBarIndicator tabBar = headerBinding.tabBar;
		List<ITabCategory> tabs = new ArrayList<>();
		tabs.add(Tabs.FOLLOW);
		tabs.add(Tabs.SUBSCRIBE);
		int defaultSelect = 0;
		// Tab order is FOLLOW 0, SUBSCRIBE 1, and RECOMMEND 2 when the role allows; that tab
		// becomes the default, otherwise follow.
		if (module.showRecommend()) {
			tabs.add(Tabs.RECOMMEND);
			presenter.setDefaultTab(Tabs.RECOMMEND);
			binding.coreContent.contentList.setAdapter(pRecommendAdapter);
			defaultSelect = 2;
		} else {
			presenter.setDefaultTab(tabs.get(0));
			binding.coreContent.contentList.setAdapter(pFollowedAdapter);
		}
		tabBar.addTabs(tabs);
		tabBar.redPointEnable(false);
		advAdapter = new HomeAdvAdapter(getActivity());
		headerBinding.adPage.setAdapter(advAdapter);
		// The same header view goes to all three adapters; only the attached one shows it.
		pSubscribedAdapter.setHeaderView(headerBinding.getRoot(), binding.coreContent.contentList
		);
		pRecommendAdapter.setHeaderView(headerBinding.getRoot(), binding.coreContent.contentList);
		pFollowedAdapter.setHeaderView(headerBinding.getRoot(), binding.coreContent.contentList);

		headerBinding.vFollow.initFollowsAdapter();
		List<ITabCategory> subscribeTabs = new ArrayList<>();
		subscribeTabs.add(Tabs.SINGLE_BIZ);
		subscribeTabs.add(Tabs.MORE_BIZ);
		headerBinding.subscribeTab.addTabs(subscribeTabs);

		headerBinding.tvFilter.setOnClickListener(view -> {
			onFilter();
		});
		headerBinding.subscribeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Each sub-tab's tag holds an Integer model passed to the presenter with page 1.
				int targetModel = (Integer) tab.getTag();
				presenter.querySubscribedProjects(targetModel, 1);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});

		// The presenter listens before the default selection is made.
		tabBar.tabChangeListener(presenter);
		tabBar.selectChange(defaultSelect);
		headerBinding.llSubscribeFilter.setVisibility(View.GONE);
		headerBinding.noticeBar.setVisibility(View.GONE);

	}

	public void onDoubleClick() {
		binding.coreContent.contentList.smoothScrollToPosition(0);
	}

	/**
	 * Holds the fragment weakly; once it is gone, auto-scroll messages are dropped.
	 */
	private static class ScrollBannerHandler extends Handler {
		private final WeakReference<ZendeVoFragment> weakReference;

		ScrollBannerHandler(ZendeVoFragment zendeVoFragment) {
			super();
			weakReference = new WeakReference<>(zendeVoFragment);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			ZendeVoFragment fragment = weakReference.get();
			if (fragment != null && msg.what == START_SCROLL) {
				fragment.scrollIfNeed();
			}
		}
	}

	private void scrollBanner() {
		if (handler == null) {
			handler = new ScrollBannerHandler(this);
		}
		scrollIfNeed();
	}

	public void followsChange(List<FollowDto> followDtos) {
		// An empty list leaves the strip's old content but still sets hasFollow to false below.
		if (!EbNewUtils.isEmpty(followDtos)) {
			headerBinding.vFollow.setFollows(followDtos);
		}
		// The follow list is reloaded only while it is the one on screen.
		if (binding.coreContent.contentList.getAdapter() == pFollowedAdapter) {
			presenter.reloadTarget(Tabs.FOLLOW);
		}
		pFollowedAdapter.setHasFollow(!EbNewUtils.isEmpty(followDtos));
	}

	public void showFollowListView(boolean isShow) {
		headerBinding.vFollow.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void onSubscriptionChange() {
		// The subscribed list is reloaded only while it is the one on screen.
		if (binding.coreContent.contentList.getAdapter() == pSubscribedAdapter) {
			presenter.reloadTarget(Tabs.SUBSCRIBE);
		}
	}

	public void doBizAction(IBizInfo item, BizInfoAction action, int position) {
		// One params map serves every event; CARELESS adds its reason after the first event, so
		// only the second carries it.
		Map<String, String> params = new HashMap<>(3);
		params.put("tabId", presenter.getCurrTab().getCategoryDesc(getActivity()));
		params.put("place", String.valueOf(position));
		switch (action) {
			case COLLECT:
			case CANCEL_COLLECT:
				// COLLECT logs one point and sends 1; CANCEL_COLLECT logs the other and sends 0.
				String point = action == BizInfoAction.COLLECT ? "0010010052"
						: "0010010062";
				StatisticsSupport.oneShot(getActivity(), point, item, params);
				presenter.operateCollect(item, action == BizInfoAction.COLLECT ? 1
						: 0);
				break;
			case REPOST:
				// The action dialog is closed for sharing, and the share dialog's callback shows
				// it again.
				mActionsDialog.dismiss();
				StatisticsSupport.oneShot(getActivity(), "0010010072", item, params);
				DtoShare dto = presenter.shareBiz(item, mActivity, mActionsDialog);
				ShareDialog shareDialog = new ShareDialog(requireContext(), di -> {
					mActionsDialog.show();
				});
				shareDialog.show(dto);
				break;
			case FOLLOW:
			case CANCEL_FOLLOW:
				StatisticsSupport.oneShot(getActivity(), action == BizInfoAction.FOLLOW ? "0010010092"
						: "0010010102", item, params);
				// FOLLOW sends 1 and CANCEL_FOLLOW sends 0.
				presenter.operateFollow(item, action == BizInfoAction.FOLLOW ? 1
						: 0);
				break;
			case CARELESS:
				RecommendFilterDialog.builder().context(getActivity())
						.callback((filter, dialog) -> {
							dialog.dismiss();
							// Runs only when the filter dialog reports a choice, after it has been
							// dismissed.
							presenter.actionCareless(item, filter);
							StatisticsSupport.oneShot(getActivity(), "0010010112", item, params);
							params.put("uninterestedReason", filter);
							StatisticsSupport.oneShot(getActivity(), "0010010122", item, params);
						}).build().show();
				break;
		}
		// Every action ends by dismissing the action dialog.
		mActionsDialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.search_need_click) {
			SearchHistoryActivity.launch(getActivity(), null, SearchHistoryActivity.BUSINESS_TYPE_BIZ);
		} else if (id == R.id.iv_app_entrance) {
			ShowAppActivity.launch(getActivity());
		} else if (id == R.id.iv_app_login) {
			// The confirm button starts the scan; the other button only dismisses the dialog.
			DialogUtils.getInstance().commonDialog(getActivity(), "\u63d0\u793a",
					"\u626b\u7801\u767b\u5f55PC\u7aef\uff0c\u7533\u8bf7\u4f7f\u7528\u76f8\u673a", "\u786e\u5b9a", (di, i) -> {
				scanLogin();
			}, "\u62d2\u7edd", (di, i) -> {
				di.dismiss();
			});
		}
	}

	private void scanLogin() {
		// The camera permission is required; the capture screen opens only from onGranted.
		requestPermission(new String[]{
				Manifest.permission.CAMERA,
		}, new PermissionHandler() {
			@Override
			public void onGranted() {
				Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
				scanForLoginLanucher.launch(openCameraIntent);
			}
		});
	}

	private void scrollIfNeed() {
		// With zero or one page, any pending advance is cancelled and the loop stops.
		int pageCount = advAdapter.getCount();
		if (pageCount <= 1) {
			handler.removeMessages(START_SCROLL);
			return;
		}
		// Advances one page and wraps: with 4 pages at position 3, the next value 4 wraps to 0.
		int currentPosition = headerBinding.adPage.getCurrentItem() + 1;
		if (currentPosition >= pageCount) {
			currentPosition = 0;
		}
		headerBinding.adPage.setCurrentItem(currentPosition);
		handler.removeMessages(START_SCROLL);
		// Removing first keeps at most one advance pending, five seconds ahead.
		handler.sendEmptyMessageDelayed(START_SCROLL, 5000);
	}

	private void onFilter() {
		// The presenter builds the filter dialog; this only shows it.
		presenter.provideFilter(getContext()).show();
	}
}
