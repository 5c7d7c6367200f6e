/*
 * Shows the signed-in user's own profile through a presenter. onCreate injects SelfInfoPresenter
 * using a module built with this fragment as the view side. onCreateView inflates the layout and
 * asks the presenter to check the profile. bindSelfInfo is the contract callback that turns a
 * SelfInfo into rows via UserManager and fills the RecyclerView.
 */
package com.zendevo.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.adapter.SelfInfoAdapter;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.bean.SelfInfo;
import com.zendevo.component.DaggerSelfInfoComponent;
import com.zendevo.databinding.LayoutPrivateInfoMainBinding;
import com.zendevo.manager.UserManager;
import com.zendevo.presenter.SelfInfoPresenter;
import com.zendevo.presenter.contract.ISelfInfoContract;
import com.zendevo.presenter.module.SelfInfoModule;
import com.zendevo.vo.LineVo;

import java.util.List;

import javax.inject.Inject;

public class SelfInfoFragment extends AbsBaseFragment implements ISelfInfoContract.IUiPresenter {
    private LayoutPrivateInfoMainBinding b;

    @Inject
    SelfInfoPresenter selfInfoPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onCreateView uses selfInfoPresenter; the module
        // receives this fragment as the contract's view.
        DaggerSelfInfoComponent.builder()
                .selfInfoModule(new SelfInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before checkSelfInfo, so bindSelfInfo finds rvInfos even if a
        // reply arrives immediately.
        b = LayoutPrivateInfoMainBinding.inflate(getLayoutInflater());
        selfInfoPresenter.checkSelfInfo();
        return b.getRoot();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.layout_private_info_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void bindSelfInfo(SelfInfo info) {
        List<LineVo> result = UserManager.getInstance().prepareInfoList(info);
        // Each call creates a new adapter and layout manager, replacing any rows shown earlier.
        SelfInfoAdapter adapter = new SelfInfoAdapter(result);
        b.rvInfos.setLayoutManager(new LinearLayoutManager(getContext()));
        b.rvInfos.setAdapter(adapter);
    }
}
