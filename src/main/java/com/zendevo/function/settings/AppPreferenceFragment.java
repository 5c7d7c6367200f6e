/*
 * Settings screen built from an XML preference resource kept in a SharedPreferences file named
 * after the current login. It shows phone and email rows, an unregister row and a language row
 * that server checks show or hide, notification switches, and a role-switch row. Tapping the role
 * row starts a chain of server calls and dialogs. checkAddTypeEnable picks tipDialogOne,
 * tipDialogTwo or an immediate switch. Those lead on to tipTwoCGS or tipTwoGYS, and the paths can
 * end in showDialogIfNeed, which may open a main-product input dialog after a guide overlay. Rows
 * are looked up in onViewCreated and used later by the asynchronous callbacks.
 */
package com.zendevo.function.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.EbnewApplication;
import com.zendevo.base.UserRoleFacade;
import com.zendevo.bean.SelfInfo;
import com.zendevo.component.DaggerApplicationComponent;
import com.zendevo.databinding.DialogTipCgsBinding;
import com.zendevo.databinding.DialogTipGysBinding;
import com.zendevo.databinding.DialogTipTrans1Binding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.function.settings.preference.ClickPreference;
import com.zendevo.function.settings.preference.InfoPreference;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.manager.UserManager;
import com.zendevo.model.VmUserInfo;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;
import com.zendevo.util.permission.PermissionUtils;
import com.zendevo.view.dialogs.ProductInputDialog;
import com.quarato.guider.GStep;
import com.quarato.guider.MaskedGuider;
import com.quarato.guider.helper.GuiderCrutch;

import java.util.HashMap;
import java.util.Map;

