/*
 * Shows one team's recent matches as a list, one row per TeamWarData, under a header that shows
 * either that single team or two team logos side by side. setTeamInfo chooses the mode by whether
 * a right logo is given and passes it through setShowVS, which toggles the header views and sets a
 * flag on the inner adapter. setData hands the list to that adapter, and convert reads the flag
 * when it binds each row. setShowVS does not notify the adapter, so setTeamInfo should come before
 * setData, or rows already bound keep the old opponent column.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamWarData
import com.module.match.R
import com.module.match.databinding.MatchRecent5v5DataDetailViewBinding

class Recent5v5DataDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToParent true makes the layout a child of this FrameLayout, so nothing
     * else needs to add it.
     */
    private val binding = MatchRecent5v5DataDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: MyAdapter by lazy { MyAdapter() }

    init {
        // This first access creates the lazy adapter, so the list is wired up as soon as the view
        // is built.
        binding.recyclerView.adapter = adapter
    }

    // In VS mode the two team logos replace the single team header and the opponent column is hidden
    private fun setShowVS(isShowVS: Boolean): Recent5v5DataDetailView {
        binding.teamLayout.isVisible = !isShowVS
        binding.vsLayout.isVisible = isShowVS
        binding.opponentLine.isVisible = !isShowVS
        binding.opponentNameText.isVisible = !isShowVS
        // Rows read this flag only when they are next bound.
        adapter.isShowVS = isShowVS
        return this
    }

    fun setTeamInfo(
        leftLogo: String,
        leftName: String,
        rightLogo: String? = null
    ): Recent5v5DataDetailView {
        // The single-team header is always filled, even in VS mode where it ends up hidden.
        binding.teamLogo.load(leftLogo)
        binding.teamNameText.text = leftName
        // For example, setTeamInfo(a, "X") gives single-team mode, and setTeamInfo(a, "X", b)
        // gives VS mode with a on the left and b on the right.
        if (rightLogo == null) {
            setShowVS(false)
        } else {
            binding.leftLogo.load(leftLogo)
            binding.rightLogo.load(rightLogo)
            setShowVS(true)
        }
        return this
    }

    fun setTitle(title: String): Recent5v5DataDetailView {
        binding.titleText.text = title
        return this
    }

    fun showTitle(isShow: Boolean): Recent5v5DataDetailView {
        binding.titleText.isVisible = isShow
        return this
    }

    fun setData(data: List<TeamWarData>) {
        // setList replaces the whole list rather than appending to it.
        adapter.setList(data)
    }

    private inner class MyAdapter: BaseQuickAdapter<TeamWarData, BaseViewHolder>(R.layout.match_item_recent_5v5_data_detail) {
        /**
         * Because the default is true, rows hide the opponent column until setShowVS(false) runs.
         */
        var isShowVS = true
        override fun convert(holder: BaseViewHolder, item: TeamWarData) {
            holder.getView<View>(R.id.lineOpponent).isVisible = !isShowVS
            holder.getView<View>(R.id.tvOpponent).isVisible = !isShowVS
            holder.getView<TextView>(R.id.tvDate).text = item.date
            holder.getView<TextView>(R.id.tvDuration).text = item.duration
            holder.getView<TextView>(R.id.tvScore).text = item.score
            holder.getView<TextView>(R.id.tvOpponent).text = item.opponent

            // Each flag picks between a selected and a normal drawable rather than hiding the
            // icon.
            holder
                .getView<ImageView>(R.id.ivFistBlood)
                .load(if (item.isFirstBlood) R.drawable.match_ic_first_blood_rbg_selected else R.drawable.match_ic_first_blood_rbg_normal)

            holder
                .getView<ImageView>(R.id.ivTenKill)
                .load(if (item.isFirstTenKill) R.drawable.match_ic_first_ten_kill_rbg_selected else R.drawable.match_ic_first_ten_kill_rbg_normal)

            holder
                .getView<ImageView>(R.id.tvResult)
                .load(if (item.isWin) R.drawable.match_ic_hero_data_w else R.drawable.match_ic_hero_data_l)
        }
    }
}
