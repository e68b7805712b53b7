/*
 * Binds each MatchLiveForWords item into one text-commentary row. typeId picks the status icon and
 * decides whether the time label is filled by showMatchStatusTime. team then shows or hides a
 * tinted marker, and for team 0 it overrides the icon and background again. cnText fills the
 * status text, and the bottom divider is hidden on the last row.
 */
package football.live.event

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchLiveForWords
import com.module.match.R

import com.chad.library.adapter.base.BaseQuickAdapter

import app.base.text.AppUtils
import app.base.text.DensityUtils

class FootballOutsLiveForWordsAdapter :
    BaseQuickAdapter<MatchLiveForWords, BaseViewHolder>(R.layout.match_item_football_outs_live_words) {

    /**
     * Steps run in a fixed order: reset the background to white, apply the typeId branch, apply
     * the team branch, then set the text and divider. Because the team branch runs last, team 0
     * overrides whatever icon and background typeId chose. Every typeId branch writes both the
     * icon and the time label, so a reused holder never keeps the previous row's values.
     */
    override fun convert(holder: BaseViewHolder, item: MatchLiveForWords) {
        val view = holder.getView<View>(R.id.layoutItem)
        // This white reset must come before the branches. Otherwise a reused holder that was
        // colored color_FAFAFA would keep that color for event types that never set a background.
        view.setBackgroundColor(AppUtils.getColor(R.color.white))
        when (item.typeId) {
            0 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_bijiben)
                holder.getView<View>(R.id.layoutItem).setBackgroundColor(AppUtils.getColor(R.color.color_FAFAFA))
                // Types 0, 1, 1000 and 1001 clear the time label. Other listed types fill it in
                // through showMatchStatusTime. Unlisted types clear both the icon and the label.
                holder.getView<TextView>(R.id.tvMatchFilterTitle).text = ""
            }
            1, 1000, 1001 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.match_vector_wenzizhibo_koushao)
                holder.getView<View>(R.id.layoutItem).setBackgroundColor(AppUtils.getColor(R.color.color_FAFAFA))
                holder.getView<TextView>(R.id.tvMatchFilterTitle).text = ""
            }
            8 -> {
                // Type 8 chooses between two icons by a substring of cnText. When the text
                // contains the phrase, the row gets the same icon as type 138; otherwise it gets
                // icon_wenzizhibo_dianqiu.
                if (item.cnText.contains("射失")) {
                    holder.getView<ImageView>(R.id.ivMatchStatus)
                        .setImageResource(R.drawable.vector_wenzizhibo_dianqiuweijin)
                } else {
                    holder.getView<ImageView>(R.id.ivMatchStatus)
                        .setImageResource(R.mipmap.icon_wenzizhibo_dianqiu)
                }
                showMatchStatusTime(holder, item)
            }
            9 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_jinqiu)
                showMatchStatusTime(holder, item)
            }
            18 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_huangpai)
                showMatchStatusTime(holder, item)
            }
            22 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_hongpai)
                showMatchStatusTime(holder, item)
            }
            21 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_lianghuangyihong)
                showMatchStatusTime(holder, item)
            }
            30 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_jiaoqiu)
                showMatchStatusTime(holder, item)
            }
            138 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_dianqiuweijin)
                showMatchStatusTime(holder, item)
            }
            23 -> {
                holder.getView<ImageView>(R.id.ivMatchStatus)
                    .setImageResource(R.drawable.vector_wenzizhibo_huanren)
                showMatchStatusTime(holder, item)
            }
            else -> {
                holder.getView<ImageView>(R.id.ivMatchStatus).setImageDrawable(null)
                holder.getView<TextView>(R.id.tvMatchFilterTitle).text = ""
            }
        }
        val ivMatchFilterIcon = holder.getView<View>(R.id.ivMatchFilterIcon)
        val ivMatchFilterIconBackground = ivMatchFilterIcon.background
        // The marker is only touched when its background is a GradientDrawable. If it is not, or
        // if team is anything other than 0, 1 or 2, the marker keeps whatever visibility and tint
        // the reused holder already had.
        if (ivMatchFilterIconBackground is GradientDrawable) {
            when (item.team) {
                0 -> {
                    DensityUtils.hide(ivMatchFilterIcon)
                    // Team 0 replaces the icon that typeId chose, but leaves the time label alone.
                    // For example, a type 9 row with team 0 shows vector_wenzizhibo_bijiben
                    // instead of the jinqiu icon and still shows its time. An unlisted type with
                    // team 0 also gets bijiben, even though its typeId branch cleared the icon.
                    if (item.typeId == 1 || item.typeId == 1000 || item.typeId == 1001)
                        holder.getView<ImageView>(R.id.ivMatchStatus)
                            .setImageResource(R.drawable.match_vector_wenzizhibo_koushao)
                    else
                        holder.getView<ImageView>(R.id.ivMatchStatus)
                            .setImageResource(R.drawable.vector_wenzizhibo_bijiben)
                    holder.getView<View>(R.id.layoutItem).setBackgroundColor(AppUtils.getColor(R.color.color_FAFAFA))
                }
                1 -> {
                    DensityUtils.show(ivMatchFilterIcon)
                    // Teams 1 and 2 show the marker and tint its shape with two different fixed
                    // colors. This mutates the drawable held by the marker view.
                    ivMatchFilterIconBackground.setColor(Color.parseColor("#E9A514"))
                }
                2 -> {
                    DensityUtils.show(ivMatchFilterIcon)
                    ivMatchFilterIconBackground.setColor(Color.parseColor("#F25E53"))
                }
            }
        }
        val tvMatchStatus = holder.getView<TextView>(R.id.tvMatchStatus)
        DensityUtils.setText(tvMatchStatus, item.cnText)

        // The divider is hidden only when adapterPosition equals data.size - 1. Every other
        // position shows it again, which undoes a hidden state left on a reused holder.
        if (holder.adapterPosition != (data.size - 1)) {
            holder.setGone(R.id.viewBomLine, false)
        } else {
            holder.setGone(R.id.viewBomLine, true)
        }
    }

    /**
     * Both arguments are nullable, and the safe calls make a null holder a no-op. A null or empty
     * time blanks the label; any other value is written through toString.
     */
    fun showMatchStatusTime(holder: BaseViewHolder?, words: MatchLiveForWords?) {
        val dataContent = words?.time
        if (dataContent == null || dataContent.isEmpty())
            holder?.getView<TextView>(R.id.tvMatchFilterTitle)?.text = ""
        else
            holder?.getView<TextView>(R.id.tvMatchFilterTitle)?.text = dataContent.toString()
    }
}
