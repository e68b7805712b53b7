/*
 * Queues incoming gifts and shows them on two child item views, the first and last item layouts.
 * loadGift either adds a gift's count to an item already in state 1 with the same cache key, or
 * merges the gift into a queue kept in descending key order. showGift then hands queued gifts to
 * whichever items are idle, and onAllAnimationEnd calls it again when an item finishes. The items
 * are looked up only in onLayout, so until then they are null and nothing is shown.
 */
package com.module.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.base.text.Logger2
import com.common.app.data.bean.SendGiftBean
import com.module.gift.GiftAnimListener
import com.module.gift.R
import java.util.TreeMap

class GiftLittleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), GiftAnimListener {
    
    // Queued gifts keyed by cache key, in descending key order
    private val giftBeanTreeMap = TreeMap<String, SendGiftBean>{s1,s2-> s2.compareTo(s1) }
   
    /**
     * Both stay null until onLayout finds them by id; the safe calls below then do nothing.
     */
    private var firstLittleLayout: GiftItemLayout? = null
    private var lastLittleLayout: GiftItemLayout? = null

    /**
     * Each idle item takes the head of the queue, first item before last; a null item gives null
     * rather than false, so it is skipped.
     */
    private fun showGift() {
        if (isEmpty) return
        Logger2.error("bug: gift first is playing = ${firstLittleLayout?.isPlaying}, last state = ${lastLittleLayout?.isPlaying}")
        if (firstLittleLayout?.isPlaying == false) {
            val giftBean: SendGiftBean? = sendGift
            if (giftBean != null) {
                firstLittleLayout?.setData(giftBean)
            }
            if (isEmpty) return
        }
        if (lastLittleLayout?.isPlaying == false) {
            val giftBean: SendGiftBean? = sendGift
            if (giftBean != null) {
                lastLittleLayout?.setData(giftBean)
            }
            if (isEmpty) return
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The lookup runs again only when the bounds change and children exist.
        if (changed && childCount != 0) {
            firstLittleLayout = findViewById(R.id.firstItemLayout)
            lastLittleLayout = findViewById(R.id.lastItemLayout)
        }
    }

    override fun onMoveInAnimationStart(position: Int, bean: SendGiftBean?) {

    }

    override fun onMoveInAnimationEnd(position: Int, bean: SendGiftBean?) {

    }


    override fun onMoveOutAnimationStart(position: Int, bean: SendGiftBean?) {

    }

    override fun onMoveOutAnimationEnd(position: Int, bean: SendGiftBean?) {

    }

    /**
     * Once an item has finished all its animations, the next queued gift is pulled in.
     */
    override fun onAllAnimationEnd(position: Int, bean: SendGiftBean?) {
        showGift()
    }

    val isEmpty: Boolean
        get() = giftBeanTreeMap.size == 0

    fun loadGift(sendGiftBean: SendGiftBean) {
        val tag = sendGiftBean.cacheFindKey
        Logger2.debug("bug: noble ${sendGiftBean.userName} tag = $tag")
        val myTag = firstLittleLayout?.myTag
        // With matching keys, the count goes onto the item being shown instead of being queued as
        // a new entry.
        if (firstLittleLayout?.state == 1 && myTag == tag) {
            firstLittleLayout?.increaseGiftCount(sendGiftBean.sendGiftSize)
        } else if (lastLittleLayout?.state == 1 && lastLittleLayout?.myTag == tag && myTag != tag) {
            lastLittleLayout?.increaseGiftCount(sendGiftBean.sendGiftSize)
        } else {
            addGift(sendGiftBean)
            Logger2.debug("bug: noble GiftLittleLayout loadGift end")
        }
    }

    private fun addGift(bean: SendGiftBean) {
        val cacheFindKey = bean.cacheFindKey
        val sendGiftBean = giftBeanTreeMap[cacheFindKey]
        if (sendGiftBean == null) {
            giftBeanTreeMap[cacheFindKey] = bean
        } else {
            // Queued size 3 plus new size 2 gives the new bean a size of 5, and that bean replaces
            // the old entry under the same key.
            bean.sendGiftSize += sendGiftBean.sendGiftSize
            giftBeanTreeMap.remove(cacheFindKey)
            giftBeanTreeMap[cacheFindKey] = bean
        }
        showGift()
    }

    fun reset() {
        giftBeanTreeMap.clear()
        firstLittleLayout?.visibility = INVISIBLE
        lastLittleLayout?.visibility = INVISIBLE
    }

    private val sendGift: SendGiftBean?
        get() {
            var bean: SendGiftBean? = null
            if (giftBeanTreeMap.size != 0) {
                // The comparator is reversed, so firstKey is the greatest key: with "a" and "b"
                // queued, "b" comes out first.
                val key = giftBeanTreeMap.firstKey()
                bean = giftBeanTreeMap.remove(key)
            }
            return bean
        }
}
