/*
 * Shows the added apps in a three-column grid inside a CoordinatorLayout, pushed down by a top
 * margin taken from the screen's aspect ratio. initView builds the adapter and layout manager
 * first, and only then builds the Dagger component and calls presenter.init. This order ensures
 * appsAdapter exists before bindApps replaces its content. The remaining view callbacks do
 * nothing, and onDestroyView releases the binding.
 */
package com.zendevo.function.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendevo.adapter.AppGridAdapter;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.component.DaggerAppsFragmentComponent;
import com.zendevo.databinding.FragmentAppShowPageBinding;
import com.zendevo.orm.entity.AppRoom;
import com.zendevo.presenter.AppShowPresenter;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.AppManagerModule;
import com.zendevo.presenter.module.UiAppsModule;

import java.util.List;

import javax.inject.Inject;

public class ShowAppFragment extends AbsBaseFragment implements IAppsContract.IShowUiPresenter {
    @Inject
    AppShowPresenter presenter;
    private FragmentAppShowPageBinding binding;
    private AppGridAdapter appsAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppShowPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // The column count of 3 matches the span count of the GridLayoutManager below.
        appsAdapter = new AppGridAdapter(getContext(), 3);
        int height = getResources().getDisplayMetrics().heightPixels;
        // The ratio is width divided by height. For example, a 1080×1920 portrait screen gives
        // 0.5625, which is below 16/9.
        double ratio = (double)getResources().getDisplayMetrics().widthPixels/height;
        //九宫格容器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // The cast requires appList's parent to be a CoordinatorLayout. The params object is
        // changed in place.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appList.getLayoutParams();
        // Integer arithmetic multiplies before dividing. At 1080×1920 the margin is 9*1920/20 =
        // 864 pixels. At 2400×1080 the ratio is about 2.22, so the margin is 12*1080/20 = 648
        // pixels.
        if(ratio < (double) 16/9){
            layoutParams.topMargin = 9 * height/20;
        }else {
            layoutParams.topMargin = 12 * height/20;
        }
        binding.appList.setLayoutManager(manager);
        binding.appList.setAdapter(appsAdapter);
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

    }

    @Override
    public void emptyPage() {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void errPage(Exception e, String msg) {

    }

    @Override
    public void hideLoadingPage() {

    }

    @Override
    public void bindApps(List<AppRoom> apps) {
        // The whole adapter content is replaced with the new list and fully redrawn.
        appsAdapter.setContent(apps);
        appsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment holding the destroyed view tree. binding must
        // not be used after this point.
        binding = null;
    }
}
