/*
 * A vertical LinearLayout whose measured height is the sum of each child's measured height plus
 * its top and bottom margins, while the width comes straight from the parent's width spec.
 */
package com.zendevo.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FitHeightLinear: LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        var totalHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Example: children 40 and 60 px tall, each with 4 px top and bottom margins, give
            // 40+8+60+8 = 116.
            totalHeight += (child.layoutParams as LayoutParams).topMargin +
                    (child.layoutParams as LayoutParams).bottomMargin + child.measuredHeight
        }
        width = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(width, totalHeight)
    }
}
