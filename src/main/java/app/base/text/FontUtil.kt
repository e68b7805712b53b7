/*
 * Lazily loads a bold asset font using the Application passed to init, which must run before the
 * typeface is first read.
 */
package app.base.text

import android.app.Application
import android.graphics.Typeface

object FontUtil {
    private lateinit var context: Application

    /**
     * 粗体
     */
    val dinTypeface by lazy {
        Typeface.createFromAsset(context.assets, "D-DIN-Bold.ttf")
    }

    /**
     * Java sees this as dinTypefaceOf, which avoids a clash with the property's own getDinTypeface
     * getter.
     */
    @JvmName("dinTypefaceOf")
    fun getDinTypeface(): Typeface = dinTypeface

    fun init(context: Application) {
        FontUtil.context = context
    }

}
