/*
 * Shows a crash screen: onCreate pulls the full error text from the launching intent through
 * CrashManager and keeps it in errorInformation, then initView wires four buttons that all act on
 * that one string. The buttons show it in a dialog with a copy option, restart through the splash
 * screen, pass it to L.e, or hand it to a mail app. errorInformation must be filled before
 * initView runs, because every handler reads it when tapped.
 */
package com.zendevo.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zendevo.R;
import com.zendevo.manager.CrashManager;
import com.zendevo.otherutils.L;

/**
 * 错误显示页面
 *
 */
public class ErrorActivity extends AppCompatActivity {

    /**
     * Starts as an empty string, so a handler run before onCreate finishes reads "" rather than
     * null.
     */
    String errorInformation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        errorInformation = CrashManager.getAllErrorDetailFromIntent(this, getIntent());

        initView();
    }

    private void initView() {
        Button logButton = (Button) findViewById(R.id.button_log);
        Button restartButton = (Button) findViewById(R.id.button_restart);
        Button sendButton = (Button) findViewById(R.id.button_send);
        Button mailButton = (Button) findViewById(R.id.button_mail);
        logButton.setOnClickListener(view -> {
            // The positive button has a null listener, so it only closes the dialog, while the
            // neutral button copies the text and then confirms with a toast.
            new AlertDialog.Builder(this)
                    .setTitle("错误详情")
                    .setCancelable(true)
                    .setMessage(errorInformation)
                    .setPositiveButton("返回", null)
                    .setNeutralButton("复制", (dialog, which) -> {
                        copyErrorToClipboard();
                        Toast.makeText(getApplicationContext(), "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    })
                    .show();
        });
        restartButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The splash screen is named by an explicit component, so it only resolves when the
            // package "com.zendevo.brivevik" holds that class.
            intent.setComponent(new ComponentName("com.zendevo.brivevik", SplashActivity.class.getName()));
            startActivity(intent);
            // finish takes this error screen off the back stack, so leaving the splash screen does
            // not return here.
            finish();
        });
        sendButton.setOnClickListener(view -> {
            L.e(errorInformation);
        });
        mailButton.setOnClickListener(view -> {
            sendMail(errorInformation);
        });
    }

    private void sendMail(String err) {
        // TextUtils.isEmpty treats null and "" alike, so no mail chooser opens when there is no
        // error text.
        if (TextUtils.isEmpty(err))
            return;
        String[] tos = {"crash-report@mail.example"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the matching apps to ones that handle mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, tos);
        intent.putExtra(Intent.EXTRA_SUBJECT, "出现了一个错误，快改");
        intent.putExtra(Intent.EXTRA_TEXT, err);
        // createChooser makes the system list the matching apps each time instead of using a
        // remembered default.
        startActivity(Intent.createChooser(intent, "请选择邮件发送软件"));
    }

    private void copyErrorToClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("错误信息", errorInformation);
        clipboardManager.setPrimaryClip(clipData);
    }
}
