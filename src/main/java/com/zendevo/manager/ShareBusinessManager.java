/*
 * Image helpers for sharing. getViewBitmap renders a whole WebView page into one bitmap by
 * scrolling through it one window at a time. shareSaveImage downloads an image, saves it under a
 * timestamped PNG file name in the download directory and registers it with the gallery. Both rely
 * on FileManager for downloading and storage.
 */
package com.zendevo.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.File;

public class ShareBusinessManager {
    public final static int BIZ_TYPE_MICRO_PROGRAM = 1;
    private static ShareBusinessManager instance;


    public static ShareBusinessManager getInstance() {
        synchronized (ShareBusinessManager.class) {
            if (instance == null) {
                instance = new ShareBusinessManager();
            }
        }
        return instance;
    }

    private ShareBusinessManager() {

    }

    /**
     * webview截图
     */
    Bitmap getViewBitmap(WebView webView) {
        // Scaling the content height gives the full page height in view pixels. A zero width or
        // height makes createBitmap throw.
        int h = (int) (webView.getContentHeight() * webView.getScale());//获取WebView的总高度
        int w = webView.getWidth();
        int showHeight = webView.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // For example, h 3000 with a 1000-pixel window draws strips at 2000, 1000 and 0. With h
        // 2500 the last strip is clamped to 0 and overlaps the previous one. The view ends up
        // scrolled to the top.
        while (h > 0) {
            if (h < showHeight) {
                h = 0;
            } else {
                h -= showHeight;
            }
            canvas.save();
            canvas.clipRect(0, h, w, h + showHeight);//由下而上截
            webView.scrollTo(0, h);
            webView.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    public boolean shareSaveImage(Activity activity, String url) {
        Bitmap subBmp = FileManager.getInstance().downloadImage(url);

        String dirPath = FileManager.getInstance().getDownloadFilePath();
        File file = new File(dirPath, System.currentTimeMillis() + ".png");
        boolean ret = FileManager.getInstance().saveLocal(subBmp, file);
        // Gallery insertion and the media-scan broadcast run only after a successful save. An
        // exception during either step turns the result to false.
        if (ret && subBmp != null) {
            try {
                MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                        subBmp, file.getName(), null);
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                scanIntent.setData(uri);
                activity.sendBroadcast(scanIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ret = false;
            }
        }

        return ret;
    }


}
