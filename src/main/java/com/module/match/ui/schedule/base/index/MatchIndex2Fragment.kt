/*
 * Shows a grid of odds rows (OddsBean) with a header grid of per-column highest, lowest and
 * average values, plus a top panel of three rise/unchanged/fall counters with a summary line.
 * initViews must run first: it reads the football flag, sets the column titles, creates the row
 * adapter and shows the empty placeholder. Callers then push rows through setData, which rebuilds
 * the header through disposeData, and push counter data through setLookGoodData. The football flag
 * picks the column titles and is passed to every MatchIndex2Adapter the fragment creates.
 */
package com.module.match.ui.schedule.base.index

import app.match.schedule.index.MatchIndex2Adapter
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.OddsBean
import com.common.base.app.fragment.BaseVMFragment
import com.module.match.R

import com.module.match.databinding.MatchFragmentBasketIndex2Binding
import app.image.loader.ConditionalResult
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import com.common.base.ext.view.showView
import app.base.image.loader.hideView
import com.common.base.image.loader.formatDouble
import app.image.loader.isNoEmpty
import app.base.text.AppUtils
import app.base.text.SimpleDefaultLayoutCreator
import com.common.base.utils.createGridLayoutManager

import org.json.JSONArray

class MatchIndex2Fragment : BaseVMFragment<MatchFragmentBasketIndex2Binding, MatchIndexViewModel>() {

