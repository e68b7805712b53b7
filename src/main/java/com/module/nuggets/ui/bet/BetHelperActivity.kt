/*
 * Shows one row per distinct match taken from the football plans, lets the user toggle options on
 * each row, and shows in the bottom bar how many rows have at least one pick. lazyInitData loads
 * the plans through the view model and fills the adapter. The adapter's data observer then calls
 * updateBetNumber whenever rows change.
 */
package com.module.nuggets.ui.bet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.football.BetFootNodeProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.common.app.base.AppActivity
import com.common.app.data.bean.bet.FootBetNode
import nuggets.binding.BetHelperBinding

/** Picks options on the matches that have football plans; the bottom bar counts the picked matches. */
@Route(path = "/NUGGETS/BetHelperActivity")
class BetHelperActivity : AppActivity<BetHelperBinding, BetHelperViewModel>() {

    private val adapter = BetAdapter()

    override fun isShowToolBar(): Boolean = false

    override fun getViewContentBinding(): BetHelperBinding = BetHelperBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<BetHelperViewModel> = BetHelperViewModel::class.java

    override fun initViews() {
        super.initViews()
        mViewContentBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mViewContentBinding.rvContent.adapter = adapter
        // The count is refreshed only on full changes and range changes. Inserts and removals
        // alone do not trigger it.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateBetNumber()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateBetNumber()
        })
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.ivClose.setOnClickListener { finish() }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.getFootballPlans().observe(this) { result ->
            val matches = result.data.orEmpty().flatMap { it.expertTeams.orEmpty() }.distinctBy { it.matchId }
            // Each row starts with six flags, all false, so the count begins at zero.
            adapter.setList(matches.map { FootBetNode(it, MutableList(6) { false }) })
        }
    }

    private fun updateBetNumber() {
        // Every node is cast to FootBetNode, which holds because lazyInitData adds only that type.
        val picked = adapter.data.count { node -> (node as FootBetNode).selectedData.any { it } }
        mViewContentBinding.tvBetNumber.text = picked.toString()
    }

    private class BetAdapter : BaseNodeAdapter() {
        init {
            addNodeProvider(BetFootNodeProvider(this))
        }

        /**
         * Every position returns type 1, so all rows share one item type.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int = 1
    }
}
