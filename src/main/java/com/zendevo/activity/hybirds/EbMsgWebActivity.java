/*
 * Hosts a message page inside the base web container and binds it to one MessageRoom carried in
 * the launching Intent. launch builds that Intent, onCreate reads the room back out,
 * takePagePayload hands it to the page, and the error callback passes it to MessageManager
 * together with the error code.
 */
package com.zendevo.activity.hybirds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zendevo.manager.MessageManager;
import com.zendevo.orm.entity.MessageRoom;
import com.zendevo.otherutils.T;
import com.zendevo.util.htmltransfer.PageControlInterFace;
import com.zendevo.util.htmltransfer.payloads.IPayable;
import com.zendevo.util.htmltransfer.payloads.MessagePayload;

/**
 * 消息Web容器 Wrapper类
 */
public class EbMsgWebActivity extends EbnewWebActivity {
  protected static final String EX_MSG = "EXTRA_MSG_PAYLOAD";
  private MessageRoom msg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The room is read before super.onCreate so that msg is already set if the base class's setup
    // calls the overridden takePagePayload or initCallbackInterface.
    this.msg=getIntent().getParcelableExtra(EX_MSG);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initCallbackInterface() {
    super.initCallbackInterface();
    // The page's scripts reach this object under the name "pageControl". Inside the lambda, msg is
    // the error text and this.msg is the MessageRoom. The toast is posted through the WebView so
    // it runs on the UI thread, whichever thread invokes the callback.
    PageControlInterFace pageControlInterFace = new PageControlInterFace(this, binding.webview,
        (errCode,msg)->{
          //消息业务失败
          binding.webview.post(()-> T.showLong(this,msg));
          MessageManager.getInstance().onMsgDetailBizError(errCode,this.msg);
        });
    binding.webview.addJavascriptInterface(pageControlInterFace, "pageControl");
  }

  @Override
  protected IPayable takePagePayload() {
    return new MessagePayload(msg);
  }

  public static void launch(Context activity, String url,MessageRoom msg) {
    // A null or empty url returns without starting anything.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    // Adds routeStatus=2 as a query parameter, using "&" when the url already has a query and "?"
    // when it has none.
    if (url.contains("?")) {
      url = url + "&routeStatus=2";
    } else {
      url = url + "?routeStatus=2";
    }
    Intent intent = new Intent(activity, EbMsgWebActivity.class);
    intent.putExtra("url", url);
    intent.putExtra(EX_MSG, msg);
    activity.startActivity(intent);
  }
}
