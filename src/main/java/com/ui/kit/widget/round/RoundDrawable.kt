package com.ui.kit.widget.round

import android.graphics.drawable.GradientDrawable

/** The background of a round-cornered widget; its colour can be changed in place. */
open class RoundDrawable : GradientDrawable()
