/*
 * Handles download-complete broadcasts for the one download whose id the presenter holds. It reads
 * that download's status from DownloadManager and reports through IDownloadListener: on success it
 * passes a FileProvider content URI and the MIME type, and on failure it passes an IOException.
 */
package com.zendevo.receivers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zendevo.R;
import com.zendevo.presenter.FileReaderPresenter;
import com.zendevo.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public class DownloadFileReceiver extends BroadcastReceiver {

    private final String fileName;
    private final FileReaderPresenter presenter;
    private final IDownloadListener downloadCb;

    public DownloadFileReceiver(String fileName, FileReaderPresenter presenter, IDownloadListener callback) {
        this.fileName = fileName;
        this.presenter = presenter;
        downloadCb = callback;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {

        DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);

        if (dm == null) return;

        // A broadcast without the id extra reads as 0L, and that value fails the check below
        // unless the presenter's id is also 0.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);

        // Other downloads finishing in the system also send this broadcast, so any whose id
        // differs from the presenter's are ignored.
        if (downloadId != presenter.getDownloadId()) return;

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(presenter.getDownloadId());
        Cursor cursor = dm.query(query);
        if (cursor.moveToFirst()) {//移动查询结果的位置到第一位
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);//下载状态列索引
            int status = cursor.getInt(columnIndex);//得到下载信息状态
            if (DownloadManager.STATUS_SUCCESSFUL == status) {//下载完成
                String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String authorities = ctx.getResources().getString(R.string.file_provider_authority);
                Uri uri = FileProvider.getUriForFile(ctx, authorities, new File(URI.create(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)))));

                String mime = FileUtil.getMimeFromUri(localUri);

                // The MIME type is derived from the local URI string; if it comes back empty, the
                // download counts as an error rather than as done.
                if(TextUtils.isEmpty(mime)){
                    downloadCb.downloadError(new IOException("未指定文件类型"));
                }else downloadCb.downloadDone(uri.toString(), mime);

            }
            // Statuses other than successful or failed, such as pending, running or paused,
            // produce no callback.
            if (DownloadManager.STATUS_FAILED == status) {//下载失败
                downloadCb.downloadError(new IOException("下载失败"));
            }
        }
        cursor.close();
    }

    public interface IDownloadListener {

        void downloadDone(String uri, String mime);

        void downloadError(Exception e);

    }

}
