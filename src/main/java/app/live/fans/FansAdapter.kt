/*
 * Binds each FansBean to a fan row: avatar, nickname, and the living, anchor and expert markers.
 * The file-private View extension properties look each child up on the row by id.
 */
package app.live.fans

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.FansBean
import com.module.live.R
import app.image.loader.loadWithPlaceholder
import android.widget.ImageView
import android.widget.TextView

class FansAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.live_item_fans) {

    override fun convert(holder: BaseViewHolder, item: FansBean) {
        // Running on itemView lets the extensions below resolve against this row. Each flag is set
        // both ways, so a recycled row drops the previous item's markers.
        holder.itemView.run {
            ivAvatar.loadWithPlaceholder(item.user_img, R.mipmap.ic_def_avatar)
            givLiving.visibility = if (item.isLiving) View.VISIBLE else View.GONE
            tvNickname.text = item.nickname
            tvAnchorFlag.visibility = if (item.isAnchor) View.VISIBLE else View.GONE
            tvExpertFlag.visibility = if (item.isExpert) View.VISIBLE else View.GONE
        }
    }
}

/**
 * Each access calls findViewById again; nothing is cached.
 */
private val View.ivAvatar: ImageView get() = findViewById(R.id.ivAvatar)
private val View.givLiving: View get() = findViewById(R.id.givLiving)
private val View.tvNickname: TextView get() = findViewById(R.id.tvNickname)
private val View.tvAnchorFlag: View get() = findViewById(R.id.tvAnchorFlag)
private val View.tvExpertFlag: View get() = findViewById(R.id.tvExpertFlag)
