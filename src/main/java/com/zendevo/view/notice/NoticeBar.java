/*
 * Custom ConstraintLayout that shows a one-line notice with an optional highlighted, clickable
 * phrase and a close icon. Styled attributes choose the background colour and the phrase colour,
 * and setNotice renders a NoticeVo. Tapping the text or the phrase opens the notice link in the
 * in-app web page. Closing hides the bar and sets isShow false, which keeps it hidden across later
 * setNotice calls.
 */
package com.zendevo.view.notice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.EbnewApplication;
import com.zendevo.databinding.ViewBizNoticeBinding;

/**
 * 一个用于显示通知的控件
 */
public class NoticeBar extends ConstraintLayout {

    private ViewBizNoticeBinding binding;
    TextView tvDesc;
    ImageView ivClose;
    private NoticeVo notice;
    /** 根布局背景颜色 */
    private int bgColor;
    /** 重要文字的颜色 */
    private int importantColor;

    private Drawable rootBg;
    int DEFAULT_NOTICE_BG = 0xFFFAFCBD;
    boolean isShow = true;

    public NoticeBar(@NonNull Context context) {
        super(context);
        initAttributes(context, null);
        initView(context);
    }

    public NoticeBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initView(context);
    }

    public NoticeBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initView(context);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.NoticeBar);
        //标记一下当前的背景
        this.rootBg = getBackground();
        // 索引1：背景色，索引0：重要文字颜色
        this.bgColor = t.getColor(1, DEFAULT_NOTICE_BG);
        this.importantColor = t.getColor(0,
                ContextCompat.getColor(EbnewApplication.getInstance(), R.color.common_blue));
        t.recycle();
    }

    private void initView(Context context) {
        binding = ViewBizNoticeBinding.inflate(LayoutInflater.from(context), this, true);

        Drawable rootBg = this.rootBg;
        // The XML background is kept only when the colour attribute resolved to the default, for
        // example when the attribute is absent; any other colour replaces it.
        if (rootBg != null && bgColor == DEFAULT_NOTICE_BG) {
            setBackground(rootBg);
        } else {
            setBackgroundColor(bgColor);
        }
        binding.tvNoticeDesc.setOnClickListener(this::onclick);
        binding.ivClose.setOnClickListener(this::onclick);
    }

    /**
     * The text and the close icon both come here, from the listeners above or from the
     * ButterKnife binding, and are told apart by the clicked view's id.
     */
    void onclick(View view) {
        if (view.getId() == R.id.iv_close) {
            setVisibility(View.GONE);
            isShow = false;
            return;
        }
        // A notice without a link does nothing when its text is tapped; the span built in
        // setNotice opens the same link.
        if (notice != null && !TextUtils.isEmpty(notice.getLinkUrl())) {
            EbnewWebActivity.launch(getContext(), notice.getLinkUrl());
        }
    }

    /**
     * 设置通知内容，其中重要文字部分可点击
     */
    public void setNotice(NoticeVo notice) {
        this.notice = notice;
        String strNotice = notice.getStrNotice();
        String strImportant = notice.getStrImportant();
        // Only the first occurrence of the phrase is styled. For notice "Read the new terms" and
        // phrase "new terms", start is 9 and end is 18. An empty phrase always matches at 0 and
        // gives a zero-length span.
        if (strNotice.contains(strImportant)) {
            int start = strNotice.indexOf(strImportant);
            int end = start + strImportant.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(strNotice);
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    EbnewWebActivity.launch(getContext(), notice.getLinkUrl());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Colours the phrase with importantColor and removes the default link
                    // underline.
                    ds.setColor(importantColor);
                    ds.setUnderlineText(false);
                }
            };
            // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span, but text
            // inserted at the end does not.
            ssb.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvNoticeDesc.setText(ssb);
        } else {
            binding.tvNoticeDesc.setText(strNotice);
        }
        // Visibility follows isShow, so a bar the user closed stays gone.
        setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
