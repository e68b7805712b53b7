/*
 * Binds each hero entry's logo into its row; the row layout's root must be an ImageView, since
 * convert casts itemView to one.
 */
package match.schedule.esports.roledata

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.lol.GameDetail
import com.module.match.R

/** The item icons of a player. */
class EquipmentAdapter : BaseQuickAdapter<GameDetail.GameDetailHero, BaseViewHolder>(R.layout.match_item_equip) {
    override fun convert(holder: BaseViewHolder, item: GameDetail.GameDetailHero) {
        (holder.itemView as ImageView).load(item.logo)
    }
}
