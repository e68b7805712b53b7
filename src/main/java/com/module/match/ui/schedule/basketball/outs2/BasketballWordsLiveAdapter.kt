/*
 * Binds one row of a basketball text-live feed from a MatchLiveForWords entry, using the two team
 * logo URLs and the isNCAA flag given at construction. For each row, convert sets the connector
 * line, picks an icon and logo from the entry's team code, formats the period label, and fills in
 * the time, text and score. The constructor properties are var, so changes reach only rows bound
 * afterwards.
 */
package com.module.match.ui.schedule.basketball.outs2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.text.StringUtils
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchLiveForWords
import com.module.match.R

class BasketballWordsLiveAdapter(
        var hostTeamLogo: String,
        var guestTeamLogo: String,
        var isNCAA: Boolean = false
) : BaseQuickAdapter<MatchLiveForWords, BaseViewHolder>(R.layout.match_item_basketball_outs_live_words) {

    override fun convert(helper: BaseViewHolder, item: MatchLiveForWords) {
        // The first row hides its top connector line. INVISIBLE rather than GONE keeps the line's
        // space, so the row does not shift. The else branch is needed because recycled views may
        // still carry the hidden state.
        if (helper.adapterPosition == 0) {
            helper.getView<View>(R.id.teamTopLine)?.visibility = View.INVISIBLE
        } else {
            helper.getView<View>(R.id.teamTopLine)?.visibility = View.VISIBLE
        }

        val teamLogo = helper.getView<ImageView>(R.id.teamLogo)
        // Team 0 shows the common icon and no logo, 1 shows the red icon with the host logo, and 2
        // shows the yellow icon with the guest logo. Any other value sets neither view.
        when {
            item.team == 0 -> {
                teamLogo?.visibility = View.GONE
                helper.getView<ImageView>(R.id.teamIcon)?.setBackgroundResource(R.mipmap.match_basketball_word_live_common_icon)
            }
            item.team == 1 -> {
                helper.getView<ImageView>(R.id.teamIcon)?.setBackgroundResource(R.mipmap.match_basketball_word_live_red_icon)
                teamLogo?.visibility = View.VISIBLE
                teamLogo?.load(hostTeamLogo, placeholder = R.mipmap.icon_baskeball_default_team_logo)
            }
            item.team == 2 -> {
                helper.getView<ImageView>(R.id.teamIcon)?.setBackgroundResource(R.mipmap.match_basketball_word_live_yellow_icon)
                teamLogo?.visibility = View.VISIBLE
                teamLogo?.load(guestTeamLogo, placeholder = R.mipmap.icon_baskeball_default_team_logo)
            }
        }

        // NCAA games use StringUtils.getHalfName. Otherwise a section whose getStringLength is 5
        // or more gets a fixed label, and a shorter one goes through getChineseNumber into the
        // match_basketball_node format.
        if (isNCAA) {
            helper.getView<TextView>(R.id.matchSectionTv)?.text = StringUtils.getHalfName(item.section)
        } else {
            if (StringUtils.getStringLength(item.section) >= 5) {
                helper.getView<TextView>(R.id.matchSectionTv)?.text = "加时"
            } else {
                helper.getView<TextView>(R.id.matchSectionTv)?.text = String.format(context.getString(R.string.match_basketball_node), StringUtils.getChineseNumber(item.section))
            }
        }

        helper.getView<TextView>(R.id.matchSectionTimeTv)?.text = "${item.time}"
        helper.getView<TextView>(R.id.matchContentTv)?.text = "${item.cnText}"
        // team2 is printed before team1.
        helper.getView<TextView>(R.id.hostGuestTeamScoreTv)?.text = "${item.team2}:${item.team1}"
    }
}
