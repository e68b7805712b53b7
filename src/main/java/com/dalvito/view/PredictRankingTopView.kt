/*
 * Displays up to three ranked users in fixed slots of an inflated layout, with each slot's views
 * grouped in a ViewHolder. Construction hides every slot and reward view. setData repeats that
 * reset and then fills the slots in list order, so a shorter list leaves the leftover slots
 * hidden.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.load
import com.common.app.R
import com.common.app.data.bean.bet.RankingUser
import com.common.app.databinding.AppViewPredictRankingTopBinding

class PredictRankingTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Passing true attaches the inflated layout as this FrameLayout's child, and the holders below
     * take their views from this binding.
     */
    private val viewBinding = AppViewPredictRankingTopBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewHolders = listOf(
        ViewHolder(viewBinding.clUser1, viewBinding.ivAvatar1, viewBinding.tvNickname1, viewBinding.tvRate1, viewBinding.ivReward1, viewBinding.vpReward1Number, viewBinding.ivReward1Number, viewBinding.tvReward1Number),
        ViewHolder(viewBinding.clUser2, viewBinding.ivAvatar2, viewBinding.tvNickname2, viewBinding.tvRate2, viewBinding.ivReward2, viewBinding.vpReward2Number, viewBinding.ivReward2Number, viewBinding.tvReward2Number),
        ViewHolder(viewBinding.clUser3, viewBinding.ivAvatar3, viewBinding.tvNickname3, viewBinding.tvRate3, viewBinding.ivReward3, viewBinding.vpReward3Number, viewBinding.ivReward3Number, viewBinding.tvReward3Number)
    )

    init {
        viewHolders.forEach {
            it.vg.visibility = View.GONE
            it.ivReward.visibility = View.GONE
            it.vgRewardNumber.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: List<RankingUser>) {
        // The views are reused across calls, so without this reset a slot or reward from an
        // earlier, longer list would stay visible.
        viewHolders.forEach {
            it.vg.visibility = View.GONE
            it.ivReward.visibility = View.GONE
            it.vgRewardNumber.visibility = View.GONE
        }
        data.forEachIndexed { index, item ->
            viewHolders.getOrNull(index)?.also { holder ->
                holder.vg.visibility = View.VISIBLE
                holder.ivAvatar.load(item.headImage, error = R.mipmap.ic_def_avatar)
                holder.tvNickname.text = item.userName
                // hitRate is shown as it is with a percent sign appended, so 75 becomes "75%".
                holder.tvRate.text = "${item.hitRate}%"

                // A null or empty prizeImg shows neither reward view, leaving only the avatar,
                // nickname and rate.
                if (item.prizeImg?.isEmpty() == false) {
                    if (item.prizeType != 5) {// every prize type but 5 is shown with its amount
                        holder.ivRewardNumber.load(item.prizeImg)
                        holder.tvRewardNumber.text = "+${item.prizeNum}"
                        holder.vgRewardNumber.visibility = View.VISIBLE
                    } else {
                        // Type 5 shows only the prize image in ivReward, with no count.
                        holder.ivReward.load(item.prizeImg)
                        holder.ivReward.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class ViewHolder(
        val vg: ViewGroup,
        val ivAvatar: ImageView,
        val tvNickname: TextView,
        val tvRate: TextView,
        val ivReward: ImageView,
        val vgRewardNumber: ViewGroup,
        val ivRewardNumber: ImageView,
        val tvRewardNumber: TextView
    )
}
