/*
 * Adapter for a nobility level's privileges: it binds each PrivilegeVo's icon URL, name and
 * content into a row of the shared app item layout. Views are looked up by id through the holder
 * rather than through a view binding.
 */
package com.module.user.ui.nobility.adapter

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.user.NobilityLevelConfigVos

/** The privileges of a nobility level: icon, name and description. */
class GiftPageAdapter :
    BaseQuickAdapter<NobilityLevelConfigVos.PrivilegeVo, BaseViewHolder>(R.layout.app_item_vip_function) {

    override fun convert(holder: BaseViewHolder, item: NobilityLevelConfigVos.PrivilegeVo) {
        holder.getView<ImageView>(R.id.ivIcon).load(item.iconUrl)
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvContent, item.content)
    }
}
