/*
 * A ConstraintLayout that builds a RoundViewDelegate around itself when constructed and exposes it
 * publicly.
 */
package com.common.base.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val delegate = RoundViewDelegate(this)
}
