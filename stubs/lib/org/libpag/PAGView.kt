// Stand-in for libpag's PAGView (com.tencent.tav:libpag): a native animation renderer that cannot run on the JVM; shows nothing.
package org.libpag

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PAGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
