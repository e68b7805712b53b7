/*
 * Shows a match's text commentary in a RecyclerView, ending with a footer line built from the
 * match details. The page keeps one adapter and one inflated footer view for its whole life.
 * setData stores the match, fills the footer text, re-attaches the footer and binds the adapter to
 * the given list view. refreshListData replaces the items at any time, but they only appear once
 * setData has attached the adapter.
 */
package football.live.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory
import app.utils.DateUtils
import com.common.app.data.bean.match.MatchDetailBean
import com.common.app.data.bean.match.MatchLiveForWords
import com.module.match.R

class OutsLiveForWordsPage(var context: Context?) {

    private var matchItemBean:MatchDetailBean? = null
    private var outsLiveForWordsAdapter:FootballOutsLiveWordsAdapter? = FootballOutsLiveWordsAdapter()
    /**
     * Inflated once with no parent, so the same view object is re-added on every setData call.
     */
    private var footerView:View? = LayoutInflater.from(context).inflate(
        R.layout.match_footer_football_outs_live_word, null) as ViewGroup
    private fun addFooterData(view: View?) {
        if (matchItemBean == null || view == null) return

        val messageView: TextView? = view.findViewById(R.id.fooderTitle)
        val template: String = AppUtils.getString(R.string.match_outs_live_word_footer_title)
        val appName: String = AppUtils.getString(R.string.app_name)
        val time = matchItemBean?.matchTime?:0L
        // The template receives five arguments in order: app name, host team, guest team,
        // formatted match time, app name again; a missing match time is formatted as 0.
        val formatted = String.format(template,  appName, matchItemBean?.hostTeamName , matchItemBean?.guestTeamName, DateUtils.formatMatchTime(time), appName)
        DensityUtils.setHighlightText(messageView, formatted)
    }
    private fun initAdapterAndData(view:RecyclerView?) {
        view?.layoutManager = GridLayoutFactory.createGridLayoutManager(context)
        view?.adapter = outsLiveForWordsAdapter
    }
    fun refreshListData(list: List<MatchLiveForWords>?) {
        if(list != null) {
            // A null list is ignored and the current items stay. A non-null list is copied, so
            // later edits to the caller's list do not reach the adapter.
            val listCopy = list.toList()
            outsLiveForWordsAdapter?.setList(listCopy)
        }
    }
    fun setData(matchItemBean:MatchDetailBean?,view:RecyclerView?){
        this.matchItemBean = matchItemBean
        addFooterData(footerView)
        footerView?.let {v->
            outsLiveForWordsAdapter?.removeFooterView(v)
            outsLiveForWordsAdapter?.addFooterView(v)
        }
        initAdapterAndData(view)
    }
}
