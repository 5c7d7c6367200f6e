/*
 * Shows a web page from the intent's URL in a WebView and connects the page to native features
 * through JavaScript bridges, file upload, downloads, sharing and payment callbacks. When the page
 * asks to upload a file, onShowFileChooser stores the pending callback and opens a bottom sheet.
 * The sheet starts either a picker or the camera, and the activity-result launchers deliver the
 * outcome back to that callback, which is cleared after one answer. Downloads started by the page
 * are queued with DownloadManager, and the completion broadcast opens the file through a chooser.
 * Native code talks back to the page by loading javascript: URLs. The launchers and the receiver
 * are set up in onCreate, and the receiver is unregistered in onDestroy.
 */
package com.zendevo.activity.hybirds;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.zendevo.R;
import com.zendevo.activity.AndroidBug5497Workaround;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.business.EbnewH5CallBack;
import com.zendevo.databinding.WebActivityBinding;
import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.function.login.LoginManager;
import com.zendevo.brivevik.wxapi.WXPayEntryActivity;
import com.zendevo.manager.ApplicationManager;
import com.zendevo.manager.FileManager;
import com.zendevo.manager.PermissionManager;
import com.zendevo.manager.ShareBusinessManager;
import com.zendevo.otherutils.DialogActUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.ScreenUtils;
import com.zendevo.otherutils.T;
import com.zendevo.otherutils.callback.Consumer;
import com.zendevo.util.EbNewUtils;
import com.zendevo.util.FileUtil;
import com.zendevo.util.ImmUtil;
import com.zendevo.util.KeyBoardHelper;
import com.zendevo.util.htmltransfer.ZendevoSupport;
import com.zendevo.util.htmltransfer.EbnewH5InterFace;
import com.zendevo.util.htmltransfer.PageControlInterFace;
import com.zendevo.util.htmltransfer.payloads.IPayable;
import com.zendevo.util.permission.PermissionHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gardemex.brivevik.dto.DtoShare;
import com.gardemex.brivevik.view.ShareDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses reach the views through the protected binding and can override initView,
 * initCallbackInterface, onProgressChanged and takePagePayload.
 */
public class EbnewWebActivity extends AbsBaseActivity {
    protected WebActivityBinding binding;
    /**
     * Request code that onRequestPermissionsResult matches to send storage permission results to
     * the file reader.
     */
    private static int FILE_REQUEST = 1000;
    /**
     * 需要进行检测的权限数组
     */
    private final String[] filePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Paired by index with filePermissions when both go to checkPermissionAllOk, so the two arrays
     * must keep the same length and order.
     */
    private final int[] tips = {R.string.tip_forbid_storage_read, R.string.tip_forbid_storage_write};
    /**
     * Intent extra key that launch and launch4Result write and onCreate reads.
     */
    public static final String URL = "url";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before anything else because every helper called below reaches its views
        // through binding.
        binding = WebActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AndroidBug5497Workaround.assistActivity(this);
        binding.webSiteToolBar.setTitleMargin(0, 0, 0, 0);
        new KeyBoardHelper(this).init(binding.webview);
        // initWebSetting and initCallbackInterface run before loadUrl so the first page already
        // has its settings, clients and bridge objects.
        initTitle();
        initWebSetting();
        initView();
        initCallbackInterface();
        String url = getIntent().getStringExtra(URL);
        // Throws NullPointerException if the activity is started without the extra; launch and
        // launch4Result already return early on an empty URL.
        binding.webview.loadUrl(Objects.requireNonNull(url));

