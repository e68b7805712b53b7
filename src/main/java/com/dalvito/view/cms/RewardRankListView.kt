/*
 * Shows a titled ranking table: a horizontal header of column titles and a vertical list of rows.
 * Each row shows a rank, an underlined nickname that opens the user's home, and its own horizontal
 * list of values. The header and every row's value list join one sync group in ContentAdapter.
 * When any list in the group scrolls, it moves all the others to the same offset, and a touch on
 * any list stops them all. Callers fill the view through setTitle, setDataTitle and
 * setDataContent.
 */
package com.dalvito.view.cms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.AccountService
import app.image.loader.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.databinding.AppRewardRankListViewBinding
import com.dalvito.bean.BonusDetailBody
import java.util.HashSet

class RewardRankListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached, so the layout's views become children of
     * this FrameLayout. It must be built before the init block, which reads rvTitle and rvContent.
     */
    private val binding =
        AppRewardRankListViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleAdapter by lazy { TitleAdapter() }

    private inner class TitleAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_reward_rank_item_title) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val pos = holder.adapterPosition
            holder.getView<TextView>(R.id.tv).text = item
            holder.itemView.layoutParams.also {
                if (it is RecyclerView.LayoutParams) {
                    // Widths by column index: columns 0 and 1 get 50dp, column 2 gets 90dp, and
                    // every later column 55dp. ContentItemAdapter uses the same widths, so header
                    // cells line up with value cells.
                    it.width = when (pos) {
                        0, 1 -> ViewUtils.dpToPx(50)
                        2 -> ViewUtils.dpToPx(90)
                        else -> ViewUtils.dpToPx(55)
                    }
                    holder.itemView.layoutParams = it
                }
            }
        }
    }

    /**
     * Creating this adapter registers rvTitle as the first list in the sync group. That happens
     * the first time the adapter is read, in init.
     */
    private val contentAdapter by lazy { ContentAdapter(binding.rvTitle) }

    init {
        binding.apply {
            rvTitle.adapter = titleAdapter
            rvContent.adapter = contentAdapter
        }
    }

    private inner class ContentAdapter(headRecyclerView: RecyclerView) :
        BaseQuickAdapter<BonusDetailBody, BaseViewHolder>(R.layout.app_reward_rank_content) {

        /**
         * Every list in the sync group: the header plus each rvInfo ever bound. Because it is a
         * set, a recycled rvInfo that is bound again is not added twice and gets no second pair of
         * listeners.
         */
        private val observerList = HashSet<RecyclerView>()

        /**
         * Shared by all rows: the first visible position and the right-edge pixel from the last
         * list that scrolled.
         */
        private var firstPos = -1

        private var firstOffset = -1

        init {
            //初始化头部的RecyclerView
            initRecyclerView(headRecyclerView)
        }

        @SuppressLint("ClickableViewAccessibility")
        fun initRecyclerView(recyclerView: RecyclerView) {
            //固定大小
            recyclerView.setHasFixedSize(true)
            (recyclerView.layoutManager as LinearLayoutManager?)?.also {
                // A row bound after scrolling is moved to the last synced position. Both values
                // start at -1, and the check needs a synced position and a positive offset, so
                // nothing moves before the first sync.
                if (firstPos >= 0 && firstOffset > 0) {
                    it.scrollToPositionWithOffset(
                        firstPos + 1,
                        firstOffset
                    )
                }
            }
            //把View添加到列表中，避免重复添加
            if (observerList.contains(recyclerView)) {
                // The saved position is applied above, before this check, so a recycled row that
                // returns here still jumps to the current scroll spot.
                return
            }
            observerList.add(recyclerView)
            // A finger landing on any list stops the running scroll of every list in the group, so
            // a fling in one list does not go on moving the others while the user drags.
            recyclerView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN -> observerList.forEach {
                        it.stopScroll()
                    }
                }
                // Returning false leaves the event to the RecyclerView's own touch handling.
                false
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    // Child 0 is the first laid-out child, the item at pos. Its right edge gives
                    // the scroll offset.
                    val lastView = layoutManager.getChildAt(0)
                    if (lastView != null) {
                        //return right position
                        val offset = layoutManager.getDecoratedRight(lastView)
                        observerList.forEach {
                            //只更新别的recyclerView的位置，避免一直更新
                            if (recyclerView != it) {
                                val layout = it.layoutManager
                                (layout as? LinearLayoutManager)?.run {
                                    firstPos = pos
                                    firstOffset = offset
                                    // Placing item pos+1's left edge where this list's item pos
                                    // ends reproduces the same shift. For example, if item 2 is
                                    // first visible and ends at 30px, every other list puts item 3
                                    // at x=30px. The values are saved first so that rows bound
                                    // later follow too.
                                    scrollToPositionWithOffset(firstPos + 1, offset)
                                }
                            }
                        }
                    }
                }
            })
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: BonusDetailBody) {
            //更新第一列的数据
            holder.getView<TextView>(R.id.tvNumber).text = item.sortStr
            //更新第二列的数据
            //  描述（带下划线）
            holder.getView<TextView>(R.id.tvNickname).apply {
                // The underline is added to the paint's earlier flags rather than replacing them.
                paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
                text = item.nickName
                // Tapping the nickname opens that user's home using the row's userId and expertId.
                setOnClickListener {
                    AccountService.openUserHome(item.userId, item.expertId)
                }
            }

            //更新后面的数据
            holder.getView<RecyclerView>(R.id.rvInfo).apply {
                //LayoutManager
                val layout = LinearLayoutManager(context)
                layout.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = layout
                //Adapter
                val itemAdapter = ContentItemAdapter()
                adapter = itemAdapter
                itemAdapter.setList(item.valueList)
                //初始化控件，设置滚动事件的监听
                initRecyclerView(this)
            }
        }

    }

    private inner class ContentItemAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_reward_rank_item_content) {

        override fun convert(holder: BaseViewHolder, item: String) {
            val pos = holder.adapterPosition
            holder.getView<TextView>(R.id.tv).text = item
            // The divider is hidden only for the first value cell; positions 1 onward show it.
            holder.getView<View>(R.id.viewLine).visibility =
                if (pos > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            holder.itemView.layoutParams.also {
                if (it is RecyclerView.LayoutParams) {
                    it.width = when (pos) {
                        0, 1 -> ViewUtils.dpToPx(50)
                        2 -> ViewUtils.dpToPx(90)
                        else -> ViewUtils.dpToPx(55)
                    }
                    holder.itemView.layoutParams = it
                }
            }
        }
    }

    /**
     *  绑定内容
     */
    fun setDataContent(list: List<BonusDetailBody>?) {
        // Replaces all rows. Each row is moved to the last synced scroll spot as it is bound.
        contentAdapter.setList(list)
    }

    /**
     *  绑定头
     */
    fun setDataTitle(list: List<String>?) {
        // Column titles for the header; the n-th title gets the same width as the n-th value in
        // every row.
        titleAdapter.setList(list)
    }

    fun setTitle(title: String?) {
        // Sets the heading text shown above the table.
        binding.tvTitle.text = title
    }
}
