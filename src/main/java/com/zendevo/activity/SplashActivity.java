/*
 * Runs the app's launch screen: it asks for privacy-policy consent once, routes any incoming link,
 * then has SplashPresenter check for an app update. On creation it injects the presenter, builds
 * the download click handler and two result launchers, and registers a receiver for the
 * download-complete broadcast; only after that does initView start the flow. The presenter reports
 * back through makeCheckVersionDialog, which goes through the storage-permission check and then
 * the version dialog. The download button checks install permission, then starts the download. The
 * fields checkVersionResult, downloading and versionDialog carry state between these callbacks.
 */
package com.zendevo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.bean.response.CheckVersionResult;
import com.zendevo.component.DaggerSplashComponent;
import com.zendevo.databinding.ActivitySplashBinding;
import com.zendevo.databinding.ViewTextDialogBinding;
import com.zendevo.function.login.LoginActivity;
import com.zendevo.function.login.ResetPwdActivity;
import com.zendevo.function.login.data.UserLoginData;
import com.zendevo.manager.DLManager;
import com.zendevo.manager.PermissionManager;
import com.zendevo.manager.RouteJumpManager;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.DialogActUtils;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;
import com.zendevo.presenter.SplashPresenter;
import com.zendevo.presenter.contract.ISplashContact;
import com.zendevo.presenter.module.AppStatusModule;
import com.zendevo.presenter.module.SplashModule;
import com.zendevo.receivers.DownloadApkReceiver;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Implements the presenter's UI contract, so navigation, errors and the update dialog are all
 * driven by SplashPresenter calling back into this activity.
 */
public class SplashActivity extends AbsBaseActivity implements ISplashContact.IUiPresenter {

    /**
     * Registered in onCreate and unregistered in onDestroy; the null check there covers a destroy
     * that happens before registration.
     */
    private BroadcastReceiver receiverDownloadOk;
    /**
     * Holds at most one version dialog; refreshVersionDialog dismisses the old one before building
     * a new one, so repeated permission results don't stack dialogs.
     */
    private AlertDialog versionDialog;
    @Inject
    SplashPresenter splashPresenter;
    @Override
    protected boolean showFloatingAIEntrance() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivitySplashBinding inflate = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        // Injection has to happen before initView, because initFlow calls splashPresenter.
        DaggerSplashComponent
                .builder()
                .splashModule(new SplashModule(this))
                .appStatusModule(new AppStatusModule()).build().inject(this);

        // The downloading flag is set before the permission check so that a later
        // makeCheckVersionDialog call returns early instead of reopening the version dialog.
        // Without install permission the version dialog is closed, and the download resumes from
        // the installLan callback.
        clickDownload = (dialog, which) -> {
            downloading = true;

            if (!checkInstallOrOpenPermission()) {
                versionDialog.dismiss();
                AlertDialog dialog2 = DialogActUtils.makeAlertDialogImportant(this, R.string.permission_install_title, R.string.permission_install_content, R.string.permission_btn_open, (dialog1, which1) -> openInstallPermissionPage());
                dialog2.show();
                return;
            }

            downloadAndWait(checkVersionResult);
        };

