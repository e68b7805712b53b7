/*
 * Binds each company's odds entry into a row whose root view must be an IndexItemView. It passes
 * the company name, home odds and away odds, in that order.
 */
package com.module.match.ui.schedule.esports.lol.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.lol.GameIndex
import com.module.match.R
import com.module.match.ui.schedule.esports.view.IndexItemView

class LolIndexAdapter : BaseQuickAdapter<GameIndex, BaseViewHolder>(R.layout.match_item_index_esport) {
    override fun convert(holder: BaseViewHolder, item: GameIndex) {
        (holder.itemView as IndexItemView).setData(item.companyName, item.homeOdds, item.awayOdds)
    }
}
