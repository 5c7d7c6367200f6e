/*
 * Profile screen fragment that shows the user's header (avatar, name, phone and a rights line)
 * above a list of menu entries, each opening a page or activity. onViewCreated adds a RecyclerView
 * into the pull-to-refresh container and asks the application for a role module. The module calls
 * facade back, and facade builds the header and then the adapter. onResume fills the header texts
 * through module callbacks that write into views created by initHeader, and it also consumes a
 * one-shot preference flag that opens the settings screen. Which entries appear depends on module
 * advice, sub-user state, supplier state and the user role.
 */
package com.custom.erdos.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zendevo.databinding.DialogCustomerManagerBinding;
import com.zendevo.databinding.ProfileAndSettingBinding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.main.dto.BarItem;
import com.zendevo.function.settings.AppSettingsActivity;
import com.zendevo.manager.UserManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.otherutils.T;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MyProfileFragment extends AbsBaseFragment {

    /**
     * Container holding the profile header and the optional advert header; built in initHeader and
     * handed to the adapter as its header view.
     */
    private LinearLayout header;
    private TextView tvName;
    private TextView tvUserRights;
    private TextView tvPhone;
    private ImageView ivAvatar;

    /**
     * Role module obtained in onViewCreated; it decides the optional header and entries and
     * supplies the self and core-supplier info.
     */
    private UserRoleFacade module;
    private ProfileAndSettingBinding binding;
    private RecyclerView rvSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ProfileAndSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is created in code rather than in the layout and fills the whole
        // pull-to-refresh container.
        rvSettings = new RecyclerView(view.getContext());
        rvSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.pullToRefreshRoot.addView(rvSettings, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The module calls facade back, so the header and adapter are built only once the role
        // module answers.
        module = EbnewApplication.getInstance().getRoleModule(this, this::facade);
    }

    /**
     * The header must be built first because initAdapter attaches the header field to the adapter.
     */
    protected void facade(int value) {
        initHeader();
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        initSelfInfo();
        // The flag is cleared before settings is launched, so the jump happens once each time the
        // flag is set rather than on every resume.
        if (PreferenceUtils.getPrefBoolean("mainPageActionJumpMeTransRole", false)) {
            PreferenceUtils.setPrefBoolean("mainPageActionJumpMeTransRole", false);
            AppSettingsActivity.launch(getContext(), "mainPageActionJumpMeTransRole");
        }
    }

    /**
     * The profile header always appears, and a tap on it opens the profile page; the advert header
     * is added below it only when the module advises it, and its image opens the advert page.
     */
    private void initHeader() {
        header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        View headerProfile = View.inflate(getContext(), R.layout.header_profile, null);
        ivAvatar = headerProfile.findViewById(R.id.iv_avatar);
        tvName = headerProfile.findViewById(R.id.tv_name);
        tvUserRights = headerProfile.findViewById(R.id.tv_user_rights);
        tvPhone = headerProfile.findViewById(R.id.tv_phone);
        header.addView(headerProfile);

        if (module.adviseCouldBeCs()) {
            View headerAdv = View.inflate(getContext(), R.layout.header_adv, null);
            View ivAdv = headerAdv.findViewById(R.id.iv_adv);
            header.addView(headerAdv);
            ivAdv.setOnClickListener(v -> {
                EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage());
            });
        }
        headerProfile.setOnClickListener(v -> {
            EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.profilePage());
        });
    }

    private void initAdapter() {
        // Both pull gestures are turned off, so the container only hosts the list.
        binding.pullToRefreshRoot.setPullLoadEnable(false);
        binding.pullToRefreshRoot.setPullRefreshEnable(false);
        // The header built in initHeader sits above the entries.
        ProfileSettingAdapter adapter = new ProfileSettingAdapter(initBarItems(), null);
        adapter.setHeaderView(header, rvSettings);
        rvSettings.setAdapter(adapter);
    }

    private void initSelfInfo() {
        // The default head image is shown both while the avatar loads and when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head_male).error(R.drawable.default_head_male);
        module.checkSelfInfo(selfInfo -> {
            tvPhone.setText(selfInfo.getFirstMobile());
            tvName.setText(selfInfo.getName());
            // Glide is bound to the application context here, so the load is not tied to this
            // fragment's lifecycle.
            Glide.with(EbnewApplication.getInstance()).load(selfInfo.getImgUrl()).apply(options).into(ivAvatar);
        });

        module.coreSupplierInfo(coreSupplierInfoVo -> {
            // With core-supplier info, the rights line shows the version name and the first ten
            // characters of the expiration date, each left empty when missing. Without that info,
            // the line shows an advert tip and becomes a link to the advert page.
            if (coreSupplierInfoVo != null) {
                String info = getString(R.string.cs_tips_formatter, TextUtils.isEmpty(coreSupplierInfoVo.getVersionName()) ? "" : coreSupplierInfoVo.getVersionName(),
                        TextUtils.isEmpty(coreSupplierInfoVo.getExpirationDate()) ? "" : coreSupplierInfoVo.getExpirationDate().substring(0, 10));
                tvUserRights.setText(info);
            } else {
                tvUserRights.setText(getString(R.string.cs_tips_adv));
                tvUserRights.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage());
                    }
                });
            }
        });
    }

    /**
     * Builds the entries in display order: optional orders, collection, follows, about,
     * registration and verification for non-sub-users, supplier advert for suppliers, privacy
     * policy, settings, and customer manager for user role 12.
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

        // Only an isSubUser value of "1" hides the registration entry; any other value, null
        // included, shows it.
        if (!"1".equals(LoginSPInterface.INSTANCE.isSubUser())) {
            barItem = new BarItem(R.mipmap.icon_verify, getResources().getString(R.string.reg_and_verification), false);
            barItem.setListener(v -> EbnewWebActivity.launch(getContext(), UrlManager.INSTANCE.regAndVerifyPage()));
            mBarItems.add(barItem);
        }
        if (UserManager.getInstance().isSupplier()) {
            barItem = new BarItem(R.drawable.icon_gys_adv, getResources().getString(R.string.title_gys_adv), false);
            barItem.setListener(v -> {
                String url = UrlManager.INSTANCE.getLdAdvPath("advert/products/supplier");
                EbnewWebActivity.launch(getActivity(), url);
            });
            mBarItems.add(barItem);
        }
        barItem = new BarItem(R.drawable.me_set, getResources().getString(R.string.privacy_policy), false);
        barItem.setListener(v -> {
            EbnewWebActivity.launch(getContext(), "http://m.policy-host.example/open/#/policy");
        });
        mBarItems.add(barItem);
        barItem = new BarItem(R.drawable.me_set, getResources().getString(R.string.setting), false);
        // Adding the item before setting its listener still works, because the list holds the same
        // BarItem object.
        mBarItems.add(barItem);
        barItem.setListener(v -> {
            AppSettingsActivity.launch(getContext());
        });
        if (UserManager.getInstance().getUserRole(LoginSPInterface.INSTANCE.getUserId()) == 12) {
            barItem = new BarItem(R.drawable.ic_custom_manager, getResources().getString(R.string.title_customer_manager), false);
            barItem.setListener(v -> {
                // Each tap issues a new request. A manager with a name opens the contact dialog;
                // otherwise a toast reports that there is no manager.
                UserManager.getInstance().checkCustomerManager().subscribe(new EbnewApiSubscriber<RegionalAccountManager>() {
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
                        // Request errors are shown as the exception's text in a toast.
                        T.show(getActivity(), e.toString(), 1);
                    }
                });
            });
            mBarItems.add(barItem);
        }
        return mBarItems;
    }

    private void buildDialogAndShow(RegionalAccountManager manager) {
        // The dialog shows the manager's name and phone, and setCancelable lets back dismiss it.
        AppCompatDialog dialog = new AppCompatDialog(mActivity);
        DialogCustomerManagerBinding customManagerBinding = DialogCustomerManagerBinding.inflate(getLayoutInflater());
        customManagerBinding.tvManagerName.setText(manager.getManagerName());
        customManagerBinding.tvContract.setText(manager.getLinkPhone());
        dialog.setContentView(customManagerBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();
    }


    @Override
    protected int getContentViewID() {
        return R.layout.profile_and_setting;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
    }
}
