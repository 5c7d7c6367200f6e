/*
 * Lets the user reorder apps by dragging rows in a list, then save the order or reset it, acting
 * as the view for AppSettingPresenter. onCreate sets the layout, has Dagger inject the presenter
 * with this activity as its UI module, and calls presenter.init. appsAdapter is created only in
 * bindViewAction, so bindApps and the save button depend on that callback having run first.
 * bindApps stores the presenter's prepareReset result in willReset, which the footer's reset
 * button later hands back to presenter.reset.
 */
package com.zendevo.function.apps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.AppLinerAdapter;
import com.zendevo.adapter.helper.AppSettingDragCallback;
import com.zendevo.adapter.helper.ItemDragCallback;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerAppsSettingComponent;
import com.zendevo.databinding.ActivityAppinfoSettingBinding;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.AppSettingPresenter;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.UiAppsSettingModule;
import com.zendevo.view.AppSettingFooter;

import java.util.List;

import javax.inject.Inject;

public class AppSettingActivity extends AbsBaseActivity implements IAppsContract.IShowUiPresenter {
    @Inject
    AppSettingPresenter presenter;
    private AppLinerAdapter appsAdapter;
    private List<AppRoom> willReset;
    ActivityAppinfoSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before the presenter is built and initialised, because the view
        // callbacks it may trigger read binding.
        binding = ActivityAppinfoSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DaggerAppsSettingComponent.builder()
                .apiServiceModule(new ApiServiceModule())
                .uiAppsSettingModule(new UiAppsSettingModule(this))
                .build()
                .inject(this);
        presenter.init();
        setSupportActionBar(binding.appInfoSettingToolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        initView();
    }

    private void initView() {
        binding.back.setOnClickListener(view -> finish());
        // Saving takes the adapter's current, possibly dragged, order and closes the screen at
        // once without waiting for the presenter.
        binding.saving.setOnClickListener(view -> {
            List<AppRoom> apps = appsAdapter.getApps();
            presenter.saving(apps);
            finish();
        });
    }

    @Override
    public void bindViewAction() {
        binding.noticePage.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.appList.setLayoutManager(manager);
        binding.appList.setHasFixedSize(true);
        initAdapter();
    }

    private void initAdapter() {
        // Each drag move is forwarded to the adapter so that the list data follows the dragged
        // row. Selection changes are ignored.
        AppSettingDragCallback callback = new AppSettingDragCallback(new ItemDragCallback() {
            @Override
            public void itemTouchOnMove(int oldPosition, int targetPosition) {
                appsAdapter.onDragItem(oldPosition, targetPosition);
            }

            @Override
            public void onSelectChange(RecyclerView.ViewHolder viewHolder, int actionState) {

            }
        });
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.appList);
        // The adapter receives the same ItemTouchHelper that is attached to the list.
        appsAdapter = new AppLinerAdapter(this, helper);
        AppSettingFooter appSettingFooter = new AppSettingFooter(this);
        // willReset is read when the button is clicked, so it holds the list from the latest
        // bindApps call, or null if bindApps has not run.
        appSettingFooter.setResetClickListener(view -> {
            presenter.reset(willReset);
        });
        appsAdapter.setCustomLoadMoreView(appSettingFooter);
        appsAdapter.addFooterView();
        // The header and footer are added to the adapter before it is attached to the
        // RecyclerView.
        initListViewHeader();
        binding.appList.setAdapter(appsAdapter);
    }

    @Override
    public void emptyPage() {
        binding.noticePage.setVisibility(View.VISIBLE);
    }

    @Override
    public void errPage(Exception e, String msg) {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void hideLoadingPage() {

    }

    @Override
    public void bindApps(List<AppRoom> apps) {
        // The reset snapshot is updated even while the activity is finishing. Only the UI update
        // is skipped in that case.
        willReset = presenter.prepareReset(apps);
        if (!isFinishing()) {
            binding.noticePage.setVisibility(View.GONE);
            appsAdapter.setContent(apps);
            appsAdapter.notifyDataSetChanged();
        }
    }

    private void initListViewHeader() {
        View view = View.inflate(this, R.layout.app_setting_list_header, null);
        appsAdapter.setHeaderView(view, binding.appList);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AppSettingActivity.class);
        context.startActivity(intent);
    }

}
