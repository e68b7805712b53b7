/*
 * Returns the dimension that AppUtils gives for a resource id, as a Float.
 */
package lib.common.base.ext.tools

import androidx.annotation.DimenRes
import app.base.text.AppUtils

fun getDimenPx(@DimenRes id: Int): Float = AppUtils.getDimension(id)
