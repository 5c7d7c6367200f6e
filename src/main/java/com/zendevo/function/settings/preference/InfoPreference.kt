/*
 * Shows a settings row with a title and three text lines from a custom layout. The title is read
 * from XML attributes when the preference is built. setInfo stores the three texts and pushes them
 * into the views when they exist. Because onBindViewHolder replays the stored texts, setInfo can
 * be called before or after binding, and the latest values survive a rebind.
 */
package com.zendevo.function.settings.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zendevo.R

class InfoPreference : Preference {
    private var mTitle: String? = null
    private var tvTitle: TextView? = null
    private var tvPrefBlank3: TextView? = null
    private var tvPrefBlank2: TextView? = null
    private var tvPrefBlank1: TextView? = null

    private var blank1 = ""
    private var blank2 = ""
    private var blank3 = ""

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        layoutResource = R.layout.preference_info

        // Only the attribute at index 0 of the PreferenceTitle styleable is taken as the title.
        // With null attrs nothing is read and mTitle stays null.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PreferenceTitle)
        for (i in 0 until ta.length()) {
            val index = ta.getIndex(i)
            if (index == 0) {
                mTitle = ta.getString(index)
            }
        }
        ta.recycle()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        tvTitle = holder.findViewById(R.id.tvTitle) as TextView
        tvPrefBlank3 = holder.findViewById(R.id.tvPrefBlank3) as TextView
        tvPrefBlank2 = holder.findViewById(R.id.tvPrefBlank2) as TextView
        tvPrefBlank1 = holder.findViewById(R.id.tvPrefBlank1) as TextView

        tvTitle?.setText(mTitle)
        setInfo(blank1, blank2, blank3)

        // Hides the list dividers on both sides of this row.
        holder.setDividerAllowedAbove(false)
        holder.setDividerAllowedBelow(false)
    }

    fun setInfo(text1: String, text2: String, text3: String) {
        blank1 = text1
        blank2 = text2
        blank3 = text3

        tvPrefBlank1?.setText(text1)
        tvPrefBlank2?.setText(text2)
        // The second line turns red only when it exactly equals the not_verified_str resource. Any
        // other text resets it to black, which matters because a rebound view keeps its previous
        // color.
        if(context.resources.getString(R.string.not_verified_str).equals(text2)) {
            tvPrefBlank2?.setTextColor(Color.RED)
        }
        else {
            tvPrefBlank2?.setTextColor(Color.BLACK)
        }
        tvPrefBlank3?.setText(text3)
    }

    /**
     * Valid only after onBindViewHolder has run; before that the field is null and the !! throws
     * NullPointerException.
     */
    fun getClickHandle() = tvPrefBlank3!!

}
