/*
 * Shortcuts that read colours and strings by resource id through AppUtils.
 */
package app.base.text

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

object ResUtils {
    fun getColor(@ColorRes id: Int): Int = AppUtils.getColor(id)

    fun getString(@StringRes id: Int): String = AppUtils.getString(id)
}
