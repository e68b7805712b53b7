/*
 * Shows a grid of up to eight frequent users, four per row, which can be switched between a
 * collapsed and an expanded state. setData stores the user id and trims the list, then setExpend
 * picks the visible slice, pushes it into the adapter and swaps the arrow icon. Tapping a cell
 * opens that user's home page, and the menu icon opens the full list for the stored userId.
 */
package com.dalvito.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.databinding.AppOftenPersonViewBinding
import app.helper.AccountService
import app.image.loader.load
import app.base.text.GridLayoutFactory
import com.dalvito.bean.DynamicUser

class OftenPersonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AppOftenPersonViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter by lazy {
        MyAdapter()
    }
    private var userId : String? = null
    private var originData: List<DynamicUser> = emptyList()
    /**
     * The expanded flag is flipped by the extend button and then written again by every setExpend
     * call.
     */
    private var isExpend: Boolean = false

    init {
        binding.rvData.apply {
            layoutManager = GridLayoutFactory.create(context, 4)
            adapter = this@OftenPersonView.adapter
        }
        adapter.setOnItemClickListener { ad, _, position ->
            when(val item = ad.getItem(position)) {
                is DynamicUser -> {
                    AccountService.toUserHome(item.userId, item.expertId)
                }
            }
        }
        binding.vgExtend.setOnClickListener {
            isExpend = !isExpend
            setExpend(isExpend)
        }
        binding.ivMenu.setOnClickListener {
            AccountService.toOftenPersonList(userId)
        }
    }

    private fun setExpend(isExpend: Boolean) {
        this.isExpend = isExpend
        // Eight items only when expanded with a full list, otherwise at most four
        val tmp = if (isExpend && originData.size >= 8) {
            originData.subList(0, 8)
        } else {
            if (originData.size < 4)
                originData.subList(0, originData.size)
            else
                originData.subList(0, 4)
        }
        if (isExpend) {
            binding.ivExtend.load(R.drawable.app_ic_up_6)
        } else {
            binding.ivExtend.load(R.drawable.app_ic_down_6)
        }
        adapter.setList(tmp)
    }


    fun setData(userId: String?, data: List<DynamicUser>?) {
        this.userId = userId
        // A null or empty list leaves originData and the adapter's current items as they were.
        if (data.isNullOrEmpty())
            visibility = VISIBLE
        else {
            visibility = VISIBLE
            // Capping at eight keeps originData within the largest slice setExpend can show, and
            // every new list starts collapsed.
            originData = if (data.size > 8) {
                data.subList(0, 8)
            } else {
                data
            }
            setExpend(false)
        }
    }

    inner class MyAdapter : BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.app_ofter_person_item) {

        override fun convert(holder: BaseViewHolder, item: DynamicUser) {
            holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, placeholder = R.mipmap.ic_def_avatar)
            holder.getView<TextView>(R.id.tvNickname).text = item.nickname
            // The unread marker treats a null noticeNum as zero, so it shows only for a positive
            // count.
            holder.getView<View>(R.id.tvUnRead).visibility = if ((item.noticeNum ?: 0) > 0)  VISIBLE else GONE
        }
    }
}
