/*
 * Builds spannable text that shows a short tag after a title. setTagEnd appends the tag to the
 * content and covers the tag's characters with a red RoundCornerBackgroundSpan. createTag instead
 * draws the tag into an offscreen TextView, snapshots it as a bitmap and lets an ImageSpan stand
 * in for the tag's characters.
 */
package com.zendevo.view

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zendevo.R

import unnamed.RoundCornerBackgroundSpan

class TvTagWrp {
    companion object INSTANCE {

        fun setTagEnd(view: TextView, tag: String, content: String) {
            val builder = SpannableStringBuilder()
            builder.append(content)
            builder.append(tag)
            // Three dp converted to pixels; at density 2.0 this is 6 px.
            val dp3 = 3 * view.context.resources.displayMetrics.density
            builder.setSpan(
                RoundCornerBackgroundSpan(
                    Color.RED,
                    dp3
                ), content.length, (content + tag).length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            view.setText(builder)
        }

    }

    private fun createTag(view: TextView, title: String, tag: String): SpannableStringBuilder {
        val context = view.context
        val content = title + tag
        val layout = LinearLayout(context)
        val textView = TextView(context)
        textView.text = tag
        textView.background = ResourcesCompat.getDrawable(context.resources, R.color.color_fa682f, null)
        textView.setTextSize(10F)
        textView.setTextColor(Color.parseColor("#ffff3b56"))
        textView.includeFontPadding = false
        textView.setPadding(6, 2, 6, 2)
        textView.gravity = Gravity.CENTER_VERTICAL
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.leftMargin = 5
        layoutParams.bottomMargin = 3
        layout.addView(textView, layoutParams)
        layout.isDrawingCacheEnabled = true
        // The view must be measured and laid out before its drawing cache holds pixels.
        // Unspecified specs let the TextView take its natural size, and the layout is 8 px wider
        // than the text, which leaves room for the 5 px left margin.
        layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout.layout(0, 0, textView.measuredWidth + 8, textView.measuredHeight) //0 is left,1 is top, 2 is right,3 is bottom

        // 创建bitmap
        val bitmap = Bitmap.createBitmap(layout.drawingCache)
        layout.destroyDrawingCache()
        val imageSpan = ImageSpan(context, bitmap)
        return SpannableStringBuilder(content)
            .apply {
                // The image span covers exactly the tag's characters, so the title stays as text
                // and the tag is drawn as the bitmap.
                setSpan(imageSpan, title.length, content.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }

    }
}
