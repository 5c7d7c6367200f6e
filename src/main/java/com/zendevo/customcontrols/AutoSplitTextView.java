/*
 * Rewraps a text view's content by hand during measuring. Each line that is too wide breaks at the
 * last character that fits, continuation lines are indented with spaces as wide as "1.", and the
 * result becomes the view's text. Widths are summed character by character with the view's own
 * paint, so text without spaces wraps too.
 */
package com.zendevo.customcontrols;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoSplitTextView extends AppCompatTextView {
    private boolean mEnabled = true;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAutoSplitEnabled(boolean enabled){
        mEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only exact width and height specs qualify. getWidth() and getHeight() stay zero until
        // the first layout, so the first measure pass leaves the text alone and a later pass
        // splits it using the previous size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY){
            if (getWidth() > 0 && getHeight() > 0 && mEnabled) {
                String newText = autoSplitText(this, "1.");
                if (!TextUtils.isEmpty(newText)) {
                    // Empty results are skipped. After setText the view holds the wrapped text, so
                    // later passes read and re-split that text rather than the original.
                    setText(newText);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 自动分割文本
     *
     * @param tv      需要分割文本的TextView
     * @return 分割过后的文本
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint(); // paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); // 控件可用宽度

        // 将原始文本按行拆分
        String [] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * 自动分割文本，续行和与anchorText一致的缩进占位符
     * @param tv TextView
     * @param anchorText 缩进占位符
     * @return 格式化后的文本
     */
    private String autoSplitText(final TextView tv, final String anchorText) {
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint(); // paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); // 控件可用宽度
        // dotText is a run of spaces at least as wide as the anchor. With an empty anchor, or one
        // not narrower than the available width, no indent is used. For example, if "1." measures
        // 10 and a space measures 4, getTextDot returns three spaces, 12 wide.
        final float dotWidth;
        final String dotText;
        if (!TextUtils.isEmpty(anchorText) && tvPaint.measureText(anchorText) < tvWidth){
            dotText = getTextDot(tvPaint, tvPaint.measureText(anchorText));
            dotWidth = tvPaint.measureText(dotText);
        }else {
            dotWidth = 0;
            dotText = "";
        }
        // 将原始文本按行拆分
        String [] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                // 如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                // 如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    // A character at the start of a line is always kept, even if it does not fit.
                    final boolean lineStart = lineWidth < 0.1f;
                    // A zero width with cnt above zero means a wrap has just happened, so the
                    // indent goes before the first character of the continuation line. The first
                    // line of each raw line is never indented.
                    if (lineWidth < 0.1f && cnt != 0){
                        sbNewText.append(dotText);
                        lineWidth += dotWidth;
                    }
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    if (lineWidth <= tvWidth || lineStart) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Stepping cnt back makes the loop revisit the same character on the new
                        // line, where lineStart is true, so that character is placed and the loop
                        // moves forward.
                        --cnt;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }

    /**
     * Appends spaces one at a time until their measured width reaches dotWidth, so the result is
     * never narrower than the target and may be slightly wider.
     */
    private String getTextDot(Paint paint, float dotWidth){
        String dot = "";
        while (paint.measureText(dot) < dotWidth){
            dot += " ";
        }
        return dot;
    }
}
