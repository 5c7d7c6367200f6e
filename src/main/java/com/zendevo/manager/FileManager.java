/*
 * Builds per-user storage paths and provides small file and image helpers. Cache and download
 * paths both nest a fixed folder name and the current login name under a base directory. Each of
 * these paths is created on demand through zendevoMakeDir, which yields null when the directory
 * cannot be made. downloadImage fetches and decodes a bitmap over HTTP, and saveLocal writes a
 * bitmap to disk as PNG. The remaining string helpers take file extensions, trim names and stamp
 * names with the current time. The instance keeps no state, so the login name is read fresh on
 * every path call.
 */
package com.zendevo.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.zendevo.base.EbnewApplication;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.otherutils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileManager {
    private final static String TAG = FileManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads; the constructor is private, so getInstance is the only
     * way to reach it.
     */
    private final static FileManager instance = new FileManager();

    public static FileManager getInstance() {
        return instance;
    }

    private FileManager() {
    }


    /*
    获取文件后缀名
     */
    public String getFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) return "";
        // Uses the last dot, so the result keeps the dot and only the final extension: "a.tar.gz"
        // gives ".gz", and "readme" gives "".
        int positionChar = fileName.lastIndexOf('.');
        if (positionChar > -1) {
            return fileName.substring(positionChar);
        }
        return "";
    }

    public String getCacheFileFolder(Context context) {
        File cacheFile = context.getCacheDir();
        // The user folder ends in a separator, so getCacheFile can append a bare file name; null
        // comes back when there is no cache dir or the folder cannot be created.
        if (cacheFile != null)
            return zendevoMakeDir(getUserFolder(cacheFile.getAbsolutePath()));
        else
            return null;
    }

    public String getCacheFile(Context context, String fileName) {
        String folder = getCacheFileFolder(context);
        if (!TextUtils.isEmpty(folder))
            return folder + fileName;
        else
            return null;
    }

    private String zendevoMakeDir(String path) {
        File file = new File(path);
        // An existing path is returned as is, even when it is a plain file rather than a
        // directory.
        if (!file.exists()) {
            L.d("准备创建" + path);
            if (!file.mkdirs()) {
                L.e("创建" + path + "失败！！！！！");
                return null;
            }
        }
        return path;
    }

    private String downloadBaseDir() {
        File externalDir;
        // Prefers the app's Downloads dir on mounted external storage and otherwise falls back to
        // internal files storage; an empty string results if the chosen dir is null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            externalDir = EbnewApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            externalDir = EbnewApplication.getInstance().getFilesDir();
        }
        if (externalDir != null) {
            return externalDir.getAbsolutePath();
        } else {
            return "";
        }
    }

    private String getUserFolder(String parent) {
        return parent + File.separator + "隆道用户文件" + File.separator + LoginSPInterface.INSTANCE.getLoginName() + File.separator;
    }

    String getDownloadFilePath() {
        // Unlike getUserFolder, this path has no trailing separator, so callers must add one
        // before a file name.
        String path = downloadBaseDir() + File.separator + "隆道用户文件" + File.separator + LoginSPInterface.INSTANCE.getLoginName();
        path = zendevoMakeDir(path);
        return TextUtils.isEmpty(path) ? null : path;
    }

    /**
     * Gives a relative path only: no base directory is prepended and nothing is created.
     */
    String getSubPath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "隆道用户文件" + File.separator + LoginSPInterface.INSTANCE.getLoginName();
        } else {
            return "隆道用户文件" + File.separator + LoginSPInterface.INSTANCE.getLoginName() + File.separator + fileName;
        }
    }

    public Bitmap downloadImage(String urlString) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // Any failure is caught and gives null, including a bad URL, a timeout or an
            // unreadable stream; a stream that does not decode also yields null.
            InputStream inputStream = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    public boolean saveLocal(Bitmap bitmap, File file) {
        FileOutputStream fos = null;
        // PNG is lossless, so the quality argument of 100 has no effect.
        try {
            // 获取输出流
            fos = new FileOutputStream(file);
            // 将位图的数据压缩的指定的输出流中
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // 将流中的数据输出的实际的文件中
            fos.flush();
            // Reached only after compress and flush succeed; the finally block still closes the
            // stream before true is returned.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Any exception while opening, compressing or flushing ends here, for example a missing
        // parent directory.
        return false;
    }

    /*
    根据文件名长度来压缩名称
     */
    public String restrainNameLength(String fileName, int maxLength) {
        if (TextUtils.isEmpty(fileName)) return "";
        if (fileName.length() > maxLength) {
            // Keeps the last maxLength characters so the extension survives: "long_report.pdf"
            // with maxLength 8 gives "port.pdf".
            return fileName.substring(fileName.length() - maxLength, fileName.length());
        } else {
            return fileName;
        }

    }

    public String fileNameWithTime(String name) {
        if (TextUtils.isEmpty(name)) return "";
        Date date = new Date(System.currentTimeMillis());
        int positionDot = name.lastIndexOf(".");
        // Uses the default locale's date-time format, so the stamp's text varies with device
        // settings and may contain spaces and colons.
        String currentTime = SimpleDateFormat.getDateTimeInstance().format(date);
        if (positionDot != -1) {
            String pre = name.substring(0, positionDot);
            String after = name.substring(positionDot);
            // The stamp goes before the last dot: "a.pdf" becomes "a" + stamp + ".pdf". A name
            // without a dot gets the stamp appended.
            return pre + currentTime + after;
        }
        return name + currentTime;
    }
}
