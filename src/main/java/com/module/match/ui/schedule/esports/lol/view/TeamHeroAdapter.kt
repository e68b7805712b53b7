/*
 * Loads each item into the row's ivAvatar. Items are typed Any, so the kinds accepted are whatever
 * the load helper handles.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.match.R

/** 战队常用英雄头像 */
class TeamHeroAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.match_team_hero_view_item) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        load(holder.getView<ImageView>(R.id.ivAvatar), item)
    }
}