    companion object {
        const val IS_FOOTBALL = "isFootball"
        /**
         * The flag is stored in the arguments Bundle rather than a field, so it is still there
         * when Android recreates the fragment.
         */
        fun newInstance(isFootball: Boolean = false): MatchIndex2Fragment {
            val args = Bundle()
            args.putBoolean(IS_FOOTBALL, isFootball)
            val fragment = MatchIndex2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mAdapter: BaseQuickAdapter<OddsBean, BaseViewHolder>? = null

    private var isFootball = false

    override fun initViews() {
        super.initViews()

        // With no arguments the flag keeps its default of false.
        arguments?.let {
            isFootball = it.getBoolean(IS_FOOTBALL)
        }

        // INVISIBLE rather than GONE keeps the first title's space, so the other two titles stay
        // in the same columns in both modes. Football shows 平局 and 客胜 in titles 2 and 3; otherwise
        // they read 客胜 and 主胜.
        mViewBinding.tvTitle1.visibility = if (isFootball) View.VISIBLE else View.INVISIBLE
        val title2Result: ConditionalResult<String> = if (isFootball) SomeResult("平局") else NoneResult
        mViewBinding.tvTitle2.text = when (title2Result) {
            is SomeResult -> title2Result.data
            NoneResult -> "客胜"
        }
        val title3Result: ConditionalResult<String> = if (isFootball) SomeResult("客胜") else NoneResult
        mViewBinding.tvTitle3.text = when (title3Result) {
            is SomeResult -> title3Result.data
            NoneResult -> "主胜"
        }
        mAdapter = MatchIndex2Adapter(isFootball)
        mViewBinding.mPlaceholderView.setDefaultLayoutCreator(object : SimpleDefaultLayoutCreator() {
            override fun createEmptyView() = R.layout.match_view_empty_list
        })
        mViewBinding.mRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager = createGridLayoutManager(this@MatchIndex2Fragment.context)
            adapter = mAdapter
        }
        // The list starts empty and the placeholder shows the empty layout until setData supplies
        // rows.
        mAdapter?.let { it.data.clear() }
        showError()
    }

    override fun getViewBinding() = MatchFragmentBasketIndex2Binding.inflate(layoutInflater)

    /**
     * Replaces all rows. An empty list shows the placeholder; any other list shows the content.
     * The header is rebuilt before the rows are added.
     */
    fun setData(data: List<OddsBean>) {
        mAdapter?.let { it.data.clear() }
        if (data.isEmpty()) {
            showError()
        } else {
            showContent()
        }
        disposeData(data)
        mAdapter?.addData(data)
    }



    /**
     * 欧赔汇总
     */
    private fun disposeData(list:List<OddsBean>) {
        // The header needs at least three rows. This counts input rows, not rows that parse, so
        // skipped rows can still leave the header built from fewer values.
        if(list.size >= 3) {
            val ousnArr1 = ArrayList<Double>()
            val ousnArr2 = ArrayList<Double>()
            val ousnArr3 = ArrayList<Double>()
            val ousnArr4 = ArrayList<Double>()
            val ousnArr5 = ArrayList<Double>()
            val ousnArr6 = ArrayList<Double>()
            list.forEach {
                // A string that does not parse becomes an empty array, which the length check
                // below then skips.
                val jsonArray = try { JSONArray(it.biaozhuanpan) } catch (e: Exception) { JSONArray() }
                // index 0 is a flag, values are at 1..6
                if(jsonArray.length() >= 7) {
                    // Values are gathered column by column. For example, a row
                    // [f,1.9,3.2,4.1,1.85,3.3,4.3] adds 1.9 to ousnArr1 and 4.3 to ousnArr6.
                    ousnArr1.add(AppUtils.parseDouble(jsonArray.get(1)))
                    ousnArr2.add(AppUtils.parseDouble(jsonArray.get(2)))
                    ousnArr3.add(AppUtils.parseDouble(jsonArray.get(3)))
                    ousnArr4.add(AppUtils.parseDouble(jsonArray.get(4)))
                    ousnArr5.add(AppUtils.parseDouble(jsonArray.get(5)))
                    ousnArr6.add(AppUtils.parseDouble(jsonArray.get(6)))
                }
            }
            //最大值
            val maxJson = JSONArray()
            // The leading 2 fills index 0, so each summary array has the same layout as a row
            // string. This lets MatchIndex2Adapter render it as a row.
            maxJson.put(2)
            // Unlike the minimum and the average, the maximum counts zeros. An empty column gives
            // null here.
            maxJson.put(ousnArr1.maxOrNull())
            maxJson.put(ousnArr2.maxOrNull())
            maxJson.put(ousnArr3.maxOrNull())
            maxJson.put(ousnArr4.maxOrNull())
            maxJson.put(ousnArr5.maxOrNull())
            maxJson.put(ousnArr6.maxOrNull())

            //最小值
            val minJson = JSONArray()
            minJson.put(2)
            minJson.put(getMinValue(ousnArr1))
            minJson.put(getMinValue(ousnArr2))
            minJson.put(getMinValue(ousnArr3))
            minJson.put(getMinValue(ousnArr4))
            minJson.put(getMinValue(ousnArr5))
            minJson.put(getMinValue(ousnArr6))

            //平均值
            val averageJson = JSONArray()
            averageJson.put(2)
            // The average of each column is rounded to two decimals with formatDouble(2).
            averageJson.put(getAverageValue(ousnArr1).formatDouble(2))
            averageJson.put(getAverageValue(ousnArr2).formatDouble(2))
            averageJson.put(getAverageValue(ousnArr3).formatDouble(2))
            averageJson.put(getAverageValue(ousnArr4).formatDouble(2))
            averageJson.put(getAverageValue(ousnArr5).formatDouble(2))
            averageJson.put(getAverageValue(ousnArr6).formatDouble(2))
            showView(mViewBinding.mHeadRecyclerView)
            mViewBinding.mHeadRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = createGridLayoutManager(this@MatchIndex2Fragment.context)
                // Each call builds a new header adapter holding three rows. Their labels go in
                // maxP, and the summary arrays go in biaozhuanpan.
                adapter = MatchIndex2Adapter(isFootball).apply {
                    addData(OddsBean(maxP = "最高值", biaozhuanpan = maxJson.toString()))
                    addData(OddsBean(maxP = "最低值", biaozhuanpan = minJson.toString()))
                    addData(OddsBean(maxP = "平均值", biaozhuanpan = averageJson.toString()))
                }
            }
        }else{
            // With fewer than three rows the header is hidden.
            hideView(mViewBinding.mHeadRecyclerView)
        }
    }

    /**
     * Zeros are left out of both the sum and the count. For example, [2.0, 0.0, 3.0] gives 5.0 / 2
     * = 2.5. An empty or all-zero list gives 0.0.
     */
    private fun getAverageValue(arr: ArrayList<Double>): Double {
        var sum = 0.0
        var count = 0
        arr.forEach {
            if (it != 0.0) {
                sum += it
                count += 1
            }
        }
        return if ((sum == 0.0) || (count == 0)) {
            0.0
        } else {
            sum / count
        }
    }

