package com.module.user.ui.me.level

import app.image.loader.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.LevelPrivilege
import com.module.user.R
import user.view.binding.LevelPrivilegeItemBinding

/** The privileges of the user's level: type 0 by its own icon and text, 1 the badge, 2 the head frame. */
class LevelPrivilegeAdapter : BaseQuickAdapter<LevelPrivilege, BaseViewHolder>(R.layout.user_item_level_privilege) {

    override fun convert(holder: BaseViewHolder, item: LevelPrivilege) {
        val binding = LevelPrivilegeItemBinding.bind(holder.itemView)
        binding.ivIcon.loadImage(item.iconUrl)
        binding.tvTitle.text = when (item.type) {
            1 -> "身份徽章"
            2 -> "专属头像框"
            else -> item.content
        }
        binding.tvSubTitle.text = if (item.type == 0) "" else item.content
    }
}
