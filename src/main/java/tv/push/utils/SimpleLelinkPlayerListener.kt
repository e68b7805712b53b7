/*
 * Player callback whose stop does nothing; subclasses override only what they need.
 */
package tv.push.utils

import com.hpplay.sdk.source.api.ILelinkPlayerListener

/**
 * 投屏播放回调的空实现，按需覆盖
 */
open class SimpleLelinkPlayerListener : ILelinkPlayerListener {
    override fun onStop() {}
}
