/*
 * Draws a centred horizontal row of numbered page buttons, with an optional trailing "更多" button,
 * and reports taps to a listener. setTotalPages and setCurrentPage each store their value and then
 * rebuild every child from scratch, so the highlight follows the last page stored. Tapping a
 * number reports its zero-based index, and tapping the extra button reports -1. Because the
 * listener is read when a tap happens, it can be set before or after the buttons are built.
 */
package com.tallerio.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zendevo.R
import com.zendevo.otherutils.ScreenUtils

class NumberIndicator : LinearLayout {
    private var onPageSelected: OnPageSelectedListener? = null
    private var currentPage = 0
    private var totalPages = 1
    private var hasMore = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setTotalPages(totalPages: Int, hasMore: Boolean) {
        this.totalPages = totalPages
        this.hasMore = hasMore
        buildIndicators()
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
        buildIndicators()
    }

    fun setOnPageSelected(onPageSelected: OnPageSelectedListener?) {
        this.onPageSelected = onPageSelected
    }

    /**
     * init adds no children, so nothing shows until a setter runs. For example, totalPages 3,
     * hasMore true and currentPage 1 give "1", "2", "3", "更多", with "2" highlighted.
     */
    private fun buildIndicators() {
        removeAllViews()
        // 添加数字指示器
        for (i in 0 until totalPages) {
            addView(createIndicator(i, false))
        }
        // 添加"更多"指示器
        if (hasMore) {
            addView(createIndicator(totalPages, true))
        }
    }

    private fun createIndicator(index: Int, isMore: Boolean): View {
        val indicator = TextView(context)
        indicator.text = if (isMore) "更多" else (index + 1).toString()
        indicator.gravity = Gravity.CENTER
        indicator.background = ContextCompat.getDrawable(
            context, if (!isMore && index == currentPage) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_normal
        )
        // The "更多" button never takes the selected style, even if currentPage equals totalPages.
        indicator.setTextColor(if (!isMore && index == currentPage) Color.WHITE else 0xFF333333.toInt())
        indicator.textSize = 14f
        indicator.setOnClickListener {
            if (isMore) {
                onPageSelected?.onPageSelected(-1) // -1表示更多
            } else {
                onPageSelected?.onPageSelected(index)
            }
        }
        val size = ScreenUtils.dip2px(context, 34f)
        val params = LayoutParams(size, size)
        // These margins are raw pixels, while the 34-unit size is passed through dip2px first.
        params.setMargins(12, 0, 12, 0)
        indicator.layoutParams = params
        return indicator
    }

    interface OnPageSelectedListener {
        fun onPageSelected(index: Int)
    }
}
