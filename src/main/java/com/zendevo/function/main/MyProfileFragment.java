/*
 * Builds the "Me" tab. initView puts a RecyclerView into the pull-to-refresh root with pulling
 * turned off, then asks the application for a role module whose callback, facade, builds the
 * header and entry list, fills personal info if the page is already resumed, and requests the
 * credit level. When the credit level arrives, initAdapter runs again and adds a credit card on
 * top. onResume refreshes personal info once the header exists and handles a one-time role-switch
 * flag. binding is cleared in onDestroyView so late credit responses are dropped.
 */
package com.zendevo.function.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.AboutActivity;
import com.zendevo.activity.FavoriteActivity;
import com.zendevo.activity.MyFollowActivity;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.adapter.ProfileSettingAdapter;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.base.EbnewApplication;
import com.zendevo.base.UserRoleFacade;
import com.zendevo.bean.serv.RegionalAccountManager;
import com.zendevo.component.DaggerApplicationComponent;
import com.zendevo.databinding.DialogCustomerManagerBinding;
import com.zendevo.databinding.HeaderAdvBinding;
import com.zendevo.databinding.HeaderProfileBinding;
import com.zendevo.databinding.ProfileAndSettingBinding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.main.dto.BarItem;
import com.zendevo.function.settings.AppSettingsActivity;
import com.zendevo.manager.UserManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.otherutils.T;
import com.zendevo.vo.CreditLevel;
import com.zendevo.vo.CreditLevelVo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的（首页第四个tab）：个人信息头部、信用等级卡片与功能入口列表
 */
public class MyProfileFragment extends AbsBaseFragment {

    /**
     * 信用等级卡片的条目类型，见 ProfileSettingAdapter
     */
    private static final int TYPE_LD_POINTS = 100;

    private ProfileAndSettingBinding binding;
    /**
     * Created in code and added to the refresh root in initView, not taken from the layout.
     */
    private RecyclerView rvSettings;
    /**
     * Rebuilt on each facade call and handed to the adapter as its header.
     */
    private LinearLayout header;
    /**
     * Null until the first facade call. onResume uses this to tell whether the header exists yet.
     */
    private HeaderProfileBinding headerProfileBinding;

    /**
     * Every role-dependent decision and request goes through this module: advert, order entry,
     * personal info and credit points.
     */
    private UserRoleFacade module;
    /**
     * Null until loadCreditLevel delivers a value. Until then initAdapter adds no credit card.
     */
    private CreditLevel creditLevel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplicationComponent.builder().build().facade(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.profile_and_setting;
    }

