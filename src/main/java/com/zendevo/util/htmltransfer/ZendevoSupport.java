/*
 * Lets page script collect and then clear the crash logs in the directory returned by
 * CrashManager.getUserLogDir. loadCrashLogs zips every regular file there into an in-memory
 * archive and returns it as one Base64 string; the page then calls onCrashLogUploaded, which
 * deletes the regular files in that directory. The directory is listed again when deleting, so any
 * file added between the two calls is removed as well.
 */
package com.zendevo.util.htmltransfer;

import android.app.Activity;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.zendevo.manager.CrashManager;
import com.zendevo.otherutils.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZendevoSupport {

    private final Activity activity;

    public ZendevoSupport(Activity activity) {
        this.activity = activity;
    }

    /**
     * 根据用户日志文件创建一个zip文件，并将base64字符串返回
     *
     * @return base64 patten
     */
    @JavascriptInterface
    public String loadCrashLogs() {
        File[] files = CrashManager.getUserLogDir(activity).listFiles();
        // listFiles gives null for a missing or unreadable directory; that case, an empty
        // directory and a zip failure all return "", so the page cannot tell them apart.
        if (files != null && files.length > 0) {
            try {
                return createZipBase64(files);
            } catch (Exception e) {
                L.e("创建崩溃日志zip失败: " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 日志上传成功后，将本地日志删除，避免浪费用户存储空间
     */
    @JavascriptInterface
    public void onCrashLogUploaded() {
        File[] files = CrashManager.getUserLogDir(activity).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subdirectories are left alone, and files that fail to delete are skipped without
                // a log entry.
                if (file.isFile() && file.delete()) {
                    L.d("delete crash log file: " + file.getName());
                }
            }
        }
    }

    /**
     * 将文件列表压缩为Zip文件，并返回base64字符串
     *
     * @param files 文件列表
     * @return base64字符串
     * @throws Exception 异常
     */
    private String createZipBase64(File[] files) throws Exception {
        // The whole archive is held in memory, so its size grows with the total size of the log
        // files.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The zip stream is closed at the end of this block, which writes the archive's closing
        // data before toByteArray reads the buffer; reading it inside the block would return an
        // incomplete archive.
        try (ZipOutputStream zipOutput = new ZipOutputStream(byteArrayOutputStream)) {
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                try (FileInputStream fis = new FileInputStream(file)) {
                    // Entries are flat and use only the file name, since the files come from a
                    // single directory listing.
                    ZipEntry entry = new ZipEntry(file.getName());
                    zipOutput.putNextEntry(entry);

                    byte[] buffer = new byte[1024];
                    int len;
                    // Copies in 1024-byte chunks until read signals the end; a 2500-byte file is
                    // written as 1024, 1024 and 452 bytes.
                    while ((len = fis.read(buffer)) > 0) {
                        zipOutput.write(buffer, 0, len);
                    }
                    zipOutput.closeEntry();
                }
            }
        }
        // NO_WRAP leaves out line breaks, so the page receives a single unbroken Base64 string.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
    }
}
