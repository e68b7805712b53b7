package com.common.base.widget.qmui

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.QMUIFloatLayout as QMUIFlowLayout

/** Lays its children out in rows, wrapping to a new row when one is full. */
open class QMUIFloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QMUIFlowLayout(context, attrs)
