/*
 * Sends a DtoShare to a WeChat chat, WeChat Moments, QQ or the clipboard, picked by ShareAction.
 * The constructor sets up both SDK clients once: the WeChat API, registered and re-registered on
 * WeChat's refresh broadcast, and the QQ Tencent instance. startToShare checks the WeChat version
 * first and then dispatches on the action. WeChat shares go out through api.sendReq. QQ results
 * come back to BaseUiListener as toasts.
 */
package com.gardemex.brivevik.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.gardemex.brivevik.constants.ShareAction;
import com.gardemex.brivevik.dto.DtoShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class ShareManager {
    private final Context mContext;
    // IWXAPI是第三方app和微信通信的openapi接口
    private final IWXAPI api;
    private final Tencent mTencent;
    private final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * The context is kept for toasts, the clipboard and the QQ call, which casts it to Activity,
     * so QQ sharing needs an Activity here.
     */
    public ShareManager(Context context) {
        mContext = context;
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        // Same version split as PartWx, since the exported flag is only available from Android 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        }
        String qAppId = "YOUR_QQ_APP_ID";
        // The QQ SDK gets the application context and a FileProvider authority string.
        mTencent = Tencent.createInstance(qAppId, mContext.getApplicationContext(), "com.zendevo.brivevik.fileprovider");
    }

    public void startToShare(ShareAction shareAction, DtoShare dtoShare) {
        // The WeChat check runs before dispatch, so when it fails the QQ and link-copy branches
        // are not reached either.
        if (wxPrepare()) {
            Toast.makeText(mContext, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // WX goes to a one-to-one chat scene and WX_FRIENDS to the Moments timeline. QQ has its
        // own path, and every other action copies text.
        if (shareAction == ShareAction.WX) {
            shareToWx(dtoShare, SendMessageToWX.Req.WXSceneSession);
        } else if (shareAction == ShareAction.WX_FRIENDS) {
            shareToWx(dtoShare, SendMessageToWX.Req.WXSceneTimeline);
        } else if (shareAction == ShareAction.QQ) {
            shareToQQ(dtoShare);
        } else {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Example: desc D and link L give 【示例】D:L; a null desc or link appears as the text
            // null.
            ClipData clip = ClipData.newPlainText("分享链接","【示例】" + dtoShare.getDesc()+":"+dtoShare.getLink());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mContext, "链接复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareToQQ(DtoShare dtoShare) {
        final Bundle params = new Bundle();
        // Keys are the QQ SDK's share parameter names; title, summary and target URL come straight
        // from the DtoShare.
        params.putInt("req_type", 1);
        params.putString("title", dtoShare.getTitle());
        params.putString("summary", dtoShare.getDesc());
        params.putString("targetUrl", dtoShare.getLink());
        params.putString("appName", "示例");
        // Throws ClassCastException if the constructor received a context that is not an Activity.
        mTencent.shareToQQ((Activity) mContext, params, new BaseUiListener(mContext));
    }

    /**
     * Turns QQ errors, cancels and one warning code into short toasts for the context it was
     * given.
     */
    static class BaseUiListener implements IUiListener {
        private final Context mContext;

        public BaseUiListener(Context context) {
            mContext = context;
        }

        @Override
        public void onComplete(Object o) {
        }

        protected void doComplete(JSONObject values) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            Log.d("分享成功", values.toString());
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onWarning(int arg0) {
            // Only warning -19 is answered; its toast asks the user to give QQ read access to the
            // shared file.
            if (arg0 == -19) {
                Toast.makeText(mContext, "请授权手Q访问分享的文件的读取权限!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void shareToWx(DtoShare dtoShare, int scene){
        // A bitmap takes precedence: when present the share is an image, and link, title and
        // description are not sent.
        if (dtoShare.getBitmap() != null) {
            Bitmap bitmap = dtoShare.getBitmap();
            // Scales to exactly 800x600 whatever the source shape, so a 1080x1920 portrait is
            // squashed to landscape.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 800, 600, true);
            //创建WXImageObject对象，并将Bitmap对象赋值给其bitmap字段
            WXImageObject imgObj = new WXImageObject(thumb);
            //创建WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject= imgObj;
            // Recycles the caller's bitmap, so a DtoShare carrying a bitmap can be shared only
            // once. An 800x600 bitmap may come back as the thumb itself, which is still to be
            // compressed, so it is kept.
            if (thumb != bitmap) {
                bitmap.recycle();
            }
            //创建用于将Bitmap压缩为byte[]的ByteArrayOutputBtream
            ByteArrayOutputStream baos =new ByteArrayOutputStream();
            //将Bitmap压缩到baos中
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The JPEG bytes, at quality 100, come from the same scaled bitmap, so the image and
            // its thumbnail show the same picture.
            byte[] thumbBuf =baos.toByteArray();
            msg.thumbData = thumbBuf;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }else{
            //初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = dtoShare.getLink();
            //用WXWebpageObject对象初始化一个WXMediaMessage对象
            final WXMediaMessage webMessage = new WXMediaMessage(webpage);
            webMessage.title = dtoShare.getTitle();
            webMessage.description = dtoShare.getDesc();
            // Without a logo the web card is sent with no thumbnail.
            if (dtoShare.getLogoBitmap() != null) {
                webMessage.setThumbImage(dtoShare.getLogoBitmap());
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.scene = scene;
            req.message = webMessage;
            api.sendReq(req);
        }
    }

    // true when WeChat is missing or too old to share
    public boolean wxPrepare() {
        return api.getWXAppSupportAPI() < 570425345;
    }
}