        // The result code is ignored: when the all-files-access page returns, the permission is
        // checked again. If it is granted the version dialog is shown; if not, the tip dialog is
        // shown again. Below Android 11 this page is never needed.
        permissionLan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //有了权限你要干嘛呢 去干吧
                    refreshVersionDialog();
                } else {
                    //跳转到Setting界面获取权限吧
                    goStorageSettingPage();
                }
            }
            else{
                refreshVersionDialog();
            }
        });

        // Used both for the unknown-sources settings page and by DownloadApkReceiver. A refusal
        // closes the splash screen, because no update can be installed.
        installLan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode() == RESULT_OK){
                downloadAndWait(checkVersionResult);
            }
            else{
                T.show(this, "您拒绝了安装文件权限，可以在手机-设置中重新开启",1);
                finish();
            }
        });

        // The action string has to match the broadcast sent when the APK download completes. On
        // Android 13 and later the receiver is registered as not exported, so only broadcasts from
        // this app reach it.
        IntentFilter intentFilterDownloadOk = new IntentFilter("brivevik.download.apk.complete");
        receiverDownloadOk = new DownloadApkReceiver(installLan);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiverDownloadOk, intentFilterDownloadOk,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiverDownloadOk,intentFilterDownloadOk);
        }
        // Called last, because registerForActivityResult must run before the activity is started,
        // and the flow started here may launch both result launchers.
        initView();
    }

    ActivityResultLauncher<Intent> installLan;
    ActivityResultLauncher<Intent> permissionLan;

    /**
     * The download id is only logged. Completion is signalled through the broadcast registered in
     * onCreate, and the progress dialog stays up until then.
     */
    private void downloadAndWait(CheckVersionResult res){
        long downloadId = DLManager.getInstance().downloadApk2(this,res.getUpgradeUrl(),"gardemex.apk");
        L.e("下载id:"+downloadId);

        DialogActUtils.makeProgressDialog(this,false,R.string.tip_downloading,R.string.tip_downloading2);
    }

    /**
     * Asks the user first. Agreeing opens the system all-files-access page for this package
     * through permissionLan, whose callback re-checks the permission. Refusing, or a failure to
     * open the page, ends the activity.
     */
    private void goStorageSettingPage(){
        Consumer<Boolean> cb = (permit)->{
            if (!permit) {
                T.show(this, "您拒绝了下载文件权限，您后续可以在手机应用中心自行更新",1);
                finish();
            } else {
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    permissionLan.launch(intent);
                } catch (Exception e) {
                    L.e(e.toString());
                    finish();
                }
            }
        };

        storagePermissionTipDialog(cb);
    }

    /**
     * On Android 11 and later the update flow needs all-files access before the version dialog is
     * shown; on older versions the dialog is shown directly.
     */
    private void checkStoragePermission(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()) {
                //有了权限你要干嘛呢 去干吧
                refreshVersionDialog();
            } else {
                //跳转到Setting界面获取权限吧
                goStorageSettingPage();
            }
        }
        else{
            refreshVersionDialog();
        }
    }

    /**
     * Shared by the version dialog, the download click and the install-permission callback, all of
     * which read it after makeCheckVersionDialog has stored it.
     */
    private CheckVersionResult checkVersionResult;
    @Override
    public void makeCheckVersionDialog(final CheckVersionResult checkVersionResult) {

        // Stored before the guard, so a null result still overwrites any earlier one. The early
        // return stops a second version result from interrupting a download that has already
        // started.
        this.checkVersionResult = checkVersionResult;

        if(checkVersionResult == null || downloading) return;

        checkStoragePermission();
    }


    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;

    private DialogInterface.OnClickListener clickDownload;
    /**
     * tips has one message for each entry of needPermissions, in the same order.
     */
    private final String[] needPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int[] tips = {R.string.tip_forbid_storage_read,R.string.tip_forbid_storage_write};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A check result of -1 refreshes the version dialog only if a version result exists and
        // the permissions array is non-empty; Android delivers empty arrays when the request is
        // interrupted. Any other check result restarts the storage check.
        if(requestCode == PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE){
            int checkResult = PermissionManager.getInstance().checkPermissionAllOk(this,needPermissions,grantResults,tips);
            if(checkResult == -1){
                if(checkVersionResult != null && permissions.length != 0){
                    refreshVersionDialog();
                }
            }
            else{
                checkStoragePermission();
            }
        }
        else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The ignore button continues with splashPresenter.autoLogin; the download button runs
     * clickDownload.
     */
    private void refreshVersionDialog(){
        if(versionDialog != null){
            versionDialog.dismiss();
        }
        versionDialog = DialogUtils.versionDialogNoLan(this,checkVersionResult, (dialog, which) -> {
            splashPresenter.autoLogin();
        },clickDownload);
        versionDialog.show();
    }

    /**
     * Set on the first download click and never cleared in this class, so later version results
     * are ignored for the rest of this activity's life.
     */
    private boolean downloading;

    /**
     * When installs from this app are not allowed, this opens the settings page right away and
     * returns false. The caller then also shows its own explanation dialog.
     */
    private boolean checkInstallOrOpenPermission(){

        PackageManager packageManager = getPackageManager();
        boolean b = packageManager.canRequestPackageInstalls();
        if(b){
            return true;
        }
        else{
            openInstallPermissionPage();
            return false;
        }
    }

    /**
     * The page is scoped to this package, and its result comes back through installLan, which
     * either starts the download or closes the activity.
     */
    private void openInstallPermissionPage(){
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + getPackageName()));
        installLan.launch(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only hands the new URI to RouteJumpManager. Dispatching the pending link happens in
        // initFlow, not here.
        RouteJumpManager.getInstance().fromExport(intent.getData());
    }

    @Override
    public void showErrorDialog(String logMsg) {
        // Closing the dialog cancels it and ends the activity, so an error reported here stops the
        // launch flow.
        DialogUtils.getInstance().commonDialog(false, this, "警告：", logMsg, "关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                finish();
            }
        }, null, null);
    }

    private void storagePermissionTipDialog(Consumer<Boolean> cb){
        // Each button cancels the dialog before calling back: open passes true and close passes
        // false to the consumer built in goStorageSettingPage.
        AlertDialog ad = DialogActUtils.makeAlertDialog(false,true, this, R.string.permission_tip_title, R.string.permission_tip_storage, R.string.permission_btn_open, (dialog, which) -> {
            dialog.cancel();
            cb.accept(true);
        }, R.string.permission_btn_close, (dialog1, which1) -> {
            dialog1.cancel();
            cb.accept(false);
        });

        ad.show();
    }

    @Override
    public void intoLoginActivity() {
        // Only clears LoginActivity's components; no screen is started from here.
        LoginActivity.clearComponents();
    }

    @Override
    public void resetPwd(UserLoginData res) {

        // Only a positive choice opens ResetPwdActivity with the login data. The splash screen is
        // not finished in either case.
        DialogUtils.getInstance().makeDialog(false, this, R.string.str_tip, R.string.str_new_pwd_require1, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if(aBoolean){
                    ResetPwdActivity.Companion.launch(SplashActivity.this,res);
                }
            }
        });
    }

    @Override
    public void intoMainActivity() {
        MainActivity.launch(this);
        // Finishing keeps the Back button from returning to the splash screen; intoAdvActivity
        // does the same.
        finish();
    }

    @Override
    public void intoAdvActivity(BannerResult.BannerDataProp adv, boolean isLogin) {
        AdvActivity.launch(this,adv,isLogin);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: EventBus unregistration, presenter release, then the download receiver.
        EventBus.getDefault().unregister(this);
        splashPresenter.release();
        if(receiverDownloadOk != null){
           unregisterReceiver(receiverDownloadOk);
        }
    }

    /**
     * Builds the consent text with two tappable links. The consent dialog is skipped once
     * SP_READ_POLICY has been stored as true by a previous agreement.
     */
    private void initView() {
        ViewTextDialogBinding vtBinding = ViewTextDialogBinding.inflate(getLayoutInflater());
        vtBinding.textContent.setMovementMethod(LinkMovementMethod.getInstance());

        String strTip = "请阅读并确认《隐私政策》,《用户服务协议》我们将按照政策内容使用和保护您的信息";

        SpannableStringBuilder spanText = new SpannableStringBuilder(strTip);

        String strPolicy = "《隐私政策》";
        String strServiceAgreement = "《用户服务协议》";
        bindSpannable(spanText,strTip,strPolicy,(text)->{
            EbnewWebActivity.launch(this, UrlManager.INSTANCE.getOpenPath("policy"));
        });

        bindSpannable(spanText, strTip, strServiceAgreement, (text)->{
            EbnewWebActivity.launch(this, UrlManager.INSTANCE.getOpenPath("serviceAgreement"));
        });

        vtBinding.textContent.setText(spanText);

        if(PreferenceUtils.getPrefBoolean("SP_READ_POLICY", false)){
            initFlow();
        }
        else{
            showDialog(vtBinding);
        }
    }

    /**
     * Makes the first occurrence of strImportant in strOrigin clickable. strImportant must occur
     * in strOrigin; otherwise indexOf returns -1 and setSpan rejects the negative start. For the
     * policy link the marker starts after six characters and is six long, so the span covers 6 to
     * 12. The agreement marker follows the comma and is eight long, covering 13 to 21.
     */
    private void bindSpannable(SpannableStringBuilder spanText, String strOrigin, String strImportant, Consumer<String> consumer) {
        int start = strOrigin.indexOf(strImportant);
        int startEnd = start + strImportant.length();
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                consumer.accept(strImportant);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws each link in the common blue without an underline, overriding the default
                // link look.
                ds.setColor(ContextCompat.getColor(SplashActivity.this, R.color.common_blue));
                ds.setUnderlineText(false);
            }
        }, start, startEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void showDialog(ViewTextDialogBinding vtBinding) {

         // Agree works only when the has-read box is checked; it starts the flow and then stores
         // the consent flag. Disagree closes the app screen without storing anything.
         DialogActUtils.customViewDialog(this,
                 vtBinding.getRoot(), false, R.string.privacy_policy_tip, R.string.agree, (dialog1, which) -> {
                     if(vtBinding.cbHasRead.isChecked()) {
                         initFlow();
                         PreferenceUtils.setPrefBoolean("SP_READ_POLICY", true);
                         dialog1.dismiss();
                     }else {
                         tipUser(R.string.plz_read_policy);
                     }
                 },
                R.string.disagree, (dialog1, which) -> {
                    dialog1.dismiss();
                    finish();
                });
     }

     /**
      * Sends the launching intent's URI to RouteJumpManager. The version check runs only when
      * dispatchRemainExportIntent returns 0; any other value means a pending link was dispatched
      * and the check is skipped.
      */
     private void initFlow(){
        RouteJumpManager manager = RouteJumpManager.getInstance();
        Intent intent = getIntent();
        Uri uri = intent.getData();
        manager.fromExport(uri);

        if (manager.dispatchRemainExportIntent(this) == 0) {
            splashPresenter.checkVersion();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any activity result with request code 1 runs the version check again.
        if(requestCode == 1){
            splashPresenter.checkVersion();
        }
    }
}
