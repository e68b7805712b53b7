/*
 * Shows a titled, vertically scrolling ranking of bonus entries. setData sets the title and hands
 * the rows to the inner adapter. The adapter binds each row from a BonusRankVo: a colored rank
 * number, an avatar, a nickname and three bonus texts. Tapping a row opens that user's page
 * through AccountService, using the row's userId and expertId.
 */
package com.module.cms.ui.rank.reward

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.text.FontUtil
import app.helper.AccountService
import app.image.loader.dp
import app.image.loader.load
import app.recycler.decorate.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvito.bean.BonusRankVo
import com.module.cms.R
import com.module.cms.databinding.CmsRewardRankViewBinding

class RewardRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = CmsRewardRankViewBinding.inflate(LayoutInflater.from(context), this, true)

    // declared before init so the delegate exists when the list is set up
    private val adapter: MyAdapter by lazy {
        MyAdapter()
    }

    init {
        binding.apply {
            rvUser.layoutManager = LinearLayoutManager(context)
            // The divider height is 0.5 dp converted to pixels and truncated to an int, so at a
            // density of 3 the 1.5 px becomes a 1 px line.
            rvUser.addItemDecoration(DividerItemDecoration(Color.parseColor("#F0F0F0"), 0.5f.dp.toInt()))
            rvUser.adapter = adapter

            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)

                // A row is handled only when its item is a BonusRankVo, and then both ids from
                // that item are passed on.
                when (bean) {
                    is BonusRankVo -> {
                        AccountService.openUserPage(bean.userId, bean.expertId)
                    }
                }
            }
        }

    }

    fun setData(title: String?, data: MutableList<BonusRankVo>?) {
        binding.tvTitle.text = title

        // The new list replaces the previous rows rather than being appended to them.
        adapter.setList(data)
    }

    /**
     * Each row is inflated from cms_reward_item and filled in convert, field by field.
     */
    private inner class MyAdapter : BaseQuickAdapter<BonusRankVo, BaseViewHolder>(R.layout.cms_reward_item) {

        /**
         * The rank colors are parsed once when the adapter is created, not on every bind.
         */
        private val number1Color = Color.parseColor("#FF522A")
        private val number2Color = Color.parseColor("#64798B")
        private val number3Color = Color.parseColor("#B1642B")
        private val numberOtherColor = Color.parseColor("#666666")

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: BonusRankVo) {
            holder.getView<TextView>(R.id.tvNumber).apply {
                typeface = FontUtil.dinTypeface

                // Only ranks 1 to 3 get their own color; for example, rank 2 uses number2Color and
                // rank 7 falls through to the gray numberOtherColor.
                when (item.prizeRankNum) {
                    1 -> setTextColor(number1Color)
                    2 -> setTextColor(number2Color)
                    3 -> setTextColor(number3Color)
                    else -> setTextColor(numberOtherColor)
                }

                // The rank is shown as plain digits with no suffix, which is why the localisation
                // lint warning is suppressed.
                this.text = item.prizeRankNum.toString()
            }

            holder.getView<ImageView>(R.id.ivAvatar).apply {
                // The default avatar resource is passed along with headImage for the avatar image.
                load(item.headImage, 0f, R.mipmap.ic_def_avatar)
            }

            holder.getView<TextView>(R.id.tvNickname).apply {
                this.text = item.nickname
            }

            // The three bonus values are already strings on the bean and are shown unformatted.
            holder.getView<TextView>(R.id.tvReward1).apply {
                this.text = item.currentBonus
            }

            holder.getView<TextView>(R.id.tvReward2).apply {
                this.text = item.seriesBonus
            }

            holder.getView<TextView>(R.id.tvRewardTotal).apply {
                this.text = item.allBonus
            }
        }
    }
}
