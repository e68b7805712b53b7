/*
 * Shows a league table whose header row and every content row each hold a horizontal list, and
 * keeps all of these lists scrolled in step. TitleAdapter fills the header with column names.
 * ContentAdapter binds one DataDetail per row and gives each row's inner list a fresh TitleAdapter
 * holding that team's figures. ContentAdapter registers the header list and every inner list in
 * one shared set. A scroll in any of them is copied to the others, and the last copied position is
 * kept so rows bound later start at the same place.
 */
package com.module.match.ui.schedule.esports.lol.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.DataDetail
import com.module.match.R
import com.module.match.databinding.MatchLolLeagueRecordViewBinding

class LolLeagueRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: MatchLolLeagueRecordViewBinding = MatchLolLeagueRecordViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val titleAdapterDelegate = lazy { TitleAdapter() }
    /**
     * Building this adapter registers the header list for syncing, so it must happen after the
     * binding is inflated, which the declaration order above ensures.
     */
    private val contentAdapterDelegate = lazy { ContentAdapter(binding.titleRecyclerView) }

    private val contentAdapter by contentAdapterDelegate
    private val titleAdapter by titleAdapterDelegate

    init {
        binding.titleRecyclerView.adapter = titleAdapter
        binding.contentRecyclerView.adapter = contentAdapter
    }

    fun setContent(data: List<DataDetail>) {
        contentAdapter.setList(data)
    }

    fun setTitle(data: List<String>) {
        titleAdapter.setList(data)
    }

    inner class TitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.match_item_lol_league_title) {
        override fun convert(holder: BaseViewHolder, item: String) {
            with(holder) {
                getView<TextView>(R.id.tv).text = item
            }
        }
    }

    inner class ContentAdapter(private val headRecyclerView: RecyclerView) : BaseQuickAdapter<DataDetail, BaseViewHolder>(R.layout.match_item_lol_league_content) {
        private val default: Int = Color.parseColor("#181818")
        /**
         * Every list taking part in the sync; being a set, a recycled row's inner list that is
         * bound again stays in it once.
         */
        private val observerList = HashSet<RecyclerView>()

        init {
            initRecyclerView(headRecyclerView)
        }

        // Stops every synced list when a finger touches down, so flings don't fight each other
        private fun handleTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> observerList.forEach { it.stopScroll() }
            }
            // False leaves the event to the list's own touch handling, so this listener only adds
            // the stop.
            return false
        }

        /**
         * Last copied first-visible position and the right edge of the first visible child, shared
         * by all rows; -1 means no scroll has been copied yet.
         */
        private var firstPos = -1
        private var firstOffset = -1

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: DataDetail) {
            with(holder) {
                val tvNumber = getView<TextView>(R.id.tvNumber)
                // Rank is the 1-based adapter position, so the top row shows 1.
                tvNumber.text = "${this.adapterPosition + 1}"
                // Ranks 1 to 3 get their own colour and fake bold; every other rank clears bold
                // and uses the default colour, because a recycled holder may still carry a
                // top-three style.
                tvNumber.setTextColor(when (this.adapterPosition + 1) {
                    1 -> {
                        tvNumber.paint.isFakeBoldText = true
                        Color.parseColor("#EA3C6A")
                    }
                    2 -> {
                        tvNumber.paint.isFakeBoldText = true
                        Color.parseColor("#ED754C")
                    }
                    3 -> {
                        tvNumber.paint.isFakeBoldText = true
                        Color.parseColor("#F2A95E")
                    }
                    else -> {
                        tvNumber.paint.isFakeBoldText = false
                        default
                    }
                })
                getView<ImageView>(R.id.ivLogo).load(item.logo)
                getView<TextView>(R.id.tvName).text = item.name
                getView<RecyclerView>(R.id.rvInfo).apply {
                    // A new adapter on each bind, holding the fourteen figures in the order
                    // listed.
                    adapter = TitleAdapter().apply {
                        setList(listOf(
                            item.winRate,
                            item.duration,
                            item.kda,
                            item.firstBloodRate,
                            item.firstTowerRate,
                            item.firstBigDragonRate,
                            item.firstSmallDragonRate,
                            item.economy,
                            item.makeUp,
                            item.out,
                            item.push,
                            item.bigDragon,
                            item.smallDragon,
                            item.smallDragonRate
                        ))
                    }
                    // Registers the inner list for syncing, or only moves it to the stored
                    // position if a recycled holder already registered it.
                    initRecyclerView(this)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun initRecyclerView(recyclerView: RecyclerView) {
            recyclerView.setHasFixedSize(true)
            (recyclerView.layoutManager as LinearLayoutManager?)?.apply {
                // Restores the last synced position on a bound or rebound row; the +1 mirrors the
                // sync listener below. While either value is still -1 nothing is restored.
                if (firstPos >= 0 && firstOffset >= 0) this.scrollToPositionWithOffset(firstPos + 1, firstOffset)
            }
            // A list already in the set gets only the repositioning above, so no second touch or
            // scroll listener is attached to it.
            if (observerList.contains(recyclerView)) return
            observerList.add(recyclerView)
            recyclerView.setOnTouchListener { v, event -> handleTouch(v, event) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstPos = layoutManager.findFirstVisibleItemPosition()
                    val firstView = layoutManager.getChildAt(0)
                    firstView?.apply {
                        // Child 0's right edge is where the next item starts, so each other list
                        // gets item firstPos + 1 placed at that edge; for example, if visible item
                        // 2 ends at 40 px, item 3 is put at 40 px everywhere, which lines up item
                        // 2 as well.
                        val firstOffset = this@apply.let { layoutManager.getDecoratedRight(it) }
                        observerList.forEach {
                            // The list that scrolled is left alone, since it is already where the
                            // user put it.
                            if (recyclerView != it) {
                                (it.layoutManager as? LinearLayoutManager)?.apply {
                                    // Stored on the adapter so initRecyclerView can restore this
                                    // position on rows bound later.
                                    this@ContentAdapter.firstPos = firstPos
                                    this@ContentAdapter.firstOffset = firstOffset
                                    scrollToPositionWithOffset(this@ContentAdapter.firstPos + 1, firstOffset)
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
