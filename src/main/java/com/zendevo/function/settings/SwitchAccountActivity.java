/*
 * Lists the accounts the current user can switch to and performs the switch when a row is tapped.
 * init builds a RecyclerView with AccountAdapter and fills it from the same company query the
 * settings screen uses. A tap looks up a stored password for the row's login name. With a stored
 * password the tap calls doSwitch directly; without one it shows PwdDialog and switches with the
 * typed password. doSwitch hands the credentials to LoginManager and relaunches MainActivity on
 * success.
 */
package com.zendevo.function.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.activity.MainActivity;
import com.zendevo.adapter.decoration.DividerLinerItemDecoration;
import com.zendevo.apiservice.EBApiResult;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.apiservice.pojo.biz.UserAccount;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ActivitySwitchAccountBinding;
import com.zendevo.databinding.ItemAccountBinding;
import com.zendevo.function.login.LoginManager;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.otherutils.T;
import com.zendevo.util.rxhelpers.SIOMTransformer;
import com.zendevo.view.dialogs.PwdDialog;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountActivity extends AbsBaseActivity {

    private ActivitySwitchAccountBinding vBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vBinding = ActivitySwitchAccountBinding.inflate(LayoutInflater.from(this));
        setContentView(vBinding.getRoot());
        init();
    }

    public void init() {
        // The adapter starts with an empty list, so the screen shows no rows until the query
        // returns.
        AccountAdapter accountAdapter = new AccountAdapter();
        vBinding.rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        DividerLinerItemDecoration decoration = new DividerLinerItemDecoration(this, 1, R.color.color_444444);
        vBinding.rvAccountList.addItemDecoration(decoration);
        vBinding.rvAccountList.setAdapter(accountAdapter);
        EbnewApplication.getInstance().api.queryUsrCompanies()
              .compose(new SIOMTransformer<>()).map(EBApiResult::getResultData)
              .subscribe(new EbnewApiSubscriber<List<UserAccount>>() {
                  @Override
                  public void onNext(List<UserAccount> userAccounts) {
                      // The list reference is swapped before notifying, so the rebind reads the
                      // new rows; for example three accounts rebind positions 0, 1 and 2.
                      accountAdapter.setAccounts(userAccounts);
                      accountAdapter.notifyItemRangeChanged(0, userAccounts.size());
                  }

                  @Override
                  protected void handleError(Throwable t, String errDesc) {

                  }
              });

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SwitchAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * forceLogin records where the password came from: true for a stored one, false for one typed
     * into the dialog. With a stored password, a failed switch shows the error and then logs the
     * user out entirely. With a typed one, only the message is shown, so the user can tap again
     * and retry. A reset-password response always logs out, and success relaunches MainActivity
     * from the given context.
     */
    private void doSwitch(Context context, String usrName, String pwd, boolean forceLogin) {
        LoginManager.getInstance().switchAccount(usrName, pwd, new LoginManager.ILoginResult() {
            @Override
            public void onSuccess(EBApiResult<UserLoginData> resultData) {
                MainActivity.relaunch(context);
            }

            @Override
            public void onError(String errorMsg) {
                T.show(context, errorMsg);
                if (forceLogin) {
                    LoginManager.getInstance().logout();
                }
            }

            @Override
            public void resetPwd(UserLoginData userLoginData) {
                LoginManager.getInstance().logout();
            }
        });
    }

    class AccountAdapter extends RecyclerView.Adapter<AccountHolder> implements View.OnClickListener {

        /**
         * Value of getCurrentUser that marks the account now in effect; it is compared as a
         * string, so a null getCurrentUser counts as not current.
         */
        public static final String CURRENT_USE = "1";
        /**
         * Starts empty so getItemCount is 0 before data arrives; setAccounts replaces this
         * reference rather than copying into it.
         */
        List<UserAccount> accounts = new ArrayList<>();

        public void setAccounts(List<UserAccount> accounts) {
            this.accounts = accounts;
        }

        @NonNull
        @Override
        public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAccountBinding binding = ItemAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AccountHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
            final UserAccount account = accounts.get(position);
            holder.binding.tvCompanyName.setText(account.getCompanyName());
            holder.binding.tvAccountName.setText(account.getLoginName());
            String current_effective = holder.binding.getRoot().getContext().getString(R.string.str_current_effective);
            // Only the current account gets the "current effective" text and a visible label.
            // Other rows get an empty label set to INVISIBLE, which still keeps its space in the
            // row layout.
            holder.binding.tvStatus.setText(CURRENT_USE.equals(account.getCurrentUser()) ? current_effective : "");//当前生效
            holder.binding.tvStatus.setVisibility(CURRENT_USE.equals(account.getCurrentUser()) ? View.VISIBLE : View.INVISIBLE);
            // The account travels as the row's tag and the adapter itself is the click listener,
            // so onClick recovers the tapped account from the view instead of from an adapter
            // position.
            holder.binding.getRoot().setTag(account);
            holder.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public int getItemCount() {

            return accounts.size();
        }

        @Override
        public void onClick(View v) {
            // Rows without a login name are ignored. The stored password is looked up by login
            // name, and getPwd returns an empty string when none was saved, which sends the flow
            // to the manual password dialog.
            UserAccount account = (UserAccount) v.getTag();
            final String usrName = account.getLoginName();
            if (TextUtils.isEmpty(usrName)) return;
            String pwd = ApplicationManager.getInstance().getPwd(usrName);
            if (TextUtils.isEmpty(pwd)) {
                // 触发手动输入密码的流程

                PwdDialog dialog = new PwdDialog(v.getContext());
                // The dialog path passes forceLogin false, so a wrong typed password only shows a
                // message; the dialog is dismissed right after doSwitch is called.
                dialog.initContent(R.string.tip_input_pwd2, usrName, curPwd -> {
                    doSwitch(v.getContext(), usrName, curPwd, false);
                    dialog.dismiss();
                });
                dialog.show();
                return;
            }
            // login
            doSwitch(v.getContext(), usrName, pwd, true);
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's child views directly.
     */
    public static final class AccountHolder extends RecyclerView.ViewHolder {

        ItemAccountBinding binding;

        public AccountHolder(@NonNull ItemAccountBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
