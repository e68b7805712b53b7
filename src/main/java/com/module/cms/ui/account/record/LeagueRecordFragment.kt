/*
 * Lists a user's per-league record rows, each showing the league name, a total-and-hits figure and
 * a rate. The factory-set sport, user, expert and record-type values feed the list request through
 * getListExtParam, while a title header is added in initView. Tapping a row opens that league's
 * detail record through AccountService, using the row's own league and user ids.
 */
package com.module.cms.ui.account.record

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import app.base.text.AppUtils
import app.helper.AccountService
import app.image.loader.dp
import cms.databinding.LeagueRecordTitleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.bean.LeagueItem
import com.module.cms.R

class LeagueRecordFragment : BaseRecyclerFragment<LeagueRecordViewModel, LeagueItem>() {

    /**
     * Falls back to 1 when no sport is given to newInstance.
     */
    private var sportId: Int = 1
    private var userId: String? = null
    private var expertId: String? = null
    private var recordType: Int? = null

    companion object {
        fun newInstance(sportId: Int = 1, userId: String?, expertId: String?, recordType: Int?): LeagueRecordFragment {
            return LeagueRecordFragment().apply {
                this.sportId = sportId
                this.userId = userId
                this.expertId = expertId
                this.recordType = recordType
            }
        }
    }

    private val adapter: MyAdapter by lazy {
        MyAdapter()
    }

    override fun initEvents() {
        super.initEvents()
        // The callback's adapter parameter shadows the field and returns an untyped item, hence
        // the type check before using LeagueItem fields.
        adapter.setOnItemClickListener { adapter, _, pos ->
            val item = adapter.getItem(pos)
            if (item is LeagueItem) {
                // The league and user come from the tapped row, but expertId comes from this
                // fragment's own arguments.
                AccountService.navigateToLeagueRecord(
                    leagueId = item.leagueId,
                    leagueName = item.leagueName,
                    userId = item.userId,
                    expertId = expertId,
                )
            }
        }
    }

    override fun getViewModel(): Class<LeagueRecordViewModel> {
        return LeagueRecordViewModel::class.java
    }

    override fun getAdapter(): BaseQuickAdapter<LeagueItem, BaseViewHolder> {
        return adapter
    }

    /**
     * sportId and recordType are turned into strings; Kotlin's toString on a null recordType gives
     * the text "null", not a null value.
     */
    override fun getListExtParam(): Map<String, String?> {
        return mapOf(
            "sportId" to sportId.toString(),
            "userId" to userId,
            "recordType" to recordType.toString(),
        )
    }

    override fun initView() {
        super.initView()
        // The title row is inflated without a parent, so its layout params are set by hand to full
        // width and a 32dp height before adding it.
        val binding = LeagueRecordTitleBinding.inflate(layoutInflater, null, false)
        binding.rootFrame.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            32.dp,
        )
        headLayout.addView(binding.rootFrame)
        // rootContainer is nullable, so the white background is applied only when it exists.
        rootContainer?.setBackgroundColor(AppUtils.getColor(R.color.white))
    }

    inner class MyAdapter: BaseQuickAdapter<LeagueItem, BaseViewHolder>(R.layout.cms_league_record_item) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: LeagueItem) {
            val tvStart = holder.getView<TextView>(R.id.tvStart)
            tvStart.text = item.leagueName
            val tvCenter = holder.getView<TextView>(R.id.tvCenter)
            // Joins total and hits with 中, e.g. total 10 and hitNum 6 give "10中6".
            tvCenter.text = item.total.toString() + "中" + item.hitNum
            val tvEnd = holder.getView<TextView>(R.id.tvEnd)
            // rate is shown with a percent sign appended, e.g. 60 becomes "60%".
            tvEnd.text = item.rate.toString() + "%"
        }
    }

}
