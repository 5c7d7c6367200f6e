/*
 * Screen that WeChat launches to hand back requests and responses. onCreate passes the launching
 * intent to the application's WeChat API with this activity as handler, which calls onReq or
 * onResp, and then finishes. Only two message types get handled, and both just print a text field
 * to standard output.
 */
package com.gardemex.brivevik.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zendevo.base.EbnewApplication;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat opens this page with its request or response in the intent; the page then closes.
        EbnewApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Other request types are ignored. The cast below assumes a show-message request carries a
        // WXAppExtendObject; any other media type would throw ClassCastException.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
            String msg = obj.extInfo;
            System.out.println(msg);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only mini-program launch replies are read; any other response type, such as a share
        // reply, is ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
            System.out.println(extraData);
        }
    }
}
