/*
 * Shows one game of a series. It picks the box whose boxNum equals box from the detail, then fills
 * the blue and red player panels. It also sums economy and kills per side for the comparison view.
 * Both inputs live in the fragment's arguments, the detail as JSON, so a recreated page still has
 * them.
 */
package com.module.match.ui.schedule.esports.lol.outs

import android.os.Bundle
import app.base.text.JsonUtils
import app.match.databinding.LolOutsFragmentBinding
import com.common.app.data.bean.esports.lol.GameDetail
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.widget.PlaceholderView

/**
 * 一局赛况：红蓝双方选手数据与经济、击杀对比
 */
class LolOutsFragment : BaseVBFragment<LolOutsFragmentBinding>() {

    companion object {
        fun newInstance(detail: GameDetail, box: Int): LolOutsFragment {
            val fragment = LolOutsFragment()
            fragment.detail = detail
            fragment.box = box
            return fragment
        }
    }

    /** The game's data is kept in the arguments, so a page the system rebuilds shows it again. */
    private var detail: GameDetail?
        get() = JsonUtils.fromJson(arguments?.getString("detail"), GameDetail::class.java)
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("detail", JsonUtils.toJson(value))
    /**
     * Defaults to 1 when there are no arguments or the key is absent.
     */
    private var box: Int
        get() = arguments?.getInt("box", 1) ?: 1
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("box", value)

    override fun getViewBinding() = LolOutsFragmentBinding.inflate(layoutInflater)

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholder

    override fun initViews() {
        super.initViews()
        // detail is parsed from JSON again on every read, so it is read only once here. A missing
        // detail or an unmatched boxNum leads to the empty state.
        val game = detail?.boxList?.firstOrNull { it.boxNum == box }
        if (game == null) {
            showEmpty()
            return
        }
        showContent()
        mViewBinding.rdvBlue.setData("蓝色方", game.blueList)
        mViewBinding.rdvRed.setData("红色方", game.redList)
        // A null side list counts as empty; for example, blue economic values of 3000 and 2500
        // against a null red list give 5500 versus 0.
        mViewBinding.roleView
            .setEconomy(game.blueList.orEmpty().sumOf { it.economic }, game.redList.orEmpty().sumOf { it.economic })
            .setScore(game.blueList.orEmpty().sumOf { it.kill }, game.redList.orEmpty().sumOf { it.kill })
    }
}