        // All three launchers are registered inside onCreate because registerForActivityResult
        // must be called before the activity reaches STARTED.
        pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null) {
                return;
            }

            Uri mFileUri = result.getData().getData();
            String mime = result.getData().getType();
            if (mFileUri == null) {
                return;
            }
            // Sends the MIME type to the page before handing over the file, e.g. "image/png"
            // becomes javascript:handleFileType('image/png').
            if (!TextUtils.isEmpty(mime)) {
                binding.webview.loadUrl("javascript:handleFileType('" + mime + "')");
            }

            // parseResult turns the result code and data into a Uri array, or null when the result
            // is not OK, and releaseMessages delivers it once and clears the callback.
            releaseMessages(WebChromeClient.FileChooserParams
                    .parseResult(result.getResultCode(), result.getData()));
            releaseMessage(mFileUri);
            // Dismissing fires the sheet's dismiss listener, which calls releaseMessages(null)
            // again; that does nothing because the callback is already cleared.
            selectPicDialog.dismiss();
        });


        // Runs on return from the all-files-access settings screen and ignores the result code. It
        // reads the grant from Environment.isExternalStorageManager and opens the file saved by
        // readFile. If access is still missing, it shows the prompt again, whose decline button
        // finishes the activity.
        permissionLan = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //有权限
                    EbnewFileReaderActivity.launch(EbnewWebActivity.this, readFileUrl, readFileName);
                } else {
                    //缺少权限
                    goStorageSettingPage();
                }
            } else {
                //有权限
                EbnewFileReaderActivity.launch(EbnewWebActivity.this, readFileUrl, readFileName);
            }
        });

        // Only RESULT_OK continues. A cancelled capture leaves the upload callback pending until
        // the bottom sheet is dismissed and its listener answers null.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                takePictureFromCamera();

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mPreview, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);

        } else {
            registerReceiver(mPreview, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);

        }
    }

    private ActivityResultLauncher<Intent> pickFileLauncher;
    ActivityResultLauncher<Intent> permissionLan;

    /**
     * Set in onStop and reset in onStart, so a nonzero value means the activity is coming back
     * from being stopped; the first onStart sees 0 and does nothing.
     */
    private long stopTime;

    @Override
    protected void onStop() {
        super.onStop();
        stopTime = System.currentTimeMillis();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (stopTime > 0) {
            // Tells the page it is visible again after the activity was stopped.
            binding.webview.loadUrl("javascript:nativeReOpenPage()");
            stopTime = 0;
        }
    }

    /**
     * Uses a plain substring test on the percent-encoded URL, so only URLs containing that exact
     * encoded fragment hide the entrance.
     */
    @Override
    protected boolean showFloatingAIEntrance() {
        //唠道AI页面不显示浮窗
        return super.showFloatingAIEntrance() && !binding.webview.getUrl().contains("longdaoai%2F%23%2FlongdaoChat%2FmobileAgents");
    }

    /**
     * Saved by readFile so the settings-page and permission callbacks can open the same file after
     * control comes back.
     */
    private String readFileUrl;
    private String readFileName;
    /**
     * Set by the page through didShare.
     */
    public String title;

    /**
     * Opens every download that completes while registered, matching the finished row by the
     * download id in the broadcast.
     */
    public BroadcastReceiver mPreview = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // Falls back to -1 when the extra is missing; then the query finds no row,
                // moveToFirst fails and nothing opens.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                DownloadManager manager =
                        (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = manager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndex returns -1 for a missing column, so the >= 0 guards turn an
                    // absent column into a null value.
                    int colIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    int typeIdx = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE);
                    String uriStr = colIdx >= 0 ? cursor.getString(colIdx) : null;
                    String mime = typeIdx >= 0 ? cursor.getString(typeIdx) : null; // 没有时为 null
                    cursor.close();

                    if (uriStr != null) {
                        Uri contentUri;

                        // 兼容 file:// 和 content://
                        if (uriStr.startsWith("file://")) {
                            File f = new File(Uri.parse(uriStr).getPath());
                            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
                        } else if (uriStr.startsWith("content://")) {
                            contentUri = Uri.parse(uriStr);
                        } else {
                            File f = new File(uriStr);
                            contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", f);
                        }

                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        // A null mime from the cursor leaves the intent with no type, and matching
                        // apps are chosen by the URI alone.
                        intent1.setDataAndType(contentUri, mime);
                        // Lets the receiving app read the content URI without holding storage
                        // permission itself.
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        try {
                            // The chooser lets the user pick an app each time; when no app can
                            // handle the intent, a toast is shown instead of crashing.
                            context.startActivity(Intent.createChooser(intent1, "请选择应用打开文件"));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "没有可用的应用打开此文件", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    };

    protected void initView() {
        // Steps back through the WebView history first and closes the activity only when there is
        // no earlier page.
        binding.titleLeftIcon.setOnClickListener((View view) -> {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack();
            } else {
                finish();
            }
        });
        binding.titleRightClose.setOnClickListener((View view) -> finish());
        binding.rightIv.setOnClickListener((View view) -> {
            // Shares the current page URL with a fixed title and description; the dismiss callback
            // is empty, so nothing happens after the dialog closes.
            DtoShare dtoShare = new DtoShare("", "", binding.webview.getUrl());
            dtoShare.setTitle("分享");
            dtoShare.setDesc("分享给您当前项目");
            ShareDialog shareDialog = new ShareDialog(this, dialogInterface -> {
            });
            shareDialog.show(dtoShare);
        });
        binding.webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        // Every configuration context made for this activity gets the adjusted system default
        // locale list, overriding the locales passed in.
        overrideConfiguration.setLocales(LocaleList.getAdjustedDefault());

        return super.createConfigurationContext(overrideConfiguration);
    }

    private void initWebSetting() {
        WebSettings webSettings = binding.webview.getSettings();
        // Pages always load from the network, so each visit and reload fetches fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 支持多窗口
        webSettings.setSupportMultipleWindows(false);
        // A fixed 100 percent zoom keeps page text at the size the page sets, whatever the system
        // font scale is.
        webSettings.setTextZoom(100);
        // Devices matched by this trademark check render the WebView in software instead of with
        // hardware layers.
        if (EbNewUtils.checkPhoneTradeMark("meizu")) {
            binding.webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 按应用设置的语言更新默认 Locale
        String languageStr = ApplicationManager.getLanguage(this);
        // Builds a Locale from the app's language setting, e.g. "en", and makes it the JVM default
        // for the whole process, not only for this activity.
        Locale locale;
        try {
            locale = new Locale(languageStr);
        } catch (IllegalArgumentException e) {
            locale = Locale.getDefault();
        }
        Locale.setDefault(locale);

        // Keeps cookies set by other origins inside the page, so embedded content from other
        // domains can hold its sessions.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webview, true);
    }

    protected void initCallbackInterface() {
        binding.webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Sends progress to the overridable onProgressChanged so subclasses can change how
                // the bar behaves.
                EbnewWebActivity.this.onProgressChanged(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Title updates can still arrive while the activity is finishing, and those are
                // skipped so no view is touched.
                if (isFinishing()) {
                    return;
                }

                binding.titleText.setText(title);
            }

            /**
             * 处理文件上传
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // 释放上次未完成的回调
                releaseMessages(null);
                // Returning true commits the app to answering filePathCallback exactly once. The
                // earlier releaseMessages(null) answers any older callback first, so two requests
                // never overlap.
                mUploadMessages = filePathCallback;
                showSelectPictureDialog(fileChooserParams);
                return true;
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged; the page gets no native error view.
                L.e(error.toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                L.d("onPageFinished-页面加载完成----url:" + url);
                super.onPageFinished(view, url);
            }
        });
        // The page reaches these objects as the globals android, pageControl and zendevoSupport,
        // and the first carries the callbacks built in getH5InterFace.
        EbnewH5InterFace exOtherSysPageInterFace = getH5InterFace();
        binding.webview.addJavascriptInterface(exOtherSysPageInterFace, "android");
        PageControlInterFace pageControlInterFace = new PageControlInterFace(this, binding.webview);
        binding.webview.addJavascriptInterface(pageControlInterFace, "pageControl");
        binding.webview.addJavascriptInterface(new ZendevoSupport(this), "zendevoSupport");

        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            // The value from FileUtil.getMimeFromUri becomes the request MIME type, replacing the
            // mimeType the WebView passed in.
            String fileName2 = FileUtil.getMimeFromUri(url);
            Uri uri = Uri.parse(url);
            String fileName = uri.getQueryParameter("fileName");

            if (TextUtils.isEmpty(fileName)) {
                fileName = uri.getLastPathSegment();
                if (TextUtils.isEmpty(fileName)) {
                    return;
                }
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(fileName2);
            // Sends the WebView's user agent so the server sees the same client that asked for the
            // file.
            request.addRequestHeader("User-Agent", userAgent);
            request.setDescription("Downloading file...");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves to the public Downloads folder under the chosen name; once finished, the
            // completion broadcast reaches mPreview, which offers to open it.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        });
    }

    /**
     * Supplies no payload in this class; subclasses can override it to return one.
     */
    protected IPayable takePagePayload() {
        return null;
    }

    private EbnewH5InterFace getH5InterFace() {
        // Bridge callbacks are called from the page. The ones that touch views hop to the main
        // thread, because WebView bridge methods are called on a thread other than the UI thread.
        EbnewH5InterFace exOtherSysPageInterFace = new EbnewH5InterFace(this, new EbnewH5CallBack() {
            @Override
            public void tokenExpired() {
                // Shows a toast and logs the user out when the page reports that the token has
                // expired.
                T.showShort(getApplicationContext(), "登录失效，请重新登录");
                //提示过期 退出登录
                LoginManager.getInstance().logout();
            }

            @Override
            public void readFile(String fileUrl, String fileName) {
                if (!fileUrl.startsWith("https")) {
                    if (fileUrl.startsWith("http")) {
                        fileUrl = fileUrl.replace("http", "https");
                    } else {
                        fileUrl = "https://" + fileUrl;
                    }
                }
                readFileUrl = fileUrl;
                readFileName = fileName;
                // On API 30 and later, opening requires all-files access, or the settings prompt
                // is shown; earlier versions open the reader straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        //有权限
                        EbnewFileReaderActivity.launch(EbnewWebActivity.this, fileUrl, fileName);
                    } else {
                        //缺少权限
                        goStorageSettingPage();
                    }
                } else {
                    //有权限
                    EbnewFileReaderActivity.launch(EbnewWebActivity.this, fileUrl, fileName);
                }
            }

            @Override
            public void didShare(boolean showRightShare, String title) {
                EbnewWebActivity.this.title = title;
                // Posted through the main-looper handler so the visibility change runs on the UI
                // thread.
                mHandler.post(() -> {
                    binding.rightIv.setVisibility(showRightShare ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void shareMicroProgram(String title, String pagePath) {
                // Builds and shows the dialog on the UI thread and attaches a capture of the
                // current WebView to the share data.
                runOnUiThread(() -> {
                    DtoShare dd = new DtoShare("", "", pagePath);
                    dd.setScreenBitMap(binding.webview);
                    dd.setTitle(title);
                    dd.setDesc("分享更多商机，指引兴隆之道");
                    ShareDialog shareDialog = new ShareDialog(EbnewWebActivity.this, dialogInterface -> {
                    });
                    shareDialog.show(dd);
                });
            }

            @Override
            public void saveImg2Album(String imageUrl) {
                // An empty URL is ignored and the page gets no callback.
                if (TextUtils.isEmpty(imageUrl)) {
                    return;
                }
                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Reports the save result to the page as
                        // javascript:bizmateSaveAlbumCallback(true) or (false), posted through the
                        // WebView so loadUrl runs on its thread.
                        boolean status = ShareBusinessManager.getInstance().shareSaveImage(EbnewWebActivity.this, imageUrl);
                        binding.webview.post(() -> {
                            binding.webview.loadUrl("javascript:bizmateSaveAlbumCallback(" + status + ")");
                        });
                    }

                    @Override
                    public void onDenied() {
                        binding.webview.post(() -> {
                            // A denial also answers false, so the page always gets one reply per
                            // request.
                            binding.webview.loadUrl("javascript:bizmateSaveAlbumCallback(false)");
                        });
                    }
                });
            }
        });
        // Turns each payment result into a call to userOrderOperation, e.g.
        // paymentFailed("timeout") loads javascript:userOrderOperation('fail','timeout').
        exOtherSysPageInterFace.setPayListener(new WXPayEntryActivity.WXPayListener() {
            @Override
            public void paymentSucceed() {
                binding.webview.loadUrl("javascript:userOrderOperation('deal')");
            }

            @Override
            public void paymentCanceled() {
                binding.webview.loadUrl("javascript:userOrderOperation('cancel')");
            }

            @Override
            public void paymentFailed(String errorStr) {
                binding.webview.loadUrl("javascript:userOrderOperation('fail'" + ",'" + errorStr + "')");
            }
        });
        return exOtherSysPageInterFace;
    }

    private void goStorageSettingPage() {
        // Accepting opens this app's all-files-access settings page through permissionLan, whose
        // callback checks access again. Declining shows a toast and closes the activity.
        storagePermissionTipDialog(status -> {
            if (status) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The data URI is "package:" followed by this app's package name, so settings
                    // opens this app's entry.
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    permissionLan.launch(intent);
                } catch (Exception e) {
                    // When the settings screen cannot be started, the error is only logged and the
                    // user stays on the page.
                    L.e(e.toString());
                }
            } else {
                T.show(EbnewWebActivity.this, "您拒绝了下载文件权限", Toast.LENGTH_LONG);
                finish();
            }

        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A return value of -1 from checkPermissionAllOk is treated as all granted and opens the
        // saved file. Any other value shows a toast and finishes the activity.
        if (requestCode == FILE_REQUEST) {
            //文件读写
            if (PermissionManager.getInstance().checkPermissionAllOk(EbnewWebActivity.this,
                    filePermissions, grantResults, tips) == -1) {
                //有权限
                EbnewFileReaderActivity.launch(EbnewWebActivity.this, readFileUrl, readFileName);
                return;

            }
            //没有权限
            T.show(EbnewWebActivity.this, "您拒绝了下载文件权限", Toast.LENGTH_LONG);

            finish();


        } else {
            // Other request codes go to the base class, including code 200 that takeCameraPhoto
            // passes to EasyPermissions.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    // 存储权限授权提示框
    private void storagePermissionTipDialog(Consumer<Boolean> cb) {
        // Both buttons cancel the dialog before passing the choice to cb, true for open and false
        // for close.
        DialogActUtils.makeAlertDialog(false, true, EbnewWebActivity.this, R.string.permission_tip_title,
                R.string.permission_tip_storage, R.string.permission_btn_open, (dialog, which) -> {
                    // 点击立即开启
                    dialog.cancel();
                    cb.accept(true);
                }, R.string.permission_btn_close, (dialog, which) -> {
                    dialog.cancel();
                    cb.accept(false);
                }).show();
    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * The page's pending upload callback; it is non-null only between onShowFileChooser and the
     * first release.
     */
    private ValueCallback<Uri[]> mUploadMessages;
    /**
     * A new sheet is made for every chooser request, and this field holds the latest one.
     */
    private BottomSheetDialog selectPicDialog;
    private ActivityResultLauncher<Intent> cameraLauncher;

    /**
     * The file the camera writes to, created before capture and read back after RESULT_OK.
     */
    private File mFileFromCamera;

    /**
     * file上传
     */
    private void showSelectPictureDialog(WebChromeClient.FileChooserParams fileChooserParams) {
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        // Any dismissal, including cancel or back, answers the pending callback with null so the
        // page can open the chooser again; after a delivered result it does nothing.
        selectPicDialog.setOnDismissListener((DialogInterface dialog) -> {
            releaseMessages(null);
            releaseMessage(null);

        });
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);

        TextView album = dialogView.findViewById(R.id.tv_select_album);
        TextView camera = dialogView.findViewById(R.id.tv_select_camera);
        TextView cancel = dialogView.findViewById(R.id.tv_select_cancel);

        album.setOnClickListener((View view) -> {
            try {
                Intent intent = fileChooserParams.createIntent();
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileChooserParams.getAcceptTypes());
                pickFileLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can pick files, the upload is cancelled but the sheet stays open.
                releaseMessages(null);
            }
        });


        camera.setOnClickListener((View view) -> takeCameraPhoto());

        cancel.setOnClickListener(v -> selectPicDialog.dismiss());

        selectPicDialog.setContentView(dialogView);
        selectPicDialog.show();
    }

    private void takeCameraPhoto() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(getApplicationContext(), "设备无摄像头", Toast.LENGTH_SHORT).show();
        } else {
            // API 33 and later need only CAMERA; older versions also ask for
            // READ_EXTERNAL_STORAGE.
            String[] cameraPerms = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.CAMERA}
                    : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, cameraPerms)) {
                mFileFromCamera = getFileFromCamera();
                // If the file cannot be created, the method returns without starting the camera
                // and the callback stays pending until the sheet is dismissed.
                if (mFileFromCamera == null) {
                    return;
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Apps targeting above API 23 pass a content URI from the provider authority
                // resource, because from API 24 a file URI given to another app throws
                // FileUriExposedException.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        getApplicationInfo().targetSdkVersion > 23
                                ? FileProvider.getUriForFile(this, getResources().getString(R.string.file_provider_authority), mFileFromCamera)
                                : Uri.fromFile(mFileFromCamera));
                cameraLauncher.launch(intent);
            } else {
                // Explains the request first; confirming asks through EasyPermissions with code
                // 200, and the capture does not start in this method after that request.
                new AlertDialog.Builder(this)
                        .setTitle("权限请求")
                        .setMessage("下面将会向您请求相机和存储权限来保存图片")
                        .setPositiveButton("确定", (dialog, which) -> {
                            EasyPermissions.requestPermissions(this, "",
                                    200,
                                    cameraPerms);
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();

            }
        }

    }

    private File getFileFromCamera() {
        // The time stamp has the form yyyyMMdd_HHmmss and is used both as the cache subfolder name
        // and as the temp file prefix.
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        try {
            String path = FileManager.getInstance().getCacheFile(EbnewApplication.getInstance(), timeStamp);
            File folder = new File(path);
            // A folder that is missing and cannot be made is reported as low storage and gives
            // null.
            if (!folder.exists() && !folder.mkdirs()) {
                T.showShort(getApplicationContext(), "储存空间不足");
                return null;
            }
            // createTempFile adds random characters between the prefix and ".jpg", so two captures
            // in the same second still get different files.
            return File.createTempFile(timeStamp, ".jpg", folder);
        } catch (IOException e) {
            L.e(e.toString());
            return null;
        }
    }

    protected void onProgressChanged(int progress) {
        if (isFinishing()) {
            return;
        }

        // Hides the bar at 100 and otherwise shows it at the current value, e.g. 35 shows the bar
        // at 35.
        if (progress == 100) {
            binding.loadProgress.setVisibility(View.GONE);
        } else {
            if (binding.loadProgress.getVisibility() != View.VISIBLE) {
                binding.loadProgress.setVisibility(View.VISIBLE);
            }
            binding.loadProgress.setProgress(progress);
        }
    }

    private void initTitle() {
        // A placeholder title that stays until onReceivedTitle replaces it with the page title.
        binding.titleText.setText("正在跳转……");
        // Limits the title to 150 dp, converted to pixels for this screen.
        binding.titleText.setMaxWidth(ScreenUtils.dip2px(this, 150));
        binding.titleRightClose.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Activity.RESULT_CANCELED) {
            releaseMessage(null);
            releaseMessages(null);
        }
    }

    private void releaseMessage(Uri mFileUri) {
        // Delivers the single-Uri value once and clears the field, so a later call does nothing.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(mFileUri);
            mUploadMessage = null;
        }
    }

    private void releaseMessages(Uri[] mFileUri) {
        // Same one-shot delivery for the array callback; passing null tells the WebView the upload
        // was cancelled.
        if (mUploadMessages != null) {
            mUploadMessages.onReceiveValue(mFileUri);
            mUploadMessages = null;
        }
    }

    private void takePictureFromCamera() {
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String filePath = mFileFromCamera.getAbsolutePath();
            // Scans the photo into the media store first; only in the scan callback is it wrapped
            // as a FileProvider URI and given to the pending callbacks. This authority is the
            // package name plus ".fileprovider", while EXTRA_OUTPUT used the authority resource,
            // so both must name a declared provider.
            MediaScannerConnection.scanFile(EbnewWebActivity.this,
                    new String[]{filePath}, null,
                    (path, uri) -> {
                        File file = new File(filePath);
                        Uri mFileUri = FileProvider.getUriForFile(EbnewWebActivity.this,
                                getApplicationContext().getPackageName() + ".fileprovider", file);
                        releaseMessage(mFileUri);
                        releaseMessages(new Uri[]{mFileUri});
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in WebView history first and leaves the activity only when there
        // is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        binding.webview.removeJavascriptInterface("android");
        binding.webview.removeJavascriptInterface("pageControl");
        binding.webview.removeJavascriptInterface("androidLocalStoreInterface");
        if (mPreview != null) {
            // Unregisters the receiver that onCreate always registers, so each register has its
            // matching unregister.
            unregisterReceiver(mPreview);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int rightIndentWidth = 0;
        // In landscape on a notched screen, 50 dp is turned into pixels and applied as leftMargin,
        // e.g. density 3 gives 150 px; any other case resets it to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && ImmUtil.hasNotchInScreen(this)) {
            rightIndentWidth = (int) (50 * getResources().getDisplayMetrics().density);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webview.getLayoutParams();
        layoutParams.leftMargin = rightIndentWidth;

        // The WebView height becomes the screen height minus the toolbar height, e.g. 2400 minus
        // 168 gives 2232 px.
        int topHeight = binding.webSiteToolBar.getHeight();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        layoutParams.height = screenHeight - topHeight;
        binding.webview.setLayoutParams(layoutParams);
    }

    /**
     * Main-looper handler that didShare uses to run view updates on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    public static void launch(Context activity, String url) {
        // A null or empty URL is ignored, which keeps onCreate's requireNonNull from being reached
        // with no extra.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(activity, EbnewWebActivity.class);
        intent.putExtra(EbnewWebActivity.URL, url);
        activity.startActivity(intent);
    }

    public static void launch4Result(Activity activity, String url, int requestCode) {
        // Same empty-URL guard; the caller receives any result with the given requestCode.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(activity, EbnewWebActivity.class);
        intent.putExtra(EbnewWebActivity.URL, url);
        activity.startActivityForResult(intent, requestCode);
    }
}
