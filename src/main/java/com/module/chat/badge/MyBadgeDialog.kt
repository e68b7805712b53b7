/*
 * Lists the user's fan badges and lets them wear one, enter another badge's room, or go get this
 * room's badge through the send row. The room id, badge name and badge list go through the
 * fragment arguments and are read back by the getters and the lazy list, while the listener lives
 * only in the field. initView picks what to show from whether any badge belongs to this room, then
 * binds the list. Every action dismisses the dialog before calling the listener.
 */
package com.module.chat.badge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.JsonUtils
import app.binding2.ChatMyBadgeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.FansBadge
import com.common.app.widget.badge.FansBadgeView
import com.common.base.app.fragment.BaseDialogFragment
import com.module.chat.R

/**
 * desc   : 我的粉丝徽章: the user's badges, one per anchor; a badge can be worn or taken off, or its
 * room entered. Without this room's badge, the send-gift row offers to get it ([anchorBadgeName]).
 */
class MyBadgeDialog() : BaseDialogFragment<ChatMyBadgeBinding>() {

    /**
     * The room, its badge's name and the badges go into the arguments, so a dialog the system
     * restores shows them again. The listener is the room's and is not restored with it.
     */
    constructor(roomId: Long, anchorBadgeName: String, badges: MutableList<FansBadge>, listener: OnBadgeClickListener) : this() {
        // The badges are stored as JSON so they survive being rebuilt from arguments.
        arguments = Bundle().apply {
            putLong("roomId", roomId)
            putString("anchorBadgeName", anchorBadgeName)
            putString("badges", JsonUtils.toJson(badges))
        }
        this.listener = listener
    }

    /**
     * Reads 0 when there are no arguments.
     */
    private val roomId: Long get() = arguments?.getLong("roomId") ?: 0
    private val anchorBadgeName: String get() = arguments?.getString("anchorBadgeName").orEmpty()
    /**
     * Parsed once from the JSON argument on first use, and the same list is given to the adapter
     * and read by the click handlers.
     */
    private val badges: MutableList<FansBadge> by lazy {
        JsonUtils.fromJson(arguments?.getString("badges"), Array<FansBadge>::class.java).toMutableList()
    }
    private var listener: OnBadgeClickListener? = null

    interface OnBadgeClickListener {
        fun onGetBadge()
        fun onWearBadge(badge: FansBadge)
        fun onEnterRoom(roomId: Long)
    }

    /**
     * Lazy so it is built over badges only when initView first needs it.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<FansBadge, BaseViewHolder>(R.layout.chat_item_my_badge, badges) {
            override fun convert(holder: BaseViewHolder, item: FansBadge) {
                holder.getView<FansBadgeView>(R.id.badgeView).setBadge(item.currentLevelId, item.badgeName)
                holder.setText(R.id.tvCurrentLevel, "Lv.${item.currentLevelId}")
                // wearStatus 1 marks the badge as worn, shown through the selected state of the
                // wear icon.
                holder.getView<View>(R.id.ivWear).isSelected = item.wearStatus == 1
            }
        }
    }

    override fun getViewBinding(): ChatMyBadgeBinding = ChatMyBadgeBinding.inflate(layoutInflater)

    override fun getSelfHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView(view: View) {
        super.initView(view)
        // Only a badge whose roomId equals this room counts.
        val hasRoomBadge = badges.any { it.roomId == roomId }
        // The empty hint shows when there are no badges at all.
        mViewBinding.llEmpty.visibility = if (badges.isEmpty()) View.VISIBLE else View.GONE
        // The send row offering this room's badge shows only while the user has none for it.
        mViewBinding.llSend.visibility = if (hasRoomBadge) View.GONE else View.VISIBLE
        mViewBinding.tvGetCurrentBadge.text = anchorBadgeName
        mViewBinding.tvSendGift.setOnClickListener {
            dismiss()
            listener?.onGetBadge()
        }
        mViewBinding.rvBadges.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvBadges.adapter = adapter
        // Child clicks only fire for ids registered here, so without this the wear icon would not
        // respond.
        adapter.addChildClickViewIds(R.id.ivWear)
        adapter.setOnItemChildClickListener { _, _, position ->
            dismiss()
            // Looks up the badge by position in badges, the list the adapter was built with.
            listener?.onWearBadge(badges[position])
        }
        adapter.setOnItemClickListener { _, _, position ->
            val badge = badges[position]
            // Tapping the badge of the current room does nothing.
            if (badge.roomId != roomId) {
                dismiss()
                listener?.onEnterRoom(badge.roomId)
            }
        }
    }
}
