/*
 * Shows commonly used heroes in a five-column grid, each cell with an avatar, a percent text and a
 * count. The grid is built in code rather than from a layout. setData fills it by replacing the
 * whole list held by the inner adapter.
 */
package com.module.match.ui.schedule.esports.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ViewUtils
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.HeroCommonlyBean
import com.module.match.R

/**
 * Description: 常用英雄
 */
class CommonlyHeroView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val adapter by lazy { MyAdapter() }

    init {
        val rv = RecyclerView(context).apply {
            // The height is fixed at 72dp whatever the number of items, and the grid fills the
            // full width.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(72))
            layoutManager = GridLayoutManager(context, 5)
        }
        addView(rv)
        rv.adapter = adapter
    }

    fun setData(data: List<HeroCommonlyBean>) {
        adapter.setList(data)
    }

    private inner class MyAdapter : BaseQuickAdapter<HeroCommonlyBean, BaseViewHolder>(R.layout.match_item_hero_commonly) {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: HeroCommonlyBean) {
            holder.getView<ImageView>(R.id.ivAvatar).also {
                it.load(item.avatar)
            }
            holder.getView<TextView>(R.id.tvPercent).text = item.percent
            // The percent text is shown as given, while the count gets a slash in front, so a
            // count of 12 reads "/12".
            holder.getView<TextView>(R.id.tvCount).text = "/${item.count}"
        }
    }
}
