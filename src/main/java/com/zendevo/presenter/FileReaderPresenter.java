/*
 * Decides how a file path is shown and reports every failure through the injected uiPresenter
 * instead of throwing. downloadIfNeed first checks that the system downloads provider is enabled,
 * then either starts a download through DLManager (asking first when not on Wi-Fi) and keeps its
 * id in dId, or hands a local path straight to the UI's preview. displayFile and queryDisplayFile
 * pick a MIME type for a local path and pass it to intentOpen, which wraps the file in a
 * FileProvider content URI and starts an outside viewer. openSysFilePage either views the file
 * directly or opens the system picker for a result, and onSelectBySAF reads a picked document's
 * name and returns the path from FileUtil.cacheFileFromUri.
 */
package com.zendevo.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.manager.DLManager;
import com.zendevo.manager.FileManager;
import com.zendevo.manager.ReaderManager;
import com.zendevo.otherutils.CommonUtils;
import com.zendevo.otherutils.DialogUtils;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.T;
import com.zendevo.presenter.contract.IFileReaderContact;
import com.zendevo.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FileReaderPresenter implements IFileReaderContact.IFileReaderPresenter {
    public static final String TAG = FileReaderPresenter.class.getSimpleName();

    @Inject
    FileManager fileManager;
    @Inject
    ReaderManager readerManager;
    @Inject
    IFileReaderContact.IUiPresenter uiPresenter;
    @Inject
    DLManager dlManager;

    /**
     * Id returned by the last DLManager.downloadFile call, or -1 before any download starts;
     * getDownloadId exposes it. When the non-Wi-Fi dialog is shown, it is set only after the user
     * taps a button, so reading it right after downloadIfNeed returns can still give the previous
     * value.
     */
    private long dId = -1;

    /**
     * Extensions with a leading dot, in lowercase, accepted by displayFile; filled once by
     * initSupport from the constructor. displayFile lowercases the type before looking it up, so
     * new entries must also be lowercase.
     */
    private final List<String> DOC_FILE_SUPPORT = new ArrayList<>();
    private final List<String> IMG_FILE_SUPPORT = new ArrayList<>();

    /**
     * Only uiPresenter comes in here; the manager fields are set afterwards by field injection, so
     * initSupport and anything else run from the constructor cannot use them.
     */
    @Inject
    FileReaderPresenter(IFileReaderContact.IUiPresenter uiPresenter) {
        this.uiPresenter = uiPresenter;
        initSupport();
    }

    private void initSupport() {
        DOC_FILE_SUPPORT.add(".txt");
        DOC_FILE_SUPPORT.add(".doc");
        DOC_FILE_SUPPORT.add(".docx");
        DOC_FILE_SUPPORT.add(".xls");
        DOC_FILE_SUPPORT.add(".xlsx");
        DOC_FILE_SUPPORT.add(".ppt");
        DOC_FILE_SUPPORT.add(".pptx");
        DOC_FILE_SUPPORT.add(".pdf");


        IMG_FILE_SUPPORT.add(".jpg");
        IMG_FILE_SUPPORT.add(".jpeg");
        IMG_FILE_SUPPORT.add(".png");
        IMG_FILE_SUPPORT.add(".img");
        IMG_FILE_SUPPORT.add(".gif");
        IMG_FILE_SUPPORT.add(".txt");
    }

    @Override
    public void downloadIfNeed(Context context, String path, String fileName) {

        // Any of the three disabled states ends the method before the loading page is shown.
        int dlm = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        if (dlm == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                dlm == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                dlm == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            T.show(context, "系统应用：下载管理器被禁用，无法下载");
            return;
        }

        // The loading page goes up before the path check, so an empty path replaces it with the
        // error page.
        uiPresenter.showLoadingPage();
        if (TextUtils.isEmpty(path)) {
            uiPresenter.errPage(new Exception("无法找到文件！"), "无法找到文件！");
            return;
        }

        //需要下载
        if (dlManager.inspectPathNeedNetwork(path)) {
            // This branch covers only paths that DLManager reports as needing the network, and it
            // returns without calling preview.
            Toast.makeText(context, "开始下载" + fileName, Toast.LENGTH_SHORT).show();
            if (CommonUtils.getNetWorkState(context) != CommonUtils.NETWORK_WIFI) {
                // Outside Wi-Fi the user is asked first. Both buttons start the download, and they
                // differ only in the flag passed to downloadFile: true for confirm and false for
                // cancel.
                DialogUtils.getInstance().commonDialog(context, "网络状态提示", "您当前的网络环境非wifi环境,是否确认下载?", "确认",
                        (dialog, which) -> dId = dlManager.downloadFile(context, path, fileName, true),
                        "取消",
                        (dialog, which) -> {
                            dId = dlManager.downloadFile(context, path, fileName, false);
                        });
            } else {
                dId = dlManager.downloadFile(context, path, fileName, false);
            }
            return;
        }

        //不需要下载
        uiPresenter.preview(path);
    }


    /**
     * Checks run in this order: prepare must return a bundle, the type must be non-empty, and the
     * lowercased type must be in one of the two lists. Each failure ends in an error page. For
     * example, a type of ".PDF" lowercases to ".pdf", which DOC_FILE_SUPPORT holds, so the file is
     * opened with its MIME type.
     */
    public void displayFile(Activity activity, String path) {

        // The bundle only serves as a check that both the cache folder and the path are non-empty;
        // its contents are not read here.
        Bundle bundle = prepare(activity, path);

        if (bundle == null) {
            uiPresenter.errPage(new Exception("文件路径无效！"), "文件路径无效！");
            return;
        }

        String type = fileManager.getFileType(path);
        // The MIME lookup runs before the empty-type check below, so it also receives empty types.
        String mime = FileUtil.getMimeFromType(type);

        if (TextUtils.isEmpty(type)){
            uiPresenter.errPage(new Exception("文件格式不支持！"), "文件格式不支持！");
            return;
        }

        // Both lists lead to the same intentOpen call, so membership in either one is enough.
        if (DOC_FILE_SUPPORT.contains(type.toLowerCase())) {
            intentOpen(activity, path, mime);
            return;
        }
        if (IMG_FILE_SUPPORT.contains(type.toLowerCase())) {
            intentOpen(activity, path, mime);
            return;
        }

        uiPresenter.errPage(new Exception("文件格式不支持！"), "文件格式不支持！");

    }

    /**
     * True when PackageManager lists at least one activity that matches the intent, queried with
     * no flags.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(intent, 0);
        return infos.size() > 0;
    }

    /**
     * The URI authority comes from the file_provider_authority string resource. The file must sit
     * in a directory that this provider shares, or getUriForFile throws IllegalArgumentException.
     * Read and write URI grants let the receiving app open the content URI. On success the calling
     * activity is finished, so callers must not use it afterwards.
     */
    private void intentOpen(Activity activity, String path, String mime) {
        Intent sysIntent = new Intent(Intent.ACTION_VIEW);
        sysIntent.addCategory(Intent.CATEGORY_DEFAULT);
        sysIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sysIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Application application = EbnewApplication.getInstance();
        Uri uri = FileProvider.getUriForFile(application, application.getResources().getString(R.string.file_provider_authority), new File(path));
        sysIntent.setDataAndType(uri, mime);

        if (isIntentAvailable(activity, sysIntent)) {
            activity.startActivity(sysIntent);
            activity.finish();
        } else {
            uiPresenter.errPage(new Exception("未发现可打开文档的工具"), "未发现可打开文档的工具,建议使用wps打开");
        }

    }

    /**
     * Returns null when the cache folder or filePath is empty; otherwise returns a bundle holding
     * both under the keys filePath and tempPath.
     */
    private Bundle prepare(Context context, String filePath) {
        String tempPath = fileManager.getCacheFileFolder(context);

        if (TextUtils.isEmpty(tempPath)) {
            return null;
        }

        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        Bundle bundle = new Bundle();
        L.d(filePath);

        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tempPath);

        return bundle;
    }

    public long getDownloadId() {
        return dId;
    }


    /**
     * Unlike displayFile, this skips the path checks and the support lists and opens any type. The
     * MIME type from the file type is replaced by FileUtil.mimeAdapt's result when that result is
     * non-empty, and kept otherwise.
     */
    public void queryDisplayFile(Activity activity, String path) {
        String type = fileManager.getFileType(path);
        String mime = FileUtil.getMimeFromType(type);

        String mimeAdapted = FileUtil.mimeAdapt(mime);
        mime = TextUtils.isEmpty(mimeAdapted) ? mime : mimeAdapted;

        intentOpen(activity, path, mime);

    }

    /**
     * On Android 10 (Q) and later, opens the file directly in a viewer with read-only access,
     * using the package name plus ".fileprovider" as the authority; a missing handler becomes an
     * error page. Below Q, it launches an ACTION_GET_CONTENT request for a result with
     * requestCode, so the answer comes back to the activity's onActivityResult.
     */
    public void openSysFilePage(Activity activity, String path, String mimeType, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            EbnewApplication application = EbnewApplication.getInstance();
            Uri uri = FileProvider.getUriForFile(application, application.getPackageName() + ".fileprovider", new File(path));
            intent.setDataAndType(uri, mimeType);
            // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the
            // application context, not on an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                application.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                uiPresenter.errPage(e, "未发现可打开文档的工具,建议使用wps打开");
            }


            return;
        }
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.setDataAndType(Uri.parse(path), mimeType);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, path);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * The cursor is opened in try-with-resources so it closes on every path, and only its first
     * row is read. The display name falls back to "undefine" when that column is absent, and the
     * size is only logged. Returns null when the cursor is null or empty, or when an IOException
     * is thrown.
     */
    public String onSelectBySAF(Context context, Uri uri) {
        L.i("SAF", uri.toString());
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);) {
            if (cursor != null && cursor.moveToFirst()) {
                // 获取文档的名称
                int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                String displayName = "undefine";
                if (displayNameIndex != -1) {
                    displayName = cursor.getString(displayNameIndex);
                }
                Log.i(TAG, "Display Name: " + displayName);

                // 获取文档大小
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                String size = "Unknown";
                if (!cursor.isNull(sizeIndex)) {
                    size = cursor.getString(sizeIndex);
                }
                Log.i(TAG, "Size: " + size);

                return FileUtil.cacheFileFromUri(context, uri, displayName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
