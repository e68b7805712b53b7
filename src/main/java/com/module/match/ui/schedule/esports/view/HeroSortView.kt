/*
 * Shows HeroRateBean rows in a RecyclerView and lets four SortButton headers reorder them. setData
 * keeps a baseline copy in originListData, and every click rebuilds the shown list from that copy,
 * so sorts never stack. The PICK button toggles between input order and its reverse. Each rate
 * button sorts a fresh copy ascending by its rate field, and one of its two lambdas reverses the
 * result to descending.
 */
package com.module.match.ui.schedule.esports.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.common.app.data.bean.esports.HeroRateBean
import com.module.match.databinding.MatchHeroSortViewBinding

class HeroSortView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With attachToRoot true, the layout's views become children of this FrameLayout during
     * construction.
     */
    private val binding =
        MatchHeroSortViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter by lazy {
        SortAdapter()
    }

    /**
     * Baseline for every ordering; only setData changes it, and it is never sorted in place.
     */
    private val originListData = mutableListOf<HeroRateBean>()

    init {
        binding.apply {
            btnPick.setTitle("PICK顺序")
            btnCurrent.setTitle("当前战队")
            btnLeague.setTitle("联赛表现")
            btnAll.setTitle("所有战队")
            // No reference is kept here, because each button holds the listener as its click
            // listener.
            SortModeClickListener(listOf(btnPick, btnCurrent, btnLeague, btnAll))
            rvHero.adapter = adapter
        }
    }

    fun setData(data: List<HeroRateBean>) {
        originListData.clear()
        originListData.addAll(data)
        adapter.setList(data)
    }

    inner class SortModeClickListener(private val views: List<SortButton>) : OnClickListener {
        init {
            views.forEach { item ->
                item.setOnClickListener(this)
            }
        }

        override fun onClick(v: View) {
            if (v !is SortButton) return
            views.forEach {
                // Only the clicked button is marked open, and all others are closed.
                it.isOpen = it == v
            }
            when (v) {
                binding.btnPick -> {
                    // SortButton.switchMode decides which of the two lambdas runs.
                    v.switchMode({
                        adapter.setList(originListData)
                    }, {
                        adapter.setList(originListData.reversed())
                    })
                }
                binding.btnCurrent -> {
                    v.switchMode({
                        // The copy matters because the sort functions reorder their argument in
                        // place, and sorting originListData would change the PICK baseline.
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            // reversed() makes the order descending, so rates 5, 2, 8 sort to 2,
                            // 5, 8 and are shown as 8, 5, 2.
                            sortByCurrentTeamRate(this).reversed()
                        })
                    }, {
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            sortByCurrentTeamRate(this)
                        })
                    })
                }
                binding.btnLeague -> {
                    v.switchMode({
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            sortByLeagueRate(this).reversed()
                        })
                    }, {
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            sortByLeagueRate(this)
                        })
                    })
                }
                binding.btnAll -> {
                    v.switchMode({
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            sortByAllTeamRate(this).reversed()
                        })
                    }, {
                        adapter.setList(mutableListOf<HeroRateBean>().apply {
                            addAll(originListData)
                        }.run {
                            sortByAllTeamRate(this)
                        })
                    })
                }
            }
        }
    }

    //按 allTeamRate 升序原地排序（选择排序）
    private fun sortByAllTeamRate(list: MutableList<HeroRateBean>): MutableList<HeroRateBean> {
        var min: HeroRateBean
        var pos: Int
        // Selection sort: pass i finds the smallest rate from i to the end and swaps it into i.
        // For rates 5, 2, 8, pass 0 swaps 2 into place to give 2, 5, 8. An empty list makes the
        // range 0..-1 empty and is returned unchanged.
        for (i in 0..list.size - 1) {
            min = list[i]
            pos = i
            for (j in i + 1..list.size - 1) {
                // With a strict >, the first of several equal rates stays the minimum, but swaps
                // can still reorder equal items.
                if (min.allTeamRate.rate > list[j].allTeamRate.rate) {
                    min = list[j]
                    pos = j
                }
            }
            // When nothing smaller was found, pos equals i and both writes put back the same item.
            list[pos] = list[i];
            list[i] = min;
        }
        return list
    }

    //按 currentTeamRate 升序原地排序（选择排序）
    private fun sortByCurrentTeamRate(list: MutableList<HeroRateBean>): MutableList<HeroRateBean> {
        var min: HeroRateBean
        var pos: Int
        // Same in-place selection sort as above, keyed on currentTeamRate.rate.
        for (i in 0..list.size - 1) {
            min = list[i]
            pos = i
            for (j in i + 1..list.size - 1) {
                if (min.currentTeamRate.rate > list[j].currentTeamRate.rate) {
                    min = list[j]
                    pos = j
                }
            }
            list[pos] = list[i];
            list[i] = min;
        }
        return list
    }

    //按 leagueRate 升序原地排序（选择排序）
    private fun sortByLeagueRate(list: MutableList<HeroRateBean>): MutableList<HeroRateBean> {
        var min: HeroRateBean
        var pos: Int
        // Same in-place selection sort, keyed on leagueRate.rate.
        for (i in 0..list.size - 1) {
            min = list[i]
            pos = i
            for (j in i + 1..list.size - 1) {
                if (min.leagueRate.rate > list[j].leagueRate.rate) {
                    min = list[j]
                    pos = j
                }
            }
            list[pos] = list[i];
            list[i] = min;
        }
        return list
    }
}
