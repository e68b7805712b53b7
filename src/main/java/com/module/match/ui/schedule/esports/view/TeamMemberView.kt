/*
 * Shows a team's members as a list. The list view gets a private adapter in init, and setData
 * swaps in a new member list. Each row passes the member's avatar to the image loader and sets the
 * name.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamMember
import com.module.match.R
import com.module.match.databinding.MatchTeamMemberViewBinding

class TeamMemberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = MatchTeamMemberViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first access in init, so it is ready before any setData call.
     */
    private val adapter by lazy { MyAdapter() }

    init {
        binding.rvData.adapter = adapter
    }

    fun setData(data: List<TeamMember>) {
        // Replaces all rows; an empty list clears the view.
        adapter.setList(data)
    }

    private inner class MyAdapter : BaseQuickAdapter<TeamMember, BaseViewHolder>(R.layout.match_item_team_member) {
        override fun convert(holder: BaseViewHolder, item: TeamMember) {
            // The avatar value is passed straight to the image loader's load extension for this
            // row's ImageView.
            holder.getView<ImageView>(R.id.ivAvatar).load(item.avatar)
            holder.getView<TextView>(R.id.tvName).text = item.name
        }
    }
}
