/*
 * Shows one odds-index tab of a match analysis screen: a list of odds rows and a top bar comparing
 * how many sources lean to each side. newInstance packs the tab index and sport flag into the
 * arguments. initViews reads them to build the adapter and pick the default hint. The host then
 * pushes rows through setData and side counts through setLookGoodData. Index 1 uses home/away
 * wording, and any other index uses over/under wording.
 */
package com.module.match.ui.schedule.base.index

import app.match.schedule.index.MatchIndexAdapter
import android.os.Bundle
import com.common.app.data.bean.match.OddsBean
import com.common.app.widget.EconomyView
import com.common.base.app.fragment.BaseVBFragment
import app.image.loader.isNoEmpty
import com.common.base.ext.view.showView
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.base.text.SimpleDefaultLayoutCreator
import com.common.base.widget.PlaceholderView
import com.module.match.R
import com.module.match.databinding.MatchFragmentBasketIndexBinding

/**
 * 分析指数
 */
class MatchIndexFragment : BaseVBFragment<MatchFragmentBasketIndexBinding>() {

    companion object {
        /**
         * The values travel in the arguments Bundle because Android restores fragment arguments
         * when the fragment is recreated.
         */
        fun newInstance(index: Int, isFootball: Boolean = false): MatchIndexFragment {
            val fragment = MatchIndexFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putBoolean("isFootball", isFootball)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: MatchIndexAdapter? = null
    private var isFootball: Boolean = false

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.mPlaceholderView

    override fun initViews() {
        super.initViews()
        mViewBinding.mPlaceholderView.setDefaultLayoutCreator(object : SimpleDefaultLayoutCreator() {
            override fun createEmptyView(): Int = R.layout.match_view_empty_list
        })

        // Stays 1, the home/away wording, when no arguments were supplied.
        var index = 1
        arguments?.let {
            index = it.getInt("index", 1)
            isFootball = it.getBoolean("isFootball", false)
        }

        mAdapter = MatchIndexAdapter(arguments?.getInt("index") ?: 1, isFootball)
        mViewBinding.mRecyclerView.isNestedScrollingEnabled = false
        mViewBinding.mRecyclerView.layoutManager = GridLayoutFactory.createLayoutManager(context)
        mViewBinding.mRecyclerView.adapter = mAdapter
        if (index == 1) {
            mViewBinding.indexHintTv.text = "*综述：多数机构不看好主队获胜"
        } else {
            mViewBinding.indexHintTv.text = "*综述：多数机构看好大球"
        }
    }

    override fun getViewBinding(): MatchFragmentBasketIndexBinding {
        return MatchFragmentBasketIndexBinding.inflate(layoutInflater)
    }

    /**
     * Replaces the rows rather than appending them, since the old rows are cleared first. An empty
     * list switches the placeholder to the empty layout set in initViews.
     */
    fun setData(data: List<OddsBean>) {
        mAdapter?.data?.clear()
        if (data.isEmpty()) showEmpty()
        else showContent()
        mAdapter?.addData(data)
    }

    fun setLookGoodData(list: List<*>?) {
        // Expects at least three entries: the two side counts and then a summary. A null or
        // shorter list leaves the top bar untouched.
        if ((list?.size ?: 0) >= 3) {
            val index = arguments?.getInt("index") ?: 1
            val valueA = AppUtils.toInt(list?.getOrNull(0))
            val valueB = AppUtils.toInt(list?.getOrNull(1))
            if (valueA != 0 || valueB != 0) showView(this, mViewBinding.topLayout)
            // The bar's maximum is the sum of both counts, so counts of 7 and 3 give a maximum of
            // 10, split 7 to 3.
            mViewBinding.economicsView.setMaxValue(valueA + valueB)
            mViewBinding.economicsView.setData(valueA, valueB)
            if (index == 1) {
                mViewBinding.indexLeftTv.text = StringBuilder("${valueA}家倾向主队")
                mViewBinding.indexRightTv.text = StringBuilder("${valueB}家倾向客队")
            } else {
                mViewBinding.indexLeftTv.text = StringBuilder("${valueA}家倾向大球")
                mViewBinding.indexRightTv.text = StringBuilder("${valueB}家倾向小球")
            }
            val summary = AppUtils.toText(list?.getOrNull(2))
            // A non-empty summary replaces the default hint chosen in initViews.
            if (summary.isNoEmpty()) {
                mViewBinding.indexHintTv.text = StringBuilder("*综述：${summary}")
            }
        }
    }

}
