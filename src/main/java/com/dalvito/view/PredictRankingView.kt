/*
 * Builds a ranking panel with week and month tabs, a date label and a ranked list of users. The
 * first three users go to topView, and any users after them go to a RecyclerView whose row numbers
 * continue from 4. Taps on the rule, tab and date controls are passed to an optional listener. The
 * view only restyles itself when select() is called. Each setter returns this so calls can be
 * chained.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.bet.IssueBean
import com.common.app.data.bean.bet.RankingUser
import com.common.app.databinding.AppPredictRankingViewBinding
import com.common.base.widget.round.RoundTextView
import app.image.loader.load
import app.base.text.AppUtils

class PredictRankingView : FrameLayout {

    /**
     * onTabClick receives 1 for the week tab and 2 for the month tab, while select() uses 0 for
     * week.
     */
    interface ClickListener {
        fun onRuleClick()
        fun onTabClick(type: Int)
        fun onDateClick()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * This is inflated and attached before the init block runs, so the bindings exist when the
     * click handlers are wired.
     */
    private val binding = AppPredictRankingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter by lazy { MyAdapter() }

    /**
     * Read at click time, so it can be assigned after construction; taps do nothing while it is
     * null.
     */
    var listener: ClickListener? = null
    /**
     * 0 selects the week tab, and every other value selects the month tab.
     */
    private var selectedIndex = 0

    init {
        binding.rvRanking.adapter = adapter
        binding.tvRule.setOnClickListener { listener?.onRuleClick() }
        binding.tvWeek.setOnClickListener { listener?.onTabClick(1) }
        binding.tvMonth.setOnClickListener { listener?.onTabClick(2) }
        binding.vpDate.setOnClickListener { listener?.onDateClick() }
    }

    /**
     * A selected tab shows white text on the red fill, and an unselected tab shows the reverse;
     * the fill is set through the RoundTextView delegate.
     */
    private fun setTabStyle(view: RoundTextView, isSelected: Boolean) {
        if (isSelected) {
            view.setTextColor(AppUtils.getColor(android.R.color.white))
            view.delegate.setBackgroundColor(AppUtils.getColor(R.color.color_record_red))
        } else {
            view.setTextColor(AppUtils.getColor(R.color.color_record_red))
            view.delegate.setBackgroundColor(AppUtils.getColor(android.R.color.white))
        }
    }

    private fun update() {
        setTabStyle(binding.tvWeek, selectedIndex == 0)
        // The two conditions are complementary, so exactly one tab is highlighted for any index.
        setTabStyle(binding.tvMonth, selectedIndex != 0)
    }

    /**
     * Only restyles the tabs and does not call the listener.
     */
    fun select(selectedIndex: Int): PredictRankingView {
        this.selectedIndex = selectedIndex
        update()
        return this
    }

    fun setData(list: List<RankingUser>?): PredictRankingView {
        // Shows the no-rank text and hides the rest; vpDate is set INVISIBLE rather than GONE, so
        // it keeps its layout space.
        if (list == null || list.isEmpty()) {
            binding.topView.visibility = View.GONE
            binding.tvNotRank.visibility = View.VISIBLE
            binding.includeTitle.rootView.visibility = View.GONE
            binding.rvRanking.visibility = View.GONE
            binding.vpDate.visibility = View.INVISIBLE
            return this
        }
        binding.topView.visibility = View.VISIBLE
        binding.tvNotRank.visibility = View.GONE
        binding.vpDate.visibility = View.VISIBLE
        // Example: 3 users all go to topView and the list stays hidden; 10 users put indexes 0-2
        // in topView and 3-9 in the adapter.
        if (list.size < 4) {
            binding.topView.setData(list)
            binding.includeTitle.rootView.visibility = View.GONE
            binding.rvRanking.visibility = View.GONE
        } else {
            binding.topView.setData(list.subList(0, 3))
            binding.includeTitle.rootView.visibility = View.VISIBLE
            binding.rvRanking.visibility = View.VISIBLE
            adapter.setList(list.subList(3, list.size))
        }
        return this
    }

    @SuppressLint("SetTextI18n")
    fun setDate(date: IssueBean): PredictRankingView {
        // Joins the raw begin and end values with a hyphen, without formatting them.
        binding.tvDate.text = "${date.beginTime}-${date.endTime}"
        return this
    }

    private inner class MyAdapter : BaseQuickAdapter<RankingUser, BaseViewHolder>(R.layout.app_predict_item_ranking) {

        /**
         * Rows alternate backgrounds: even adapter positions are white and odd positions light
         * grey.
         */
        private val bg1 = AppUtils.getColor(android.R.color.white)
        private val bg2 = AppUtils.getColor(R.color.color_F7F7F7)

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: RankingUser) {
            holder.itemView.setBackgroundColor(if (holder.adapterPosition % 2 == 0) bg1 else bg2)
            // Adds 4 because the first three users are shown in topView, so adapter position 0 is
            // rank 4.
            holder.getView<TextView>(R.id.tvNumber).text = (holder.adapterPosition + 4).toString()
            holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, placeholder = R.mipmap.ic_def_avatar)
            holder.getView<TextView>(R.id.tvName).text = item.userName
            holder.getView<TextView>(R.id.tvPredictNumber).text = item.totalNum.toString()
            // Shows hitRate unchanged with a percent sign appended.
            holder.getView<TextView>(R.id.tvRate).text = "${item.hitRate}%"
        }
    }
}
