/*
 * Downloads a file named by path and name extras, then hands it to another app or to the
 * presenter's display. onCreate inflates the layout and injects a FileReaderPresenter whose UI
 * module wraps this activity. When storage access allows, it starts downloadIfNeed, and it
 * registers a non-exported receiver for the download-complete broadcast. That receiver takes the
 * MIME type from the broadcast's uri extra and the file path from the DOWNLOAD_ID_FILE preference.
 * openFile then launches an ACTION_VIEW intent through a FileProvider URI. The presenter reports
 * back through the IUiPresenter callbacks, and a file picked in the system picker comes back
 * through onActivityResult.
 */
package com.zendevo.function.filereader;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerFileReaderComponent;
import com.zendevo.databinding.ActivityFileReaderBinding;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.otherutils.T;
import com.zendevo.presenter.FileReaderPresenter;
import com.zendevo.presenter.contract.IFileReaderContact;
import com.zendevo.presenter.module.DownloadModule;
import com.zendevo.presenter.module.FileModule;
import com.zendevo.presenter.module.FileReaderUiModule;
import com.zendevo.presenter.module.ReaderModule;
import com.zendevo.util.FileUtil;

import java.io.File;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class EbnewFileReaderActivity extends AbsBaseActivity implements IFileReaderContact.IUiPresenter {
    /**
     * Set only when the receiver is registered, so onDestroy unregisters only when there is
     * something to unregister.
     */
    private BroadcastReceiver downloadFileReceiver;
    private String url;
    private String fileName;
    private static final String EXTRA_PATH = "extra_path";
    private static final String EXTRA_FILE_NAME = "extra_file_name";
    @Inject
    FileReaderPresenter fileReaderPresenter;

    /**
     * Request code that onActivityResult expects for a document picked in the system picker.
     */
    public static final int REQ_CODE_OPEN_SYS_DIR = 304;
    private ActivityFileReaderBinding binding;

    private String filePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                .addRule(RelativeLayout.BELOW, R.id.abl_title);
        // FileReaderUiModule receives this activity, which is how the presenter reaches preview,
        // onDownloading, errPage and the loading methods; injection has to finish before the
        // presenter is used below.
        DaggerFileReaderComponent.builder()
                .fileModule(new FileModule())
                .readerModule(new ReaderModule())
                .downloadModule(new DownloadModule())
                .fileReaderUiModule(new FileReaderUiModule(this))
                .build().inject(this);
        if (getIntent().getExtras() != null) {
            // These literal keys have the same values as EXTRA_PATH and EXTRA_FILE_NAME, which
            // launch writes.
            url = getIntent().getExtras().getString("extra_path");
            fileName = getIntent().getExtras().getString("extra_file_name");
            IntentFilter filter = new IntentFilter("brivevik.download.apk.complete");
            // On Android 11 and later the download needs all-files access; without it only a toast
            // is shown and nothing is downloaded, but the receiver below is still registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //所有文件访问权限
                if (Environment.isExternalStorageManager()) {
                    //下载文件
                    fileReaderPresenter.downloadIfNeed(this, url, fileName);
                } else {
                    T.showShort(this, "请授予文件存储权限");
                }
            } else {
                //下载文件
                fileReaderPresenter.downloadIfNeed(this, url, fileName);
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            ContextCompat.registerReceiver(this, mPreview, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            downloadFileReceiver = mPreview;
        } else {
            // Without extras there is nothing to load, so the activity closes and no receiver is
            // registered.
            finish();
        }
        binding.titleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    //接收广播
    public BroadcastReceiver mPreview = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // The uri extra supplies only the MIME type; the path that is opened comes from the
            // DOWNLOAD_ID_FILE preference.
            String action = intent.getStringExtra("uri");
            if (action != null) {
                String mimeType = FileUtil.getMimeFromUri(action);
                filePath = PreferenceUtils.getPrefString("DOWNLOAD_ID_FILE", "");
                openFile(EbnewFileReaderActivity.this, filePath, mimeType);
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.downloadFileReceiver != null) {
            unregisterReceiver(downloadFileReceiver);
        }
    }

    @Override
    public void bindViewAction() {

    }

    @Override
    public void preview(String path) {
        // Stores the path in filePath before the presenter displays it, then hides the loading
        // overlay.
        filePath = path;
        fileReaderPresenter.displayFile(this, path);
        hideLoadingPage();
    }

    @Override
    public void onDownloading(String fileName) {
        //下载中
        Toast.makeText(getApplicationContext(), "开始下载" + fileName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void emptyPage() {

    }

    @Override
    public void errPage(Exception e, String desc) {
        Toast.makeText(getApplicationContext(), desc, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingPage() {
        binding.rlDesc.setVisibility(View.VISIBLE);
        binding.desc.setText("正在加载");
    }

    @Override
    public void hideLoadingPage() {
        binding.rlDesc.setVisibility(View.GONE);
    }

    @Override
    @Deprecated
    public void showNeedPermissionDialog() {
        //无相关权限
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
            EasyPermissions.requestPermissions(this, getString(R.string.download_rationale_str), 200, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // The presenter turns a picked document URI into a file path, and the file is previewed
        // only if that path is non-empty.
        if (requestCode == REQ_CODE_OPEN_SYS_DIR && resultCode == RESULT_OK) {
            if (resultData != null) {
                Uri uri = resultData.getData();
                if (uri != null) {
                    //获取uri转filePath
                    filePath = fileReaderPresenter.onSelectBySAF(this, uri);
                    if (!TextUtils.isEmpty(filePath)) {
                        //读取文件
                        preview(filePath);
                    }
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), "未选择文件", Toast.LENGTH_SHORT).show();
            //取消啦
            finish();
        }
    }

    /**
     * 根据路径打开文件
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    public void openFile(Context context, String filePath, String mimeType) {
        String localPath = Uri.parse(filePath).getPath();
        if (TextUtils.isEmpty(localPath)) {
            Toast.makeText(context, "文件路径为空", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(localPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, mimeType);
        // The grant flags let the app that receives the intent read and write the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent.createChooser(intent, "选择应用打开文件");
        // Checking resolveActivity first matters because startActivity with no matching app would
        // throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "没有找到可以打开文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry point for callers; the path and name go into the extras that onCreate reads, and a
     * missing path extra arrives there as null.
     */
    public static void launch(Context context, String path, String fileName) {
        Intent intent = new Intent(context, EbnewFileReaderActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_FILE_NAME, fileName);
        context.startActivity(intent);
    }
}