public class AppPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * isCreateCompanyRoleUser value that, like isAddCompanyRole being true, selects the first
     * title and content pair in tipTwoCGS.
     */
    private static final String IS_CREATE_COMPANY_ROLE_USER = "1";
    /**
     * Labels offered by showLanguageSelectDialog. The chosen label itself is passed to
     * ApplicationManager.switchLanguage and shown on the language row.
     */
    final String[] languages = {"English", "中文"};
    /**
     * Kept in a field so the dismiss callback built in showInputDialog can reach the guider and
     * mark it recorded.
     */
    private MaskedGuider guider;

    private RecyclerView rv;
    /**
     * Role helper obtained in onCreate. It supplies the current role, next, addNewRole and
     * switchRole, which the role-switch flow uses.
     */
    private UserRoleFacade module;
    private ClickPreference rolePref;
    private Preference secure;
    private VmUserInfo vmSelf;
    private InfoPreference langPref;
    private Resources resources;
    /**
     * Last map returned by checkAddTypeEnable. Only its own onNext reads it.
     */
    private Map<String, String> tipDialogInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplicationComponent.builder().build().facade(this);
        resources = getResources();
        // refreshRoleStatus retitles or hides rolePref, but rolePref is assigned only in
        // onViewCreated.
        module = EbnewApplication.getInstance().getRoleModule(this, this::refreshRoleStatus);

    }

    private void refreshRoleStatus(Integer role) {
        bindRoleStr(role);
    }

    @Override
    public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Paints the container white behind the preference list.
        parent.setBackgroundColor(Color.WHITE);
        rv = super.onCreateRecyclerView(inflater, parent, savedInstanceState);
        // Guarded so the divider is added only when the superclass actually returned a
        // RecyclerView.
        if (rv != null) {
            // set divider here
            DividerLinerItemDecoration divider =
                    new DividerLinerItemDecoration(parent.getContext(), 1, R.color.color_f0f0f0);
            rv.addItemDecoration(divider);
        }
        return rv;
    }

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        PreferenceManager preferenceManager = getPreferenceManager();
        // Must come before addPreferencesFromResource, so the XML's preferences read and write the
        // login-named file instead of the default one.
        preferenceManager.setSharedPreferencesName(LoginSPInterface.INSTANCE.getLoginName());
        addPreferencesFromResource(R.xml.app_settings_preference);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the rows below are looked up. It hides the notification child group when the
        // stored master notice switch is off.
        initMessageConfig();
        secure = findPreference("secure");
        vmSelf = new ViewModelProvider(this).get(VmUserInfo.class);
        // initAccountConfig receives the SelfInfo that getUserInfo requests. Each delivery
        // re-registers listeners and starts new server checks.
        vmSelf.ob(getViewLifecycleOwner(), this::initAccountConfig);
        vmSelf.getUserInfo();
        rolePref = findPreference(getString(R.string.pref_key_switch_role));

        langPref = findPreference(getString(R.string.pref_key_lang));

        // The language row starts hidden. Only the enableLanguageSelect result in
        // initAccountConfig can show it.
        if (langPref != null) {
            langPref.setVisible(false);
        }

    }

    /**
     * A role of 13 or 0 titles the row with the buyer string, and 12 with the supplier string. Any
     * other value hides the row. For example, 12 gives switch_role_str formatted with the supplier
     * text.
     */
    private void bindRoleStr(int totalRole) {
        String roleTitle;
        if (totalRole == 13 || totalRole == 0) {
            roleTitle = getResources().getString(R.string.switch_role_str, getResources().getString(R.string.buyer));
            rolePref.setTitle(roleTitle);
        } else if (totalRole == 12) {
            roleTitle = getResources().getString(R.string.switch_role_str, getResources().getString(R.string.supplier));
            rolePref.setTitle(roleTitle);
        } else {
            rolePref.setVisible(false);
        }
    }

    /**
     * Binds the account rows to a loaded SelfInfo. Phone and email go to the same destination and
     * are told apart by KEY_MODE. Two server checks then decide whether the unregister and
     * language rows show. Finally initActions may replay a role-switch tap.
     */
    private void initAccountConfig(SelfInfo self) {
        InfoPreference phonePref = findPreference("pref_key_phone");
        InfoPreference emailPref = findPreference("pref_key_email");
        InfoPreference unregister = findPreference("pref_key_unregister");
        phonePref.setOnPreferenceClickListener(pref -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_MODE", "KEY_MODE_PHONE");
            // The NavController is found from the row's click handle view, so the row must be on
            // screen when tapped.
            NavController nav = Navigation.findNavController(phonePref.getClickHandle());
            nav.navigate(R.id.go_user_account_setting, bundle);
            return true;
        });
        emailPref.setOnPreferenceClickListener(pref -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_MODE", "KEY_MODE_EMAIL");
            NavController nav1 = Navigation.findNavController(emailPref.getClickHandle());
            nav1.navigate(R.id.go_user_account_setting, bundle);
            return true;
        });
        // A null or empty value shows as an empty string. The third argument is the go-modify
        // label.
        phonePref.setInfo(TextUtils.isEmpty(self.getMobileNumbers()) ? "" : self.getMobileNumbers(), "", resources.getString(R.string.go_modify_str));
        emailPref.setInfo(TextUtils.isEmpty(self.getEmails()) ? "" : self.getEmails(), "", resources.getString(R.string.go_modify_str));
        // Errors are ignored here, so the unregister row keeps its visibility from the XML.
        UserManager.getInstance().canLogOff().subscribe(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable t, String msg) {

            }

            @Override
            public void onNext(Boolean can) {
                if (can) {
                    unregister.setOnPreferenceClickListener(pref -> {
                        // Observes the verification status with the fragment as lifecycle owner.
                        // True navigates to the unregister screen with the phone number under
                        // KEY_PHONE. False shows a long toast.
                        vmSelf.getVerifyStatus().observe(AppPreferenceFragment.this, verified -> {
                            if (verified) {
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_PHONE", self.getMobileNumbers());
                                NavController nav2 = Navigation.findNavController(unregister.getClickHandle());
                                nav2.navigate(R.id.go_unregister, bundle);
                            } else {
                                T.show(getActivity(), R.string.tip_cant_unregister, Toast.LENGTH_LONG);
                            }
                        });
                        return true;
                    });
                    unregister.setInfo("", "", ">");
                    unregister.setVisible(true);
                } else {
                    unregister.setVisible(false);
                }
            }
        });
        ApplicationManager.enableLanguageSelect().subscribe(new EbnewApiSubscriber<Boolean>() {
            // Maps lower-cased language codes to the label shown on the row. A code not listed
            // here leaves the row's info as it was.
            Map<String, String> lanMap = new HashMap<>();

            {
                lanMap.put("en", "English");
                lanMap.put("en-us", "English");
                lanMap.put("zh", "简体中文");
                lanMap.put("zh-cn", "简体中文");
            }

            @Override
            protected void handleError(Throwable t, String msg) {
                L.e(t.toString());
            }

            @Override
            public void onNext(Boolean show) {
                langPref.setVisible(show);
                if (show) {
                    String lan = ApplicationManager.getLanguage(EbnewApplication.getInstance());
                    // The stored language is lower-cased first, so "en-US" matches the "en-us" key
                    // and shows "English".
                    String info = lanMap.get(lan.toLowerCase());
                    if (info != null) {
                        langPref.setInfo("", info, "");
                    }
                    langPref.setOnPreferenceClickListener(preference -> {
                        showLanguageSelectDialog(preference.getContext());
                        // Returning false reports the click as not handled by this listener.
                        return Boolean.FALSE;
                    });
                }
            }
        });
        // Runs last, after the account and server-check wiring above.
        initActions();
    }

    private void initMessageConfig() {
        // Mode 0 is MODE_PRIVATE. This reads the same login-named file the preference manager
        // uses, and a missing key counts as on.
        SharedPreferences sharedPreferences = EbnewApplication.getInstance().getSharedPreferences(LoginSPInterface.INSTANCE.getLoginName(), 0);
        boolean check = sharedPreferences.getBoolean(getResources().getString(R.string.notice_message_key), true);
        Preference findPreference = findPreference(resources.getString(R.string.notice_message_child_key));
        findPreference.setVisible(check);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String key = preference.getKey();
        // Every case still falls through to super.onPreferenceTreeClick, so the default handling
        // runs after the custom action.
        switch (key) {
            case "custom_push_biz":
                TwoStatePreference tp = (TwoStatePreference) preference;
                //需要询问用户
                if (!tp.isChecked()) {
                    // The switch has already toggled when this runs, so unchecked means the user
                    // just turned it off. setChecked(!res) turns it back on when res is false and
                    // leaves it off when res is true.
                    DialogUtils.getInstance().makeDialog(false, getActivity(), R.string.privacy_policy_tip, R.string.usr_policy_tip, new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean res) {
                            tp.setChecked(!res);
                        }
                    });
                }
                break;
            case "pref_key_switch_role":
                checkAddTypeEnable();
                break;
            case "pref_key_user_feedback":
                // Opens the feedback page, built from the mobile web path, in the app's web
                // activity.
                EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.getMWebPath("/fb/feedback/bug",null));
                break;
            case "notice_message_vibrate":
                SwitchPreference vibratePreference = findPreference(resources.getString(R.string.notice_message_vibrate_key));
                // Only turning vibration on asks for VIBRATE, with request code 1. The answer
                // arrives in onRequestPermissionsResult.
                boolean check = vibratePreference.isChecked();

                if (check)
                    requestPermissions(new String[]{Manifest.permission.VIBRATE}, 1);
                break;
            case "notice_message_switch":
                noticeMessageClick(preference);
                break;
        }
        return super.onPreferenceTreeClick(preference);

    }

    /**
     * 检查是否需要弹窗
     */
    private void checkAddTypeEnable() {
        // Sends the current role to the server. The returned map decides which dialog path
        // follows.
        int currentRole = module.getRole();

        UserManager.getInstance().checkAddTypeEnable(currentRole).subscribe(new EbnewApiSubscriber<Map<String, String>>() {
            @Override
            protected void handleError(Throwable t, String msg) {
                String format = t.toString() + ":" + msg;
                T.show(getContext(), format, Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(Map<String, String> s) {
                tipDialogInfo = s;
                // Computed from the stored role of the logged-in user. Only the isReminded branch
                // uses it.
                int nextRole = module.next(UserManager.getInstance().getUserRole(LoginSPInterface.INSTANCE.getUserId()));
                // Boolean.valueOf returns the shared Boolean.TRUE for "true" in any case, so the
                // identity check matches it, and a missing key gives false. isAddCompanyRole true
                // leads to tipDialogOne. Otherwise isReminded true leads to tipDialogTwo.
                // Otherwise the role switches at once.
                if (Boolean.valueOf(tipDialogInfo.get("isAddCompanyRole")) == Boolean.TRUE) {
                    tipDialogOne(Boolean.parseBoolean(tipDialogInfo.get("isAddCompanyRole")), tipDialogInfo.get("isCreateCompanyRoleUser"));
                } else {
                    if (Boolean.valueOf(tipDialogInfo.get("isReminded")) == Boolean.TRUE) {
                        tipDialogTwo(nextRole, Boolean.parseBoolean(tipDialogInfo.get("isAddCompanyRole")), tipDialogInfo.get("isCreateCompanyRoleUser"));
                    } else {
                        // The switched role that switchRole returns becomes the type for the
                        // input-dialog check.
                        Integer result = module.switchRole();
                        showDialogIfNeed(result);
                    }
                }
            }
        });

    }

    /**
     * Introduces the role about to be added. A next role of 13 or 0 uses the supplier texts, and
     * any other value the buyer texts. Positive only closes when the next role is 13 or 0 and a
     * company role is being added. Otherwise it goes on to tipDialogTwo.
     */
    private void tipDialogOne(boolean isAddCompanyRole, String isCreateCompanyRoleUser) {
        String nextTitle;
        String nextTitleDes;
        int nextRole = module.next(UserManager.getInstance().getUserRole(LoginSPInterface.INSTANCE.getUserId()));
        if (nextRole == 13 || nextRole == 0) {
            nextTitle = getString(R.string.supplier);
            nextTitleDes=getString(R.string.str_welcome_desc1);
        } else {
            nextTitle = getString(R.string.buyer);
            nextTitleDes=getString(R.string.str_welcome_desc2);
        }

        AppCompatDialog dialog = new AppCompatDialog(requireActivity());
        DialogTipTrans1Binding bd = DialogTipTrans1Binding.inflate(getLayoutInflater());
        bd.tvWelcomeTip1.setText(getString(R.string.str_welcome_tip1, nextTitle));
        bd.tvWelcomeTip2.setText(getString(R.string.str_welcome_tip2, nextTitle));
        bd.tvWelcomeDesc.setText(nextTitleDes);
        bd.btnPos.setOnClickListener(v -> {
            if ((nextRole == 13 || nextRole == 0) && isAddCompanyRole) {
                dialog.dismiss();

            } else {
                dialog.dismiss();
                tipDialogTwo(nextRole, isAddCompanyRole, isCreateCompanyRoleUser);
            }
        });
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false);
        bd.btnNeg.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(bd.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Adds the role through the module and switches to it when the result is true. Either way, a
     * next role of exactly 13 shows the GYS dialog and any other value, 0 included, the CGS
     * dialog. On error only a toast shows.
     */
    private void tipDialogTwo(final int nextRole, Boolean isAddCompanyRole, String isCreateCompanyRoleUser) {
        module.addNewRole().subscribe(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable t, String msg) {
                T.show(getContext(), t.toString(), Toast.LENGTH_SHORT);
            }

            @Override
            public void onNext(Boolean ok) {
                if (ok) {
                    // 切换到新添加的身份
                    module.switchRole();
                }
                if (nextRole == 13) {
                    tipTwoGYS();
                } else {
                    tipTwoCGS(isAddCompanyRole, isCreateCompanyRoleUser);
                }


            }
        });
    }

    /**
     * Requests verification details for role value 12. It fills the dialog from the returned keys
     * verifyAuthStatus, currentTime, serviceExpireDate, name and phone.
     */
    private void tipTwoCGS(Boolean isAddCompanyRole, String isCreateCompanyRoleUser) {
        UserManager.getInstance().checkVerification(12).subscribe(new EbnewApiSubscriber<Map<String, String>>() {
            @Override
            protected void handleError(Throwable t, String msg) {
                T.show(requireActivity(), t.toString() + msg, Toast.LENGTH_LONG);
            }

            @Override
            public void onNext(Map<String, String> response) {
                AppCompatDialog dialog = new AppCompatDialog(requireActivity());
                DialogTipCgsBinding bd = DialogTipCgsBinding.inflate(getLayoutInflater());
                // The constant comes first, so a null isCreateCompanyRoleUser just compares false.
                // "1" or isAddCompanyRole true picks cgs and cgs4. Otherwise cgs_title and cgs5
                // are used.
                if (IS_CREATE_COMPANY_ROLE_USER.equals(isCreateCompanyRoleUser) || isAddCompanyRole) {
                    bd.tvTitle.setText(R.string.str_welcome_cgs);
                    bd.tvContent.setText(R.string.str_welcome_cgs4);
                } else {
                    bd.tvTitle.setText(R.string.str_welcome_cgs_title);
                    bd.tvContent.setText(R.string.str_welcome_cgs5);

                }


                String status = response.get("verifyAuthStatus");
                // 仅在认证状态为 "1" 且有起止时间时显示倒计时
                if ("1".equals(status)) {
                    String currentTime = response.get("currentTime");
                    String serviceExpireDate = response.get("serviceExpireDate");
                    // The countdown needs both dates. If either is empty, both countdown rows are
                    // hidden.
                    if (TextUtils.isEmpty(currentTime) || TextUtils.isEmpty(serviceExpireDate)) {
                        bd.first.setVisibility(View.GONE);
                        bd.second.setVisibility(View.GONE);
                    } else {
                        bd.tvCountDown.setByRange(currentTime, serviceExpireDate);
                    }
                } else {
                    bd.first.setVisibility(View.GONE);
                    bd.second.setVisibility(View.GONE);
                }

                // Without a manager name, the name view keeps its layout text and a long toast
                // says no regional manager is set.
                if (!TextUtils.isEmpty(response.get("name"))) {
                    bd.tvManagerName.setText(response.get("name"));
                } else {
                    T.show(requireActivity(), "未设置所属地区专属经理", Toast.LENGTH_LONG);
                }


                // An empty phone leaves the contact view as laid out.
                if (!TextUtils.isEmpty(response.get("phone"))) {
                    bd.tvContract.setText(response.get("phone"));
                }


                // Confirm closes the dialog, checks whether role value 12 needs the product input,
                // and records that the notice was seen. The saveKnown result is ignored.
                bd.btnPos.setOnClickListener(v -> {
                    dialog.dismiss();
                    showDialogIfNeed(12);
                    UserManager.getInstance().saveKnown().subscribe(new EbnewApiSubscriber<Boolean>() {
                        @Override
                        protected void handleError(Throwable t, String msg) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {

                        }
                    });
                });

                dialog.setCancelable(false);
                dialog.setContentView(bd.getRoot());
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
            }
        });
    }

    /**
     * Same confirm flow as tipTwoCGS, but with role value 13 and no server data in the dialog.
     */
    private void tipTwoGYS() {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity());
        DialogTipGysBinding bd = DialogTipGysBinding.inflate(getLayoutInflater());
        bd.btnPos.setOnClickListener(v -> {
            dialog.dismiss();
            showDialogIfNeed(13);
            UserManager.getInstance().saveKnown().subscribe(new EbnewApiSubscriber<Boolean>() {
                @Override
                protected void handleError(Throwable t, String msg) {

                }

                @Override
                public void onNext(Boolean aBoolean) {

                }
            });
        });
        dialog.setCancelable(false);
        dialog.setContentView(bd.getRoot());
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Runs after the master switch has saved its new value. It copies that value to the sound and
     * vibrate switches and to the child group's visibility. For example, off hides the group and
     * unchecks both switches.
     */
    private void noticeMessageClick(Preference preference) {
        SwitchPreference soundPreference = findPreference(resources.getString(R.string.notice_message_sound_key));
        SwitchPreference vibratePreference = findPreference(resources.getString(R.string.notice_message_vibrate_key));
        Preference findPreference = findPreference(resources.getString(R.string.notice_message_child_key));
        SharedPreferences preferences = preference.getSharedPreferences();
        boolean check = preferences.getBoolean(getResources().getString(R.string.notice_message_key), true);

        if (check) {
            findPreference.setVisible(true);
            soundPreference.setChecked(true);
            vibratePreference.setChecked(true);
        } else {
            findPreference.setVisible(false);
            soundPreference.setChecked(false);
            vibratePreference.setChecked(false);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, so any permission result in this fragment updates the
        // vibrate switch.
        SwitchPreference vibratePreference = findPreference(resources.getString(R.string.notice_message_vibrate_key));

        // When verifyPermissions rejects grantResults, vibrate is unchecked. Otherwise it is
        // checked only if VIBRATE appears in permissions.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            for (String permission : permissions) {
                if (Manifest.permission.VIBRATE.equals(permission)) {
                    vibratePreference.setChecked(true);
                }
            }
        } else {
            vibratePreference.setChecked(false);
        }
    }

    private void showDialogIfNeed(int type) {
        // Asks the server whether this role type still needs the main-product input. True opens
        // showInputDialog, and errors only show a toast.
        UserManager.getInstance().checkUserNeedInputInfo(type).subscribe(new EbnewApiSubscriber<Boolean>() {
            @Override
            protected void handleError(Throwable t, String msg) {
                T.show(getActivity(), t.toString(), Toast.LENGTH_LONG);
            }

            @Override
            public void onNext(Boolean needShowInput) {
                if (needShowInput) {
                    showInputDialog(type);
                }
            }
        });
    }

    private void showInputDialog(int type) {

        // Type 12 selects the buyer wording and the cgs content and tip strings. Every other type
        // gets the supplier and gys strings.
        int role = type == 12 ? R.string.buyer : R.string.supplier;
        int content = type == 12 ? R.string.role_input_content_cgs : R.string.role_input_content_gys;
        int tip = type == 12 ? R.string.role_input_content_tip_cgs : R.string.role_input_content_tip_gys;
        ProductInputDialog inputDialog = new ProductInputDialog(getActivity());
        inputDialog.setDesc(getString(R.string.role_hello_str, getString(role)), getString(R.string.role_hello_desc_str, getString(content), getString(tip)),
                getString(R.string.role_input_label_str, getString(content)), getString(R.string.role_input_holder_str, getString(content)));
        inputDialog.setOnCommitListener((input) -> {
            // Input over 500 characters keeps the dialog open with a toast. Empty or null input is
            // still sent to saveMainProduct.
            if (!TextUtils.isEmpty(input)) {
                if (input.length() > 500) {
                    T.show(getActivity(), getResources().getString(R.string.tip_input_length, 500), Toast.LENGTH_SHORT);
                    return;
                }
            }
            // The dialog closes only after a successful save. On error it stays open without any
            // message.
            UserManager.getInstance().saveMainProduct(input).subscribe(new EbnewApiSubscriber<EBApiResult<String>>() {
                @Override
                public void onNext(EBApiResult<String> s) {
                    inputDialog.dismiss();
                }

                @Override
                protected void handleError(Throwable t, String msg) {

                }
            });

        });
        // While the role guide is still due, it is shown first; the input dialog follows once it is recorded.
        if (!GuiderCrutch.showGuide(requireActivity(), LoginSPInterface.INSTANCE.getUserId())) {
            inputDialog.show();
        } else {
            // The single guide step points at rolePref's row view. Dismissing the guide marks it
            // recorded for this user, then opens the input dialog.
            guider = MaskedGuider.with(requireActivity()).withUser(LoginSPInterface.INSTANCE.getUserId())
                    .addStep(new GStep(rolePref.getRowView(), getString(R.string.guide_switch_role)))
                    .withDismiss(shown -> {
                        guider.setRecorded();
                        inputDialog.show();
                    });
            guider.show();
        }
    }

    private void initActions() {
        Intent intent = requireActivity().getIntent();
        // If the activity was started with mainPageActionJumpMeTransRole, a tap on the role-switch
        // row is replayed through onPreferenceTreeClick.
        String action = intent.getAction();
        if ("mainPageActionJumpMeTransRole".equals(action)) {
            ClickPreference preference = findPreference(getResources().getString(R.string.pref_key_switch_role));
            if (preference != null) {
                onPreferenceTreeClick(preference);
            }
        }
    }

    public void showLanguageSelectDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(R.string.pref_str_lang_title);
        // which indexes the languages array, so switchLanguage gets the chosen label itself, and
        // the row then shows that same label.
        dialog.setItems(languages, (dialog1, which) -> {
            String lang = languages[which];
            ApplicationManager.switchLanguage(EbnewApplication.getInstance(), lang);
            langPref.setInfo("", lang, "");
        });
        dialog.show();
    }
}
