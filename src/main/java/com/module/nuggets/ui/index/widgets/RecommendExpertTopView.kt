/*
 * Shows recommended experts in a grid list with a progress indicator under it. setData cuts the
 * experts into slices of pageSize and adds each slice to RecommendExpertPageAdapter. The item
 * decoration insets cells by adapter position, and the scroll listener turns the summed x scroll
 * into the seekBar's progress from 0 to 1.
 */
package com.module.nuggets.ui.index.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.common.app.data.bean.nuggets.RecommendExpert
import com.module.nuggets.R
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.base.text.JsonUtils
import app.push.log.Logger
import com.module.nuggets.databinding.NugViewRecommendExpertBinding
import com.module.nuggets.ui.index.RecommendExpertPageAdapter
import kotlin.math.ceil

class RecommendExpertTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private val tag = RecommendExpertTopView::class.java.simpleName

    private var viewBinding = NugViewRecommendExpertBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = RecommendExpertPageAdapter()

    private var pageSize = 10

    /**
     * Running sum of every dx reported, in pixels; scrolling back subtracts, and setData does not
     * reset it.
     */
    private var dxTotal = 0

    /**
     * Fixed scroll distance, in pixels, taken as the indicator's full track; it is not measured
     * from content.
     */
    private var sumX = 720

    init {

        viewBinding.expertPages.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutFactory.createLayoutManager(context)
            adapter = this@RecommendExpertTopView.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // RecyclerView zeroes outRect before each call, so sides not set stay 0. This
                    // local pageSize shadows the field and is the adapter's item count.
                    val pos = parent.getChildAdapterPosition(view)
                    val pageSize = this@RecommendExpertTopView.adapter.data.size
                    val evenTop = AppUtils.getDimen(R.dimen.dp_15)
                    val oddTop = AppUtils.getDimen(R.dimen.dp_15)
                    val commLeft = AppUtils.getDimen(R.dimen.dp_5)
                    val commRight = AppUtils.getDimen(R.dimen.dp_5)
                    val lastRight = AppUtils.getDimen(R.dimen.dp_10)
                    // With only two items, positions 0 and 1 take this branch, not the last-two
                    // branch.
                    if (pos == 0 || pos == 1) {
                        outRect.left = commLeft
                        // evenTop and oddTop both read dp_15, so every position gets the same top
                        // inset.
                        outRect.top = if (pos % 2 == 0) {
                            evenTop
                        } else {
                            oddTop
                        }
                        outRect.right = lastRight
                    } else if (pos == pageSize - 2 || pos == pageSize - 1) {
                        outRect.right = commRight
                        outRect.top = if (pos % 2 == 0) {
                            evenTop
                        } else {
                            oddTop
                        }
                    } else {
                        outRect.top = if (pos % 2 == 0) {
                            evenTop
                        } else {
                            oddTop
                        }
                        outRect.right = lastRight
                    }
                }
            })
        }
        initScrollListener()
    }


    private fun initScrollListener() {
        viewBinding.expertPages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Map the accumulated horizontal scroll to the indicator progress
                dxTotal += dx
                // Under 20 snaps to 0 and from sumX - 30 (690) up snaps to 1; between, dxTotal 360
                // gives 360 / 720 = 0.5.
                if (dxTotal < 20) {
                    viewBinding.seekBar.setData(0.0)
                } else if (dxTotal >= sumX - 30) {
                    viewBinding.seekBar.setData(1.0)
                } else {
                    viewBinding.seekBar.setData(dxTotal / (sumX * 1.0))
                }

            }
        })
    }

    fun setData(experts: List<RecommendExpert>) {
        // Returning before the clear keeps the current pages when the input is empty.
        if (experts.isEmpty()) return
        adapter.data.clear()

        // Split the experts into pages of pageSize items each
        val pageCount = ceil(experts.size * 1.0 / pageSize).toInt()
        Logger.errorWithTag(tag, "experts size: ${experts.size} pageCount: $pageCount")
        if (pageCount > 0) {
            (0 until pageCount).forEach {
                val list = mutableListOf<RecommendExpert>()
                val start = it * pageSize
                // Only the last slice ends at experts.size, so it may hold fewer than pageSize
                // items.
                val end = if (it == pageCount - 1) {
                    experts.size
                } else {
                    start + pageSize
                }

                experts.subList(start, end).apply {
                    Logger.errorWithTag(tag, "subList: ${JsonUtils.toJson(this)}")
                    // Copies the subList view's elements, so the adapter gets its own list rather
                    // than a view of the caller's.
                    list.addAll(this)
                }
                adapter.addData(list)
            }
        }
    }
}
