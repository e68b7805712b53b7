package com.module.gift

import com.common.app.data.bean.SendGiftBean

/**
 * Hears the phases of a gift item's animation: moving in, moving out, and the end of all of it.
 * [position] is the item's slot, [bean] the gift it shows.
 */
interface GiftAnimListener {
    fun onMoveInAnimationStart(position: Int, bean: SendGiftBean?)
    fun onMoveInAnimationEnd(position: Int, bean: SendGiftBean?)
    fun onMoveOutAnimationStart(position: Int, bean: SendGiftBean?)
    fun onMoveOutAnimationEnd(position: Int, bean: SendGiftBean?)
    fun onAllAnimationEnd(position: Int, bean: SendGiftBean?)

    fun onInAnimationStart(position: Int, bean: SendGiftBean?) = onMoveInAnimationStart(position, bean)
    fun onOutAnimationStart(position: Int, bean: SendGiftBean?) = onMoveOutAnimationStart(position, bean)

    /** The item finished moving in and stays shown. */
    fun onGiftShowEnd(position: Int, bean: SendGiftBean?) = onMoveInAnimationEnd(position, bean)

    /** The item finished moving out: its whole animation is over. */
    fun onGiftHideEnd(position: Int, bean: SendGiftBean?) {
        onMoveOutAnimationEnd(position, bean)
        onAllAnimationEnd(position, bean)
    }
}
