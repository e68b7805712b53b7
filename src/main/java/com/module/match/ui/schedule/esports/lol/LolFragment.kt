/*
 * Shows the League of Legends match list, reusing BaseMatchListFragment's list handling with sport
 * type 3 and LolAdapter. newInstance stores the status before the fragment is used. initEvents
 * adds attention toggling and opens match detail when an item is tapped.
 */
package com.module.match.ui.schedule.esports.lol

import com.common.app.data.bean.MatchParam
import com.common.app.data.bean.match.SaichengBean
import app.helper.AccountService
import app.match.schedule.adapter.FootballItemListener
import app.match.schedule.lol.LolAdapter
import com.module.match.ui.schedule.base.BaseMatchListFragment

class LolFragment : BaseMatchListFragment() {

    companion object {
        fun newInstance(paramStatus: Int): LolFragment {
            val matchFragment = LolFragment()
            matchFragment.setParamStatus(paramStatus)
            return matchFragment
        }
    }

    override fun getSportType() = 3

    override fun getAdapter() = LolAdapter()

    /**
     * The base class's reversed flag is negated before it is passed into MatchParam.
     */
    override fun getListExtParam() =
        MatchParam(getSportType(), getParamStatus(), getParamDate(), !isParamReversed())


    override fun initEvents() {
        super.initEvents()
        (getListAdapter() as? LolAdapter)?.setOnAttentionClickListener(object : FootballItemListener {
            override fun onAttentionClick(position: Int) {
                changeAttention(position)
            }

            override fun canAttention(): Boolean {
                // Attention clicks are allowed only while isAttentionDisabled() is false.
                return !isAttentionDisabled()
            }

            override fun onButtonClick(btn: Int) {}
        })
        getListAdapter()?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Only SaichengBean items open the detail page. Taps on other item types do nothing.
            if (item is SaichengBean) {
                // 3 is the LoL sport type
                AccountService.openMatchDetail(item.matchId, 3)
            }
        }
    }


}
