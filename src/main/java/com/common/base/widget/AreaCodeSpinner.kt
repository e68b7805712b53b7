/*
 * A spinner whose drop-down list is filled once, when the view is built, with a fixed set of
 * dialling prefixes.
 */
package com.common.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/** Picks the phone number's area code. */
class AreaCodeSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {
    init {
        // The items are plain strings, so the selected item comes back as a String.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf("+86", "+852", "+853", "+886"))
    }
}
