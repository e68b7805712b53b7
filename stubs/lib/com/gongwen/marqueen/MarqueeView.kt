// Stand-in for MarqueeView (com.gongwen:marqueelibrary 1.1.x): a ViewFlipper that cycles through its child views.
package com.gongwen.marqueen

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

open class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs)