    private fun getMinValue(array: ArrayList<Double>): Double {
        // 100.0 is the starting bound, so zeros and values of 100 or more are never chosen. An
        // empty or all-zero list returns 100.0. For example, [0.0, 1.8, 2.1] gives 1.8.
        var min = 100.0
        array.forEach {
            if (it != 0.0 && it < min) {
                min = it
            }
        }
        return min
    }

    /**
     * 初盘终盘变化
     */
    fun setLookGoodData(goodBall: List<*>?){
        // Only three entries are required, yet indices up to 9 are read. Missing indices reach
        // AppUtils as null through getOrNull.
        if((goodBall?.size?:0) >= 3){
            val strTemp: String = AppUtils.stringValue(goodBall?.getOrNull(9))
            // The panel is shown only when index 9 holds non-empty text. This method never hides
            // the panel, so a panel already shown stays visible.
            if(strTemp.isNoEmpty()){
                showView(mViewBinding.topLayout)

                // Indices 0–2, 3–5 and 6–8 form three groups. Each view's maximum is its group's
                // sum. setData gets the first, third and second values, while the labels below
                // show them in the order 上升, 不变, 降低. For example, counts 5, 2, 3 give a maximum of
                // 10 and setData(5, 3, 2).
                val jiao1 = AppUtils.intValue(goodBall?.getOrNull(0))
                val jiao2 = AppUtils.intValue(goodBall?.getOrNull(1))
                val jiao3 = AppUtils.intValue(goodBall?.getOrNull(2))
                mViewBinding.economicsView1.setMaxValue(jiao1 + jiao3 + jiao2)
                mViewBinding.economicsView1.setData(jiao1, jiao3, jiao2)


                val jiao4 = AppUtils.intValue(goodBall?.getOrNull(3))
                val jiao5 = AppUtils.intValue(goodBall?.getOrNull(4))
                val jiao6 = AppUtils.intValue(goodBall?.getOrNull(5))
                mViewBinding.economicsView2.setMaxValue(jiao4 + jiao6 + jiao5)
                mViewBinding.economicsView2.setData(jiao4, jiao6, jiao5)

                val jiao7 = AppUtils.intValue(goodBall?.getOrNull(6))
                val jiao8 = AppUtils.intValue(goodBall?.getOrNull(7))
                val jiao9 = AppUtils.intValue(goodBall?.getOrNull(8))
                mViewBinding.economicsView3.setMaxValue(jiao7 + jiao9 + jiao8)
                mViewBinding.economicsView3.setData(jiao7, jiao9, jiao8)

                mViewBinding.indexLeft1Tv.text = StringBuilder("上升${jiao1}家")
                mViewBinding.indexMiddle1Tv.text = StringBuilder("不变${jiao2}家")
                mViewBinding.indexRight1Tv.text = StringBuilder("降低${jiao3}家")

                mViewBinding.indexLeft2Tv.text = StringBuilder("上升${jiao4}家")
                mViewBinding.indexMiddle2Tv.text = StringBuilder("不变${jiao5}家")
                mViewBinding.indexRight2Tv.text = StringBuilder("降低${jiao6}家")

                mViewBinding.indexLeft3Tv.text = StringBuilder("上升${jiao7}家")
                mViewBinding.indexMiddle3Tv.text = StringBuilder("不变${jiao8}家")
                mViewBinding.indexRight3Tv.text = StringBuilder("降低${jiao9}家")

                // The index-9 text is shown after the prefix *综述：.
                mViewBinding.indexHintTv.text = StringBuilder("*综述：${strTemp}")
            }
        }
    }


    /**
     * This is the same placeholder that initViews set up with the empty-list layout.
     */
    override fun getPlaceholderView() = mViewBinding.mPlaceholderView

    override fun isStatusBarForegroundBlack() = false

    override fun getViewModel(): Class<MatchIndexViewModel> = MatchIndexViewModel::class.java
}
