/*
 * Queues file and APK downloads with the system DownloadManager and tracks the most recent one by
 * storing its ID in preferences under DOWNLOAD_ID. downloadApk also registers receivers. On
 * completion, DownloadDoneReceiver checks the finished ID against the stored one and, for a
 * successful download, hands the local URI to installApk; a notification click opens the system
 * downloads list. downloadApk2 and downloadFile only queue the download and record its ID, leaving
 * completion to the caller. Because every method writes the same preference slot, a newer download
 * replaces the one being tracked.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.zendevo.R;
import com.zendevo.base.EbnewApplication;
import com.zendevo.otherutils.L;
import com.zendevo.otherutils.PreferenceUtils;
import com.zendevo.otherutils.T;
import com.zendevo.util.FileUtil;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public class DLManager {
    //发送完成下载的广播action
    public static final String BROADCAST_ACTION = "brivevik.download.apk.complete";
    /**
     * Preference key holding the ID of the latest queued download, or -1 once it has been handled
     * or when queuing was impossible.
     */
    public static final String DOWNLOAD_ID = "DOWNLOAD_ID";
    public static final String DOWNLOAD_OK = "DOWNLOAD_OK";
    private static final DLManager instance = new DLManager();

    public static DLManager getInstance() {
        return instance;
    }

    private DLManager() {
    }
    /**
     * One shared receiver instance, registered again on the given activity each time downloadApk
     * runs.
     */
    public NotificationClickReceiver mNotificationClickReceiver = new NotificationClickReceiver();

    public void downloadApk(Activity activity, ActivityResultLauncher<Intent> installLan, String url, String fileName) {
        // A missing url or file name shows an error toast and queues nothing.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            T.showShort(activity, activity.getString(R.string.h5_down_error));
            return;
        }
        //创建下载请求
        String authority = activity.getPackageName() + ".fileprovider";
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        if (downloadManager != null) {
            File infoFile = new File(activity.getExternalFilesDir(null), fileName);
            Uri uriForFile = FileProvider.getUriForFile(activity, authority, infoFile);
            //设置下载文件保存的路径和文件名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "gardemex.apk");
            request.setDestinationUri(uriForFile);

            // This last destination call replaces the two before it, so the APK is saved under the
            // fixed file name in the app's external files directory rather than at fileName.
            request.setDestinationInExternalFilesDir(activity, null, "gardemex.apk");
            request.setTitle("隆道");
            //设置哪些网络类型允许下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);

            // 设置是否允许在漫游网络下下载
            request.setAllowedOverRoaming(false);

            // 设置下载文件的 MIME 类型
            request.setMimeType("application/vnd.android.package-archive");

            // 设置下载进度在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The returned ID is stored so the receivers below can tell this download's broadcasts
            // apart from those of other apps or earlier downloads.
            PreferenceUtils.setSettingLong(DOWNLOAD_ID, downloadManager.enqueue(request));


            // From API 33 the overload taking an export flag is used; the receivers are exported
            // because DownloadManager's broadcasts come from another process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Overrides the default rebroadcast so that a successful download goes straight to
                // installApk with the caller's launcher.
                activity.registerReceiver(new DownloadDoneReceiver() {
                    @Override
                    protected void downloadDone(Context context, String localUri) {
                        installApk(context, installLan, localUri);
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                activity.registerReceiver(mNotificationClickReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED), Context.RECEIVER_EXPORTED);
            } else {
                activity.registerReceiver(new DownloadDoneReceiver() {
                    @Override
                    protected void downloadDone(Context context, String localUri) {
                        installApk(context, installLan, localUri);
                    }
                }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                activity.registerReceiver(mNotificationClickReceiver, new IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED));
            }
        }
    }

    /**
     * Sends the same request as downloadApk, but over Wi-Fi or mobile data and with no receivers.
     * It returns the queued ID. For missing input it returns -1 and stores nothing; when no
     * DownloadManager is available it returns -1 and stores -1.
     */
    public long downloadApk2(Context context, String url, String fileName) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            T.showShort(context, context.getString(R.string.h5_down_error));
            return -1L;
        }
        //创建下载请求
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        File infoFile = new File(context.getExternalFilesDir(null), fileName);
        long downloadId;
        if (downloadManager != null) {
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", infoFile);
            //设置下载文件保存的路径和文件名
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "gardemex.apk");
            request.setDestinationUri(uriForFile);
            request.setDestinationInExternalFilesDir(context, null, "gardemex.apk");
            request.setTitle("隆道");
            //移动网络和WIFI均允许下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            request.setMimeType("application/vnd.android.package-archive");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadId = downloadManager.enqueue(request);
        } else {
            downloadId = -1L;
        }
        PreferenceUtils.setSettingLong(DOWNLOAD_ID, downloadId);
        return downloadId;
    }

    public static class NotificationClickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The click broadcast lists the IDs of the clicked notifications.
            long[] extraId = intent.getLongArrayExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS);
            long prefLong = PreferenceUtils.getPrefLong(DOWNLOAD_ID,-1L);
            // With no IDs, the downloads list opens anyway. Otherwise it opens only when one ID
            // equals the stored one, so clicks on other downloads, or clicks after the stored ID
            // was reset to -1, do nothing.
            if (extraId == null || extraId.length == 0) {
                openDownloadsPage(context);
                return;
            }

            //判断是否是本应用下载的
            for (long extra : extraId) {
                if (extra == prefLong){
                    openDownloadsPage(context);
                    return;
                }
            }
        }

        private void openDownloadsPage(Context context){
            Intent downloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(downloadIntent);
        }
    }

    public static class DownloadDoneReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager != null){
                // Broadcasts for other downloads carry an ID that differs from the stored one and
                // are ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
                long preID = PreferenceUtils.getPrefLong(DOWNLOAD_ID, -1L);
                if (id == preID){
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(preID);
                    Cursor cursor = downloadManager.query(query);
                    // An empty cursor, for example from a download removed before the broadcast,
                    // skips all handling and leaves the stored ID in place.
                    if (cursor.moveToFirst()){
                        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(columnIndex);
                        if (DownloadManager.STATUS_SUCCESSFUL == status){
                            String localUri = cursor.getString(cursor
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            downloadDone(context,localUri);
                        }else if (DownloadManager.STATUS_RUNNING == cursor.getInt(columnIndex)) {
                            L.e(DownloadManager.COLUMN_TOTAL_SIZE_BYTES,cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)+"");
                        }

                        // Reset after any status is read, so a repeated broadcast for the same ID
                        // is ignored.
                        PreferenceUtils.setSettingLong(DOWNLOAD_ID, -1L);
                        cursor.close();
                    }
                }
            }
        }

        /*下载完成回调*/
        protected void downloadDone(Context context, String localUri) {
            // Default completion action: rebroadcasts the local URI under BROADCAST_ACTION with
            // the extra "uri"; the receivers registered by downloadApk override this to install
            // instead.
            Intent intent = new Intent(BROADCAST_ACTION);
            intent.putExtra("uri", localUri);
            context.sendBroadcast(intent);
        }
    }

    public void installApk(Context context, ActivityResultLauncher<Intent> installLan, String uri) {
        //启动安装程序安装apk文件
        if (uri.contains("file://")) {
            uri = uri.replace("file://", "");
        }
        File file = new File(uri);

        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // getUriForFile throws when the file is not under a path configured for this provider;
            // that failure, and any failure to start, lands in the catch, which opens the
            // unknown-sources settings for this app.
            installIntent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Without install permission the intent goes through the caller's launcher, so the
            // result comes back to that caller; with permission, the installer starts directly.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                installLan.launch(installIntent);
            } else {
                context.startActivity(installIntent);
            }
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())));
        }
    }

    public boolean inspectPathNeedNetwork(String url) {
        // True for any string beginning with "http", which already includes "https"; a null url
        // throws.
        return url.startsWith("http") || url.startsWith("https");
    }

    /**
     * Queues a general download under a random name in the app's external Downloads directory and
     * returns its ID, or -1 when input is missing or no DownloadManager exists.
     */
    public long downloadFile(Context context, String url, String sourceFileName, boolean notWifiDown) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(sourceFileName)) {
            T.showShort(context.getApplicationContext(), context.getString(R.string.h5_down_error));
            return -1;
        }

        //创建下载请求
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        String extension = "";
        // Keeps the lower-cased extension from the last dot: "Report.PDF" gives ".pdf" and a file
        // named "<uuid>.pdf", while a name without a dot gets no extension.
        int dotIndex = sourceFileName.lastIndexOf(".");
        if (dotIndex != -1) {
            extension = sourceFileName.substring(dotIndex).toLowerCase(Locale.ROOT);
        }
        String fileName = UUID.randomUUID().toString() + extension;
        // 设置下载文件保存的路径和文件名
        Uri uri = Uri.fromFile(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName));
        if (downloadManager != null) {
            request.setDestinationUri(uri);
            request.setTitle("隆道");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // When notWifiDown is true the network types stay at the request's default; when it is
            // false the download is limited to Wi-Fi.
            if (!notWifiDown) {
                // 设置哪些网络类型允许下载
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            }

            // 设置是否允许在漫游网络下下载
            request.allowScanningByMediaScanner();
            request.setAllowedOverRoaming(false);
            // This replaces the earlier VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification
            // shows only while the download runs.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            long downloadId = downloadManager.enqueue(request);
            PreferenceUtils.setSettingLong(DOWNLOAD_ID,downloadId);
            // The file URI is kept under DOWNLOAD_ID_FILE, which preview reads to find the
            // downloaded file.
            PreferenceUtils.setPrefString("DOWNLOAD_ID_FILE",uri.toString());
            return downloadId;
        }
        return -1;
    }

    private void preview(String file) {
        // The MIME type and the toast suffix come from the file argument, while the file opened is
        // the one last stored by downloadFile. With no type, or with no app able to view the file,
        // a toast is shown instead.
        String type = FileUtil.getMimeFromUri(file);
        EbnewApplication context = EbnewApplication.getInstance();
        String localUri = PreferenceUtils.getPrefString("DOWNLOAD_ID_FILE", "");
        String suffix = file.substring(file.lastIndexOf("."));
        if (!TextUtils.isEmpty(type)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //设置intent的data和Type属性。
            Uri uri = FileProvider.getUriForFile(context,"com.zendevo.brivevik.fileprovider", new File(localUri));
            intent.setDataAndType(uri, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //跳转
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                T.show(EbnewApplication.getInstance(), "暂不支持打开" + suffix + "文件预览", Toast.LENGTH_SHORT);
            }
        } else {
            T.show(EbnewApplication.getInstance(), "暂不支持打开" + suffix + "文件预览", Toast.LENGTH_SHORT);
        }
    }
}
