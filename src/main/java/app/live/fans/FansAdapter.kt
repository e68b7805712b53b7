package app.live.fans

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.FansBean
import com.module.live.R
import app.image.loader.loadWithPlaceholder
import kotlinx.android.synthetic.main.live_item_fans.view.*

class FansAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.live_item_fans) {

    // Binds one fan row; each flag view is set both ways on every bind, so a recycled row never
    // keeps another user's badges.
    override fun convert(holder: BaseViewHolder, item: FansBean) {
        holder.itemView.run {
            ivAvatar.loadWithPlaceholder(item.user_img, R.mipmap.ic_def_avatar)
            givLiving.visibility = if (item.isLiving) View.VISIBLE else View.GONE
            tvNickname.text = item.nickname
            tvAnchorFlag.visibility = if (item.isAnchor) View.VISIBLE else View.GONE
            tvExpertFlag.visibility = if (item.isExpert) View.VISIBLE else View.GONE
        }
    }
}
