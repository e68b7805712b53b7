/*
 * Shows one expert's lottery plan as a header: text, avatar, hit figures, record stats, a follow
 * button and up to three specialty tags. set() fills everything from a PlanInfo and wires the
 * click callbacks to the given listener. The follow button's selected state holds the follow
 * state: setFollow() writes it, and the attention click reads it to ask the listener for the
 * opposite state. setRecent() shows recent results only when their share of "3" entries reaches
 * the given rate.
 */
package com.module.nuggets.ui.details.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import app.image.loader.load
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.helper.UserManager
import app.utils.DateUtils
import com.common.app.data.bean.nuggets.PlanInfo
import com.module.nuggets.R
import com.module.nuggets.databinding.NugViewLotteryDetailHeaderBinding
import ui.home.adapter.RecentRecordBallAdapter

class LotteryDetailHeaderView : FrameLayout {

	private var binding: NugViewLotteryDetailHeaderBinding
	/**
	 * Created on first use by setRecent and reused on later calls, so the list view keeps one
	 * adapter instance.
	 */
	private val adapter by lazy { RecentRecordBallAdapter() }

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		// Attaches the inflated layout to this FrameLayout, and runs for every constructor because
		// the shorter ones delegate here.
		binding = NugViewLotteryDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)
		binding.expertRecordView.showTitle(false).showWatermarkBg(true)
	}

	private fun handleAttentionClick(
		view: LotteryDetailHeaderView,
		listener: LotteryDetailHeaderViewListener,
		data: PlanInfo,
		it: View
	) {
		// Without a login, the tap does nothing and no callback is made.
		if (UserManager.isLogin()) {
			// This tap leaves the button's selected state alone, since only setFollow changes it,
			// and the listener is asked for the opposite of the current state.
			when (view.binding.btnAttention.isSelected) {
				true -> listener.onLotteryDetailHeaderViewFollow(data.expertId, false)
				false -> listener.onLotteryDetailHeaderViewFollow(data.expertId, true)
			}
		}
	}

	private fun handleHeaderClick(
		listener: LotteryDetailHeaderViewListener,
		data: PlanInfo,
		it: View
	) {
		listener.onLotteryDetailHeaderViewClickHeader(data.expertId)
	}

	private fun setGoodAt(goodAtString: String) {
		// A blank or empty string hides every tag slot and the whole tag row.
		if (!ThreadUtils.isNotEmpty(goodAtString)) {
			binding.goodAt1.visibility = View.GONE
			binding.goodAt2.visibility = View.GONE
			binding.goodAt3.visibility = View.GONE
			binding.goodAtLinear.visibility = View.GONE
			return;
		}
		// For example, "a;b" gives two tags, while "a;b;" gives three entries with an empty last
		// one, which fills the third slot with empty text.
		val goodAt = goodAtString.split(";")
		if (goodAt.isNotEmpty()) {
			DensityUtils.visible(binding.goodAtLinear)
		} else {
			DensityUtils.gone(binding.goodAtLinear)
		}
		// Slots beyond the entries of a list of one to three are hidden, so a shorter list set
		// after a longer one shows no old tags.
		when (goodAt.size) {
			3 -> {
				binding.goodAt1.visibility = View.VISIBLE
				binding.goodAt2.visibility = View.VISIBLE
				binding.goodAt3.visibility = View.VISIBLE
				binding.goodAt1.text = goodAt[0]
				binding.goodAt2.text = goodAt[1]
				binding.goodAt3.text = goodAt[2]
			}

			2 -> {
				binding.goodAt1.visibility = View.VISIBLE
				binding.goodAt2.visibility = View.VISIBLE
				binding.goodAt3.visibility = View.GONE
				binding.goodAt1.text = goodAt[0]
				binding.goodAt2.text = goodAt[1]
			}

			1 -> {
				binding.goodAt1.visibility = View.VISIBLE
				binding.goodAt2.visibility = View.GONE
				binding.goodAt3.visibility = View.GONE
				binding.goodAt1.text = goodAt[0]
			}
		}
	}

	@SuppressLint("SetTextI18n")
	fun set(
		data: PlanInfo,
		listener: LotteryDetailHeaderViewListener
	) {
		binding.run {
			tvDes.visibility =
				if (data.des.isNullOrEmpty()) View.GONE else View.VISIBLE
			tvDes.text = data.des

			imgvHeader.load(data.picUrl, R.mipmap.ic_def_avatar)
			tvName.text = data.name
			ViewUtils.setEnabled(tvName)
			// The label is put directly before the title, with nothing between them.
			tvContent.text = if (data.label.isNullOrEmpty()) data.title else "${data.label}${data.title}"

			tvPublishTime.text = String.format(
				AppUtils.getString(R.string.nug_recommend_lottery_detail_publish_time),
				DateUtils.format(data.publishTime),
			)
			iepGrade1.visibility = View.GONE
			iepGrade1.text = String.format(
				AppUtils.getString(R.string.nug_expert_home_v6_1),
				data.numM,
				data.numN,
			)
			iepGrade2.visibility = View.GONE
			iepGrade2.text =
				String.format(AppUtils.getString(R.string.nug_expert_home_v7), data.redNum)
			viewNumberHit.setData(
				data.numM,
				data.numN,
			)
			viewRowRed.setData(data.redNum)

			expertRecordView.apply {
				setRedNumber(data.redNum)
					.setHitRate(data.rate)
					.setHighRedNumber(data.historyRedNum)
					.setRate(data.numN, data.numM - data.numN, 0)
			}

			setFollow(data.isFollowExpert)
			// A null touMark becomes an empty string, so the tag row is hidden.
			setGoodAt(data.touMark?.trim() ?: "")

			// Calling set again replaces both listeners, so each click reports the expertId of the
			// latest PlanInfo.
			btnAttention.setOnClickListener { handleAttentionClick(this@LotteryDetailHeaderView, listener, data, it) }
			imgvHeader.setOnClickListener { handleHeaderClick(listener, data, it) }

			btnAttention.isVisible = true
		}
	}


	fun setRecent(list: List<String>?, showRecentRecordRate: Float) {
		if (list.isNullOrEmpty()) {
			binding.tvRecent.visibility = View.GONE
			binding.rvRecentBall.visibility = View.GONE
		} else {
			// Only the first ten entries are kept, copied into a new list.
			val records = if (list.size > 10) {
				list.subList(0, 10).toList()
			} else {
				list.toList()
			}
			// Share of "3" among the "3"/"0" records decides whether the recent records are shown
			val filter = records.filter { it == "3" }
			val pre10 = filter.size.toFloat()
			val filter2 = records.filter {
				it == "3" || it == "0"
			}
			// For example, ["3","0","3","1"] gives 2 / 3 ≈ 0.67, so the records show when the rate
			// is 0.67 or lower. With no "3" or "0" entries, 0 / 0 gives NaN, the comparison is
			// false and the records show.
			val i = pre10 / filter2.size
			if (i < showRecentRecordRate) {
				binding.tvRecent.visibility = View.GONE
				binding.rvRecentBall.visibility = View.GONE
				return
			}
			binding.tvRecent.visibility = View.VISIBLE
			binding.rvRecentBall.visibility = View.VISIBLE
			binding.rvRecentBall.adapter = adapter
			adapter.setList(records)
		}
	}

	fun setFollow(isFollow: Boolean) {
		// This selected state is the follow state that handleAttentionClick reads on the next tap.
		binding.btnAttention.isSelected = isFollow
		binding.btnAttention.text = if (isFollow) "已关注" else "+关注"
	}

	interface LotteryDetailHeaderViewListener {
		/**
		 * 点击关注
		 */
		fun onLotteryDetailHeaderViewFollow(expertId: Long, isFollow: Boolean)

		/**
		 * 点击头部
		 */
		fun onLotteryDetailHeaderViewClickHeader(expertId: Long)
	}

	fun reset() {

	}
}
