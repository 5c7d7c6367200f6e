/*
 * Static helpers link report text to actions. clickableText turns a string into TextView content
 * where the text of each Action, if found, becomes a blue, non-underlined span that hands that
 * Action to a callback. getAiPageByAction maps one action type code to a title made from a date
 * range running from 365 days ago to yesterday, and any other code gives null.
 */
package com.tallerio.manager;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.otherutils.callback.Consumer;
import com.tallerio.vo.Action;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class TalleRioManager {

    /**
     * 将处理后的数据转换为可点击的文本
     *
     * @param strOrigin      原始文本
     * @param actions        跳转链接
     * @param clickCallBacks 点击事件
     */
    public static void clickableText(TextView target, String strOrigin, List<Action> actions, Consumer<Action> clickCallBacks) {
        //将跳转链接转换为SpannableStringBuilder
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(strOrigin);
        // Each action adds at most one span, placed in list order.
        actions.forEach((action) -> {
            //依次匹配所有的跳转链接
            String contentString = action.getJumpContentContent();
            // An action with no content text is skipped. This return only ends the lambda for this
            // one action.
            if (contentString == null) {
                return;
            }
            //匹配链接
            if (strOrigin.contains(contentString)) {
                // indexOf finds only the first match: in "a b a" with content "a", only range 0 to
                // 1 becomes clickable.
                int contentStartIndex = strOrigin.indexOf(contentString);
                int contentEndIndex = contentStartIndex + contentString.length();
                // Each span captures its own action, so a click reports exactly the action whose
                // text was tapped.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        clickCallBacks.accept(action);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The color is read from the target's context every time the span is
                        // drawn, and the underline is switched off.
                        ds.setColor(ContextCompat.getColor(target.getContext(), R.color.common_blue));
                        ds.setUnderlineText(false);
                    }
                };
                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range later is not
                // covered by the span.
                stringBuilder.setSpan(clickableSpan, contentStartIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
        target.setText(stringBuilder);
        // Without LinkMovementMethod, taps on the TextView would never reach
        // ClickableSpan.onClick.
        target.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取跳转链接
     *
     * @param action Action
     * @return String
     */
    public static String getAiPageByAction(Action action) {
        // Only this one type code is recognized. Every other action falls through to null.
        if ("4000_001".equals(action.getJumpContentType())) {
            return calcTimeRange() + "采购报告";
        }
        return null;
    }


    //计算1年前到昨天的时间范围
    private static String calcTimeRange() {
        // LocalDate.now() uses the device's default time zone.
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        // This counts back 365 days rather than one calendar year, so across a leap day the start
        // date lands one day later than the same date a year earlier.
        LocalDate aYearAgo = today.minusDays(365);
        // M and d are not zero-padded, so single-digit months and days print as one digit.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年M月d日");
        return aYearAgo.format(formatter) + "到" + yesterday.format(formatter);
    }
}
