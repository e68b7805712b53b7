/*
 * Shows the ranking strip at the top of the community square: two order tabs and a horizontal row
 * of users, with a notice when the row is empty. Tab taps only tell the listener which page was
 * asked for. The owner must call setCurrentPageIndex to move the highlight and setData to show
 * that page's users.
 */
package com.module.cms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.AccountService
import app.image.loader.load
import cms.databinding.RedNewbiListItemBinding
import cms.databinding.RedNiubiListBinding
import com.dalvito.bean.DynamicUser

/**
 * 社区广场顶部红人榜：两页（[tvOrder1]/[tvOrder2]）切换，每页一排红人
 */
class CmsRedListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnPageChangeListener {
        fun onPageChanged(type: Int)
    }

    private val binding = RedNiubiListBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PersonAdapter()
    private var listener: OnPageChangeListener? = null
    private var currentPageIndex = 0

    init {
        binding.rvPerson.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPerson.adapter = adapter
        // Clicks do not change the selection here; without a listener they do nothing.
        binding.tvOrder1.setOnClickListener { listener?.onPageChanged(0) }
        binding.tvOrder2.setOnClickListener { listener?.onPageChanged(1) }
        // Starts on page 0, so one tab is highlighted before any data arrives.
        setCurrentPageIndex(0)
    }

    fun setListener(listener: OnPageChangeListener) {
        this.listener = listener
    }

    fun getCurrentPageIndex(): Int = currentPageIndex

    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index
        // An index other than 0 or 1 is stored but leaves both tabs unselected.
        binding.tvOrder1.isSelected = index == 0
        binding.tvOrder2.isSelected = index == 1
    }

    fun setData(list: List<DynamicUser>?) {
        // Null becomes an empty list, which shows the empty notice.
        adapter.list = list.orEmpty()
        binding.tvNot.visibility = if (adapter.list.isEmpty()) VISIBLE else GONE
    }

    private class Holder(val binding: RedNewbiListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class PersonAdapter : RecyclerView.Adapter<Holder>() {
        var list: List<DynamicUser> = emptyList()
            set(value) {
                // Every new list redraws all rows.
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(RedNewbiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = list[position]
            holder.binding.avatarImage.load(user.headImage)
            holder.binding.nicknameText.text = user.nickname
            // Missing numbers show as 0; for example, redNum 5, totalNum 10 and hitNum 7 give
            // "5连红" and "近10中7".
            holder.binding.redNumberText.text = "${user.redNum ?: 0}连红"
            holder.binding.countText.text = "近${user.totalNum ?: 0}中${user.hitNum ?: 0}"
            // The listener is set again on every bind, so a reused row opens the user it now
            // shows.
            holder.binding.root.setOnClickListener { AccountService.toUserInfo(user.userId, user.expertId) }
        }
    }
}
