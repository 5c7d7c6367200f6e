/*
 * A TextInputEditText that turns on the TextInputLayout focused rect in its three-argument
 * constructor; the shorter constructors delegate there with null attributes and editTextStyle.
 */
package com.zendevo.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class ClearInput : TextInputEditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        this.setTextInputLayoutFocusedRectEnabled(true)
    }
}
