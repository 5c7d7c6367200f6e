/*
 * Shows a notice screen explaining a denied permission. launch puts the permission string into the
 * intent, and onCreate reads it back through initDate. initDate asks PermissionManager for the
 * matching NoticeInfo, and initView copies its title and two description texts into the layout.
 * The title bar's left button closes the screen.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zendevo.R;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.bean.NoticeInfo;
import com.zendevo.customcontrols.AutoSplitTextView;
import com.zendevo.manager.PermissionManager;
import com.zendevo.view.TitleView;

public class PermissionDeniedActivity extends AbsBaseActivity {
    /**
     * Intent extra key that is written by launch and read back by initDate.
     */
    private static String PERMISSION = "permission";
    private NoticeInfo noticeInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_denied);
        // Must run before initView, because initView reads the noticeInfo field that this call
        // fills in.
        initDate();
        initView();
    }

    private void initView() {
        TitleView titleView = findViewById(R.id.titleView);
        TextView titleText = findViewById(R.id.no_permission_title);
        AutoSplitTextView descText = findViewById(R.id.no_permission_desc);
        AutoSplitTextView descText2 = findViewById(R.id.no_permission_desc2);

        // When no NoticeInfo matches the permission, the four views keep their layout defaults and
        // only the back button is wired.
        if (null != noticeInfo) {
            titleView.setTitle(noticeInfo.getTitle());
            titleText.setText(noticeInfo.getNoticeTitle());
            descText.setText(noticeInfo.getNoticeDescription());
            descText2.setText(noticeInfo.getNoticeDescription2());
        }
        titleView.setLeftButton(v -> finish());

    }

    private void initDate() {
        String permission = getIntent().getStringExtra(PERMISSION);
        NoticeInfo noticeInfo = PermissionManager.getInstance().getNoticeInfo(this, permission);
        if (null != noticeInfo) {
            this.noticeInfo = noticeInfo;
        }
    }


    public static void launch(Context context, String permission) {
        Intent intent = new Intent(context, PermissionDeniedActivity.class);
        intent.putExtra(PERMISSION, permission);
        context.startActivity(intent);
    }
}
