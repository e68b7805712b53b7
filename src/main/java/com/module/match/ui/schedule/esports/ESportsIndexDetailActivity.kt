/*
 * Shows how an index changes for one match, grouped by company. The activity fetches every
 * GameIndexDetail row for the match id given to start. It lists each distinct companyName in a
 * selectable title list and shows the selected company's rows in an ESportsIndexDetailFragment
 * placed in R.id.container. lazyInitData relies on initViews having read matchId from the intent
 * and attached the adapter. titles and dataList are shared by the load observer and the click
 * listener, and both pick a company's rows by filtering dataList with a title.
 */
package com.module.match.ui.schedule.esports

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.base.AppActivity
import com.common.app.data.bean.esports.lol.GameIndexDetail
import com.module.match.R
import app.base.text.AppUtils
import com.module.match.databinding.MatchActivityEsprotsIndexDetailBinding

class ESportsIndexDetailActivity :
    AppActivity<MatchActivityEsprotsIndexDetailBinding, ESportsIndexDetailViewModel>() {
    companion object {
        private const val KEY_MATCH_ID = "MATCH_ID"

        fun start(context: Context, matchId: Long) {
            Intent().apply {
                setClass(context, ESportsIndexDetailActivity::class.java)
                putExtra(KEY_MATCH_ID, matchId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun getPageTitle(): String = "全场获胜指数变化"

    private var matchId = 0L
    private val adapter: TitleAdapter by lazy { TitleAdapter() }
    private val dataList = mutableListOf<GameIndexDetail>()
    private val titles = mutableListOf<String>()

    override fun getViewContentBinding(): MatchActivityEsprotsIndexDetailBinding {
        return MatchActivityEsprotsIndexDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): Class<ESportsIndexDetailViewModel> {
        return ESportsIndexDetailViewModel::class.java
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Zero is the value left when no id was passed, so the empty state is shown without a
        // request.
        if (matchId == 0L) {
            showEmpty()
            return
        }

        showLoading()
        mViewModel.getIndexDetail(matchId).observe(this) {
            if (it.isEmpty()) {
                showEmpty()
            } else {
                showContent()
                // Team names come from the first row only; the rows are taken to belong to the
                // same match.
                val first = it[0]
                mViewContentBinding.tvTitle2.text = first.homeTeamName
                mViewContentBinding.tvTitle3.text = first.awayTeamName

                // Both lists are cleared so a repeated emission replaces earlier rows instead of
                // appending to them.
                titles.clear()
                dataList.clear()

                // Distinct company names keep first-seen order, for example rows from A, B, A give
                // the titles [A, B].
                it.forEach { item ->
                    if (!titles.contains(item.companyName)) {
                        titles.add(item.companyName)
                    }
                }

                adapter.setList(titles)
                dataList.addAll(it)

                // The first company is shown at first, matching the default currentPosition of 0
                // in the title list.
                val list = mutableListOf<GameIndexDetail>()
                dataList.forEach { item ->
                    if (item.companyName == titles[0]) {
                        list.add(item)
                    }
                }

                AppUtils.replaceFragment(
                    supportFragmentManager,
                    ESportsIndexDetailFragment.newInstance(list),
                    R.id.container
                )
            }
        }
    }

    override fun initEvents() {
        super.initEvents()
        // The tapped title becomes the highlighted one, and its company's rows replace the
        // fragment in the container.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.currentPosition = position

            val list = mutableListOf<GameIndexDetail>()
            dataList.forEach { item ->
                if (titles[position] == item.companyName) {
                    list.add(item)
                }
            }
            AppUtils.replaceFragment(
                supportFragmentManager
                , ESportsIndexDetailFragment.newInstance(list)
                , R.id.container
            )
        }
    }

    override fun initViews() {
        super.initViews()
        mViewContentBinding.rvItem.adapter = adapter
        // Both a missing extra and a null intent give 0.
        matchId = intent?.getLongExtra(KEY_MATCH_ID, 0) ?: 0
        getPlaceholderView()?.setBackgroundColor(
            AppUtils.getColor(R.color.color_main_bg)
        )
    }

    inner class TitleAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.match_index_item_title) {
        /**
         * Setting this rebinds every row, so the highlight moves from the old row to the new one.
         */
        var currentPosition = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: String) {
            // Only the row whose adapter position equals currentPosition gets the selected text
            // color, the visible left line and the tinted background; all other rows use the plain
            // styling.
            val pos = holder.adapterPosition
            val isSelected = pos == currentPosition
            holder.getView<TextView>(R.id.tv).apply {
                this.text = item
                setTextColor(
                    if (isSelected) {
                        AppUtils.getColor(R.color.color_main_text_light_4)
                    } else {
                        AppUtils.getColor(R.color.color_181818)
                    }
                )
            }
            holder.getView<View>(R.id.viewLeftLine).visibility =
                if (isSelected) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.itemRoot).setBackgroundColor(
                AppUtils.getColor(
                    if (isSelected) {
                        R.color.color_F7F5F5
                    } else {
                        android.R.color.white
                    }
                )
            )
        }
    }
}
