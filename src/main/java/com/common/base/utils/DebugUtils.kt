/*
 * Small forwarding checks: debug mode comes from EnvManager and landscape from DensityUtils.
 */
package com.common.base.utils

import app.base.text.DensityUtils
import app.base.text.EnvManager

object DebugUtils {
    /** Every environment but release. */
    fun isDebugMode(): Boolean = !EnvManager.isRelease()
}

object OrientationUtils {
    fun isLandscape(): Boolean = DensityUtils.isLandscape()
}