    @Override
    protected void initView(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        binding = ProfileAndSettingBinding.bind(rootView);
        // 列表只在重建时变化，不支持下拉刷新和上拉加载
        binding.pullToRefreshRoot.setPullLoadEnable(false);
        binding.pullToRefreshRoot.setPullRefreshEnable(false);
        rvSettings = new RecyclerView(rootView.getContext());
        rvSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        // MATCH_PARENT on both sides lets the list fill the refresh root.
        binding.pullToRefreshRoot.addView(rvSettings, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 头部和入口依赖角色策略，在角色回调中构建
        module = EbnewApplication.getInstance().getRoleModule(getViewLifecycleOwner(), this::facade);
    }

    /**
     * The header is built before the adapter because initAdapter hands header to the adapter.
     * Personal info then writes into that header.
     */
    protected void facade(int value) {
        initHeader();
        initAdapter();
        // 角色晚于 onResume 到达时在这里补充个人信息
        if (isResumed()) {
            initSelfInfo();
        }
        loadCreditLevel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the role callback the header does not exist. In that case facade fills the info
        // later if the page is resumed by then.
        if (headerProfileBinding != null) {
            initSelfInfo();
        }
        // 一次性标记：由首页 mainPageActionJumpMeTransRole 动作设置，进入设置页切换角色
        if (PreferenceUtils.getPrefBoolean("mainPageActionJumpMeTransRole", false)) {
            PreferenceUtils.setPrefBoolean("mainPageActionJumpMeTransRole", false);
            AppSettingsActivity.launch(getContext(), "mainPageActionJumpMeTransRole");
        }
    }

    private void initHeader() {
        // A vertical container, so the optional advert banner stacks below the profile row.
        header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        headerProfileBinding = HeaderProfileBinding.inflate(getLayoutInflater());
        header.addView(headerProfileBinding.getRoot());

        // The advert banner is added only when the role module allows it. Otherwise the header
        // holds just the profile row.
        if (module.adviseCouldBeCs()) {
            HeaderAdvBinding headerAdvBinding = HeaderAdvBinding.inflate(getLayoutInflater());
            header.addView(headerAdvBinding.getRoot());
            headerAdvBinding.ivAdv.setOnClickListener(v ->
                    EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage()));
        }
        headerProfileBinding.getRoot().setOnClickListener(v ->
                EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.profilePage()));
    }

    private void initAdapter() {
        List<BarItem> barItems = initBarItems();
        // A new list is built on each call, so the card is inserted once per adapter. With a
        // credit level present, row 0 is the card and the entries follow in the order set by
        // initBarItems.
        if (creditLevel != null) {
            // The card row has no icon and no name. Only its type tells the adapter to draw it
            // differently.
            BarItem pointsItem = new BarItem(0, null, false);
            pointsItem.setType(TYPE_LD_POINTS);
            barItems.add(0, pointsItem);
        }
        ProfileSettingAdapter adapter = new ProfileSettingAdapter(barItems, creditLevel);
        // Replaces the whole adapter each time. Rows are never patched in place.
        adapter.setHeaderView(header, rvSettings);
        rvSettings.setAdapter(adapter);
    }

    private void initSelfInfo() {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head_male).error(R.drawable.default_head_male);
        // Both requests call back into headerProfileBinding, so this method requires initHeader to
        // have run.
        module.checkSelfInfo(selfInfo -> {
            headerProfileBinding.tvPhone.setText(selfInfo.getFirstMobile());
            headerProfileBinding.tvName.setText(selfInfo.getName());
            // The application context ties the image request to the app rather than to this
            // fragment, so leaving the page does not cancel the load.
            Glide.with(EbnewApplication.getInstance()).load(selfInfo.getImgUrl()).apply(options).into(headerProfileBinding.ivAvatar);
        });

        module.coreSupplierInfo(coreSupplierInfoVo -> {
            if (coreSupplierInfoVo != null) {
                // Empty version or expiration values become empty strings in the formatted text.
                // Only the first ten characters of a non-empty expiration date are shown.
                String info = getString(R.string.cs_tips_formatter, TextUtils.isEmpty(coreSupplierInfoVo.getVersionName()) ? "" : coreSupplierInfoVo.getVersionName(),
                        TextUtils.isEmpty(coreSupplierInfoVo.getExpirationDate()) ? "" : coreSupplierInfoVo.getExpirationDate().substring(0, 10));
                headerProfileBinding.tvUserRights.setText(info);
                // Clears a click set by an earlier pass, when there was no supplier info and the
                // text linked to the advert page.
                headerProfileBinding.tvUserRights.setOnClickListener(null);
            } else {
                headerProfileBinding.tvUserRights.setText(getString(R.string.cs_tips_adv));
                headerProfileBinding.tvUserRights.setOnClickListener(v ->
                        EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage()));
            }
        });
    }

    /**
     * 同步信用等级，拿到后在列表顶部展示信用等级卡片
     */
    private void loadCreditLevel() {
        // Subscribes again on every facade call, and each response rebuilds the adapter.
        module.getAccountPoints().subscribe(new EbnewApiSubscriber<CreditLevelVo>() {
            @Override
            public void onNext(CreditLevelVo creditLevelVo) {
                // 页面视图已销毁时不再重建列表
                if (binding == null) {
                    return;
                }
                // The level is stored before initAdapter so the rebuilt list contains the card.
                creditLevel = creditLevelVo.getCreditLevel();
                initAdapter();
            }

            @Override
            protected void handleError(Throwable e, String errorDesc) {
                L.e("syncCreditLevel", errorDesc);
            }
        });
    }

    /**
     * Builds the entry rows in display order. The optional order row comes first; collection,
     * follow, about and the policy and settings rows are always present; registration, advert and
     * customer manager rows depend on user state.
     */
    private List<BarItem> initBarItems() {
        List<BarItem> mBarItems = new ArrayList<>();

        if (module.adviseUseOrderEntry()) {
            BarItem barItem = new BarItem(R.mipmap.icon_order, getResources().getString(R.string.cs_order), true);
            barItem.setListener(v -> EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierOrders()));
            mBarItems.add(barItem);
        }

        BarItem barItem = new BarItem(R.mipmap.ic_shoucang, getString(R.string.my_collection), false);
        barItem.setListener(v -> FavoriteActivity.launch(getContext()));
        mBarItems.add(barItem);

        barItem = new BarItem(R.mipmap.ic_guanzhu, getString(R.string.my_attention), false);
        barItem.setListener(v -> MyFollowActivity.launch(getActivity()));
        mBarItems.add(barItem);

        barItem = new BarItem(R.mipmap.ic_launcher, getResources().getString(R.string.about_ld), true);
        barItem.setListener(v -> AboutActivity.launch(getContext()));
        mBarItems.add(barItem);

        // The registration and verification row is hidden when isSubUser returns "1".
        if (!"1".equals(LoginSPInterface.INSTANCE.isSubUser())) {
            barItem = new BarItem(R.mipmap.icon_verify, getResources().getString(R.string.reg_and_verification), false);
            barItem.setListener(v -> EbnewWebActivity.launch(getContext(), UrlManager.INSTANCE.regAndVerifyPage()));
            mBarItems.add(barItem);
        }
        // The advert products row appears only for suppliers.
        if (UserManager.getInstance().isSupplier()) {
            barItem = new BarItem(R.drawable.icon_gys_adv, getResources().getString(R.string.title_gys_adv), false);
            barItem.setListener(v -> {
                String url = UrlManager.INSTANCE.getLdAdvPath("advert/products/supplier");
                EbnewWebActivity.launch(getActivity(), url);
            });
            mBarItems.add(barItem);
        }
        barItem = new BarItem(R.drawable.me_set, getResources().getString(R.string.privacy_policy), false);
        barItem.setListener(v -> EbnewWebActivity.launch(getContext(), "http://m.policy-host.example/open/#/policy"));
        mBarItems.add(barItem);

        barItem = new BarItem(R.drawable.me_set, getResources().getString(R.string.setting), false);
        barItem.setListener(v -> AppSettingsActivity.launch(getContext()));
        mBarItems.add(barItem);

        // 客户经理入口只对角色 12 展示
        if (UserManager.getInstance().getUserRole(LoginSPInterface.INSTANCE.getUserId()) == 12) {
            barItem = new BarItem(R.drawable.ic_custom_manager, getResources().getString(R.string.title_customer_manager), false);
            // Each tap sends a new request. A non-empty manager name opens the dialog, and
            // anything else shows the no-manager toast.
            barItem.setListener(v -> UserManager.getInstance().checkCustomerManager().subscribe(new EbnewApiSubscriber<RegionalAccountManager>() {
                @Override
                public void onNext(RegionalAccountManager regionalManager) {
                    if (!TextUtils.isEmpty(regionalManager.getManagerName())) {
                        buildDialogAndShow(regionalManager);
                    } else {
                        T.show(requireActivity(), getString(R.string.tip_no_manager), 1);
                    }
                }

                @Override
                protected void handleError(Throwable e, String errorDesc) {
                    T.show(getActivity(), e.toString(), 1);
                }
            }));
            mBarItems.add(barItem);
        }
        return mBarItems;
    }

    private void buildDialogAndShow(RegionalAccountManager manager) {
        // mActivity comes from AbsBaseFragment. The dialog can be dismissed with back or by
        // tapping outside it.
        AppCompatDialog dialog = new AppCompatDialog(mActivity);
        DialogCustomerManagerBinding customManagerBinding = DialogCustomerManagerBinding.inflate(getLayoutInflater());
        customManagerBinding.tvManagerName.setText(manager.getManagerName());
        customManagerBinding.tvContract.setText(manager.getLinkPhone());
        dialog.setContentView(customManagerBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null only here. loadCreditLevel reads this null to skip rebuilding the list.
        binding = null;
    }
}
