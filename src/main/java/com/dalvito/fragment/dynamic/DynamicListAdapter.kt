/*
 * Multi-item adapter that binds date headers to a TextView row and posts to a DynamicItemView row.
 * Every tap on a post row is passed to MenuClickListener, share included, together with the row's
 * adapter position read at tap time. With no listener set, taps do nothing.
 */
package com.dalvito.fragment.dynamic

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.DynamicDate
import com.dalvito.bean.DynamicListItemBean
import com.dalvito.bean.DynamicRoot
import com.dalvito.view.DynamicItemView

/**
 * 动态列表：日期分组头与动态
 */
class DynamicListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    interface MenuClickListener {
        fun onMenuClick(position: Int, menuData: DynamicListItemBean)

        fun onDetailClick(position: Int, detailData: DynamicListItemBean)

        fun onPraiseClick(position: Int, praiseData: DynamicListItemBean)

        fun onCollectClick(position: Int, collectData: DynamicListItemBean)

        fun onAvatarClick(position: Int, avatarData: DynamicListItemBean)
    }

    private var menuClickListener: MenuClickListener? = null

    init {
        // Ties DynamicDate and DynamicListItemBean, through their itemType values, to these two
        // layouts.
        addItemType(DynamicRoot.DYNAMIC_DATE, R.layout.app_list_date_title)
        addItemType(DynamicRoot.DYNAMIC_CONTENT, R.layout.app_dynamic_list_item)
    }

    fun setMenuClickListener(listener: MenuClickListener) {
        menuClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is DynamicDate -> (holder.itemView as TextView).text = item.date
            is DynamicListItemBean -> (holder.itemView as DynamicItemView).apply {
                setData(item)
                // adapterPosition is read when the tap happens, so it reflects rows inserted or
                // removed after binding.
                setOnClickListener { menuClickListener?.onDetailClick(holder.adapterPosition, item) }
                // Replaced on every bind, so a recycled view reports taps for its current item
                // rather than an earlier one.
                listener = object : DynamicItemView.OnClickListener {
                    override fun onAvatarClick() {
                        menuClickListener?.onAvatarClick(holder.adapterPosition, item)
                    }

                    override fun onMenuClick() {
                        menuClickListener?.onMenuClick(holder.adapterPosition, item)
                    }

                    override fun onCollectedClick() {
                        menuClickListener?.onCollectClick(holder.adapterPosition, item)
                    }

                    override fun onLikeClick() {
                        menuClickListener?.onPraiseClick(holder.adapterPosition, item)
                    }

                    // Share has no callback of its own and opens the detail instead.
                    override fun onShareClick() {
                        menuClickListener?.onDetailClick(holder.adapterPosition, item)
                    }
                }
            }
        }
    }
}
