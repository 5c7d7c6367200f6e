/*
 * Hosts the app grid screen. onCreate injects an AppShowPresenter with this activity as its UI
 * module and calls init. The presenter's callbacks then put a fragment into the container view:
 * the empty guide, the default loading page, or ShowAppFragment once apps are bound. The content
 * view is set only in bindViewAction, so binding stays null until that callback runs. emptyPage,
 * showLoadingPage and bindApps all read binding.container, so bindViewAction must come before
 * them.
 */
package com.zendevo.function.apps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerAppsFragmentComponent;
import com.zendevo.databinding.ActivityAppShowBinding;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.AppShowPresenter;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.UiAppsModule;

import java.util.List;

import javax.inject.Inject;

public class ShowAppActivity extends AbsBaseActivity implements IAppsContract.IShowUiPresenter {
    @Inject
    AppShowPresenter presenter;
    private ActivityAppShowBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAppsFragmentComponent.builder()
                .uiAppsModule(new UiAppsModule(this))
                .appManagerModule(new AppManagerModule())
                .apiServiceModule(new ApiServiceModule())
                .build()
                .inject(this);
        presenter.init();
    }

    @Override
    public void bindViewAction() {
        // Inflating the layout here, rather than in onCreate, ties the layout's creation to the
        // presenter's bindViewAction callback.
        binding = ActivityAppShowBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
    }

    @Override
    public void emptyPage() {
        // The empty guide fragment is named by class name and placed into the container through
        // the base activity.
        super.emptyPage(binding.container.getId(), EmptyAppGuideFragment.class.getName());
    }

    @Override
    public void showLoadingPage() {
        // The base class puts its default loading page into the same container that later receives
        // the content fragment.
        super.defaultLoadingPage(binding.container.getId());
    }

    @Override
    public void hideLoadingPage() {
    }

    @Override
    public void bindApps(List<AppRoom> apps) {
        // ShowAppFragment loads the added apps through its own presenter.
        super.jump2FragmentPage(binding.container.getId(), ShowAppFragment.class.getName());
    }
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShowAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void errPage(Exception e, String msg) {
    }
}
