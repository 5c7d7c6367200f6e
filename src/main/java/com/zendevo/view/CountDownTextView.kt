/*
 * Shows a live day/hour/minute/second countdown in a text view. setByRange parses two timestamps,
 * takes their difference and starts a one-second MyCountDownTimer whose ticks call setTime.
 * setTime formats the milliseconds into a unit-labelled string and runs getSpannableStringBuilder
 * once per unit label to colour the digits and the label. Only one timer is held at a time: a new
 * range cancels the old one, and detaching from the window cancels it too.
 */
package com.zendevo.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zendevo.util.MyCountDownTimer

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountDownTextView : AppCompatTextView {
    /** The running countdown; a new range or leaving the window cancels it. */
    private var timer: MyCountDownTimer? = null

    constructor(context: Context?) : super(context!!) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * The countdown lasts end minus start, not the time left from now. Both strings must match the
     * pattern, since SimpleDateFormat.parse throws ParseException on text it cannot read. Equal or
     * reversed times show a zero countdown and start no timer.
     */
    fun setByRange(start: String, end: String) {
        val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val startTime: Long? = s.parse(start)?.time
        val endTime: Long? = s.parse(end)?.time

        if (startTime != null && endTime != null) {
            timer?.cancel()
            if (startTime < endTime) {
                val range = endTime - startTime
                // Draws the full range at once so the text is set before the first tick arrives.
                setTime(range)
                timer = MyCountDownTimer(range, 1000, {
                    setTime(it)
                }, {})
                timer?.start()
            } else {
                setTime(0)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    private fun setTime(delta: Long) {
        val s = formatCountdownTime(delta)
        var builder = SpannableStringBuilder(s)
        builder = getSpannableStringBuilder(builder, s, "秒")
        builder = getSpannableStringBuilder(builder, s, "分")
        builder = getSpannableStringBuilder(builder, s, "时")
        builder = getSpannableStringBuilder(builder, s, "天")
        super.setText(builder)
    }

    /**
     * Gives the four characters before the unit label an orange background with white text, and
     * the label itself orange text on a transparent background. For 秒 in " 1 天  01 时  01 分  01 秒"
     * (90061000 ms), the span covers " 01 ". Days are not zero-padded, so for " 1 天" the index is
     * 3 and start clamps to 0.
     */
    private fun getSpannableStringBuilder(
        spanText: SpannableStringBuilder,
        strOrigin: CharSequence,
        timeUnit: String
    ): SpannableStringBuilder {
        val index: Int = strOrigin.indexOf(timeUnit)
        var start: Int = index - 4 //单位前4个字符（数字及空格）
        if (start < 0) {
            start = 0
        }

        if (index != -1) { // 设置背景色
            val bgColor = Color.parseColor("#ff8933")
            spanText.setSpan(
                BackgroundColorSpan(bgColor),
                start,
                index,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //设置前景色
            val foregroundSpan = ForegroundColorSpan(Color.WHITE)
            spanText.setSpan(foregroundSpan, start, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (index < strOrigin.length) {
                spanText.setSpan(
                    BackgroundColorSpan(Color.TRANSPARENT),
                    index,
                    index + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                ) //设置背景为透明，夹在中间的文字就没有背景色
                val foregroundSpan2 = ForegroundColorSpan(bgColor)
                spanText.setSpan(
                    foregroundSpan2,
                    index,
                    index + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }


        return spanText
    }

    /**
     * Negative input gives an empty string, so no unit label is found and no spans are added.
     */
    private fun formatCountdownTime(timeDiff: Long): String {
        if (timeDiff >= 0) {
            return String.format(
                " %d 天  %02d 时  %02d 分  %02d 秒",
                TimeUnit.MILLISECONDS.toDays(timeDiff),
                TimeUnit.MILLISECONDS.toHours(timeDiff) % 24,
                TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timeDiff) % 60
            )
        }
        return ""
    }
}
