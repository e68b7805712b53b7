/*
 * Renders the league filter list from mixed entries: LeagueRoot rows are section headers and
 * LeagueBean rows are selectable leagues. Each entry's item type picks one of three registered
 * layouts, and isAll sets the league cell width.
 */
package match.schedule.filter

import android.widget.ImageView
import app.base.text.StringUtils
import app.image.loader.dpToPx
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.LeagueBean
import com.common.app.data.bean.match.LeagueRoot
import com.common.base.widget.round.RoundLinearLayout
import com.common.base.widget.round.RoundTextView
import com.module.match.R

//筛选赛程全部/热门全部
class FilterAdapter(var isAll: Boolean) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Layouts are chosen by itemType, but convert branches on class, so an entry of any other
     * class, such as a type 2 placeholder, is left unbound.
     */
    init {
        addItemType(0, R.layout.match_item_filter_root)
        addItemType(1, R.layout.match_item_filter)
        addItemType(2, R.layout.match_item_placeholder)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is LeagueBean -> {
                holder.setText(R.id.filterTitleTv, item.leagueName)
                holder.setText(R.id.filterCountTv, item.count.toString())
                holder.getView<RoundTextView>(R.id.filterStyleTv).delegate.setBackgroundColor(StringUtils.parseColor(item.leagueColor))
                // Selection is shown through the enabled state rather than visibility, so the icon
                // keeps its place.
                holder.getView<ImageView>(R.id.filterSelectTv).isEnabled = item.isSelected
                holder.getView<RoundLinearLayout>(R.id.filterLayout).apply {
                    if (isAll) layoutParams.width = dpToPx(104) else
                        layoutParams.width = dpToPx(107)
                }

            }
            is LeagueRoot -> {
                // Only titles containing 热门 show the header icon; all other headers set it to
                // gone.
                holder.setGone(R.id.filterRootIv, !(item.title.contains("热门")))
                holder.setText(R.id.filterRootTv, item.title)
            }
        }
    }
}
