/*
 * Fills each DynamicMatch row with league name and colour, match time, home and away team names
 * and logos, a score or "VS", and one DynamicMatchOptionView per rowList entry. Team logos use a
 * placeholder from SportConfigFactory, picked by sportsId, with 0 used when sportsId is null.
 * Option views are rebuilt on every bind. Clicking any option makes the adapter rebind the whole
 * row at the holder's current position.
 */
package cms.dynamic

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.base.text.AppUtils
import app.config.sport.SportConfigFactory
import app.image.loader.dp
import app.image.loader.loadImage
import app.image.loader.parseColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvito.bean.DynamicMatch
import com.dalvito.view.dynamic.match.DynamicMatchOptionView
import com.module.cms.R

/**
 * 动态比赛adpter
 */
class DynamicMatchAdapter : BaseQuickAdapter<DynamicMatch, BaseViewHolder>(R.layout.cms_dynamic_match_item) {

    override fun convert(holder: BaseViewHolder, item: DynamicMatch) {
        // This position is read once at bind time and passed to every option view through setData.
        // The click handler reads adapterPosition again instead of using this value.
        val itemPosition = holder.adapterPosition

        //联赛名称
        holder.getView<TextView>(R.id.tvLeagueName).apply {
            text = item.leagueName
            setTextColor(parseColor(item.leagueColor))
        }

        //时间
        holder.getView<TextView>(R.id.tvTime).apply {
            text = item.matchTime
        }

        //左边球队
        holder.getView<TextView>(R.id.tvLeftTeamName).apply {
            text = item.homeName
        }
        holder.getView<ImageView>(R.id.ivLeftTeamLogo).apply {
            // Shown while the home logo loads, or if it fails to load.
            loadImage(item.homeLogo, placeholder = SportConfigFactory.getConfig(item.sportsId ?: 0).getDefaultLogo())
        }

        //右边球队
        holder.getView<TextView>(R.id.tvRightTeamName).apply {
            text = item.awayName
        }
        holder.getView<ImageView>(R.id.ivRightTeamLogo).apply {
            loadImage(item.awayLogo, placeholder = SportConfigFactory.getConfig(item.sportsId ?: 0).getDefaultLogo())
        }

        //比分
        holder.getView<TextView>(R.id.tvVS).apply {
            // TextUtils.isEmpty treats null as empty. With no score, the row shows "VS" in red;
            // otherwise it shows the score in dark text.
            if (TextUtils.isEmpty(item.matchScore)) {
                text = "VS"
                setTextColor(AppUtils.getColor(R.color.color_record_red))
            }else{
                text = item.matchScore
                setTextColor(AppUtils.getColor(R.color.color_181818))
            }
        }

        //选项
        holder.getView<ViewGroup>(R.id.vgPlayContainer).apply {
            // Rows are recycled, so this clears option views left from the previous item before
            // this item's options are added.
            removeAllViews()
            item.rowList?.forEachIndexed { index, optionItem ->
                DynamicMatchOptionView(this.context).also {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    it.layoutParams = LinearLayoutCompat.LayoutParams(-1, -2).also {
                        // Only the first option has no top margin. For example, three options get
                        // 0, 5dp and 5dp.
                        it.topMargin = if (index>0){ 5.dp() }else{ 0 }
                    }
                    it.setListener(object :DynamicMatchOptionView.OnClickListener{
                        override fun onClick(position: Int) {
                            // Rebinds the whole match row at the holder's current position,
                            // redrawing all its options.
                            val currentPosition = holder.adapterPosition
                            // adapterPosition is -1 when the holder is no longer bound to a
                            // position, and then no refresh is requested.
                            if (currentPosition >= 0) notifyItemChanged(currentPosition)
                        }
                    })
                }.also { it.setData(item,optionItem, itemPosition) }.also(this::addView)
            }
        }

    }

}
