/*
 * Stateless static helpers for Android UI work: turning one substring of a TextView into a
 * coloured link, building spinner dialogs, and launching the file reader or the dialer. There are
 * also small checks on the device brand and on collections. No state is shared between methods;
 * each works only from its arguments, Build constants and app resources.
 */
package com.zendevo.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.apiservice.pojo.search.Option;
import com.zendevo.function.filereader.EbnewFileReaderActivity;
import com.zendevo.network.UrlManager;
import com.zendevo.otherutils.callback.Consumer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;

public class EbNewUtils {

    /**
     * 用来判断设备品牌
     */
    public static boolean checkPhoneTradeMark(String tradeMark) {
        // A null or empty brand returns false immediately.
        if (TextUtils.isEmpty(tradeMark)) return false;
        // Case-insensitive substring test against both the model and the manufacturer, so
        // tradeMark "abc" matches a model "ABC-X1".
        Boolean isSameTradeMark = Build.MODEL.toLowerCase().contains(tradeMark.toLowerCase()) || Build.MANUFACTURER.toLowerCase().contains(tradeMark.toLowerCase());
        return isSameTradeMark;
    }


    /**
     * 将 str 中的 limitStr 部分设为可点击（common_blue 颜色）
     *
     * @param content 显示文本的控件
     * @param str     显示的完整文本
     */
    public static void clickableText(TextView content, String str, String limitStr, Consumer<String> callback) {
        // When either string is null or empty the view is left untouched, keeping its previous
        // text.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(limitStr))
            return;
        // If the link text is absent the plain text is shown and no movement method is installed.
        if (!str.contains(limitStr)) {
            content.setText(str);
            return;
        }
        // LinkMovementMethod is what routes taps to a ClickableSpan; without it onClick never
        // fires.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Only the first occurrence becomes a link: for str "see terms and terms" and limitStr
        // "terms" the span covers indices 4 to 9.
        final int start1 = str.indexOf(limitStr);
        final int end1 = start1 + limitStr.length();
        if (start1 == -1) {
            content.setText(str);
            return;
        }

        SpannableStringBuilder textSpanBuilder1 = new SpannableStringBuilder(str);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it, while text
        // inserted at its end does not.
        textSpanBuilder1.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {

                // The callback receives the link text itself, not the full string.
                callback.accept(limitStr);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Paints the link in common_blue and removes the underline ClickableSpan draws by
                // default.
                ds.setColor(ContextCompat.getColor(content.getContext().getApplicationContext(), R.color.common_blue));
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(textSpanBuilder1);
    }

    /**
     * 同 clickableText，可点击部分使用指定颜色
     *
     * @param color 可点击部分的颜色资源
     */
    public static void clickableText2(TextView content, String str, String limitStr,@ColorRes int color, Consumer<String> callback) {
        // Same guards and span setup as clickableText; only the link colour comes from the caller.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(limitStr))
            return;
        if (!str.contains(limitStr)) {
            content.setText(str);
            return;
        }
        content.setMovementMethod(LinkMovementMethod.getInstance());
        final int start1 = str.indexOf(limitStr);
        final int end1 = start1 + limitStr.length();

        SpannableStringBuilder textSpanBuilder1 = new SpannableStringBuilder(str);
        textSpanBuilder1.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {

                callback.accept(limitStr);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // color must be a colour resource id; it is resolved against the application
                // context each time the span is drawn.
                ds.setColor(ContextCompat.getColor(content.getContext().getApplicationContext(), color));
                ds.setUnderlineText(false);
            }
        }, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setText(textSpanBuilder1);
    }

    /**
     * Returns the dialog without showing it, so the caller must call show(). getCancel decides
     * whether the back key can dismiss it.
     */
    public static ProgressDialog getProgressDialog(Context context, String message, boolean getCancel) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(getCancel);
        return progressDialog;
    }

    /**
     * Layout-based variant whose message goes into the progress_message view; it is also returned
     * unshown.
     */
    public static AlertDialog getProgressDialog2(Context context, String message, boolean getCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflating with a null root means the layout's root layout parameters are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_with_progress, null);
        TextView text = (TextView) view.findViewById(R.id.progress_message);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        text.setText(message);
        builder.setView(view);
        builder.setCancelable(getCancel);
        return builder.create();
    }


    /**
     * Builds the download URL from the file name and md5 through UrlManager, then opens it in the
     * file reader activity.
     */
    public static void openReadFilePage(Context context, String name, String md5) {
        String url = UrlManager.INSTANCE.downloadPath(name, md5);
        EbnewFileReaderActivity.launch(context, url, name);
    }

    /**
     * Accepts a raw Collection of any element type; null and size 0 both count as empty.
     */
    public static boolean isEmpty(Collection mCollection) {
        return mCollection == null || mCollection.size() == 0;
    }


    //深拷贝（通过序列化）
    public static Option searchOptionCopy(Option option) {
        // The JSON round trip makes the copy share no object references with the source. Fields
        // Gson skips, such as transient ones, are not copied, and a null option yields null.
        Gson gson = new Gson();
        Type type = new TypeToken<Option>() {
        }.getType();
        String szJson = gson.toJson(option, type);
        return gson.fromJson(szJson, type);
    }

    public static void callByPhone(Context context , String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is appended to "tel:" exactly as given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }
}
