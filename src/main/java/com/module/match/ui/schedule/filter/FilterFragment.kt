package com.module.match.ui.schedule.filter

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.base.text.SpUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.common.app.data.bean.match.LeagueBean
import com.common.app.data.bean.match.LeagueRoot
import com.common.app.data.bean.match.SaichengBean
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.widget.PlaceholderView
import com.module.match.databinding.MatchFragmentFilterBinding
import match.schedule.filter.FilterAdapter
import match.utils.MatchUtils

/**
 * 一页联赛筛选：勾选联赛后确定，写入 key_filter_cache{sportType}（"联赛;联赛;"），赛程列表据此过滤。
 */
class FilterFragment : BaseVBFragment<MatchFragmentFilterBinding>() {

    companion object {
        fun newInstance(list: List<SaichengBean>, sportType: Int, isAll: Boolean = false): FilterFragment {
            val fragment = FilterFragment()
            fragment.matchList = list
            fragment.sportType = sportType
            fragment.isAll = isAll
            return fragment
        }
    }

    private var matchList: List<SaichengBean> = emptyList()
    /** Kept in the arguments, so a fragment the system recreates saves under its own sport's key. */
    private var sportType: Int
        get() = arguments?.getInt("sportType", 1) ?: 1
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("sportType", value)
    private var isAll: Boolean
        get() = arguments?.getBoolean("isAll") ?: false
        set(value) = (arguments ?: Bundle().also { arguments = it }).putBoolean("isAll", value)

    private val adapter by lazy { FilterAdapter(isAll) }

    private val leagues = ArrayList<LeagueBean>()

    override fun getViewBinding() = MatchFragmentFilterBinding.inflate(layoutInflater)

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholderView

    override fun initViews() {
        super.initViews()
        val cache = MatchUtils.getFilterCacheList(sportType)
        matchList.groupBy { it.leagueName.orEmpty() }.forEach { (name, matches) ->
            val selected = cache.isNullOrEmpty() || cache.contains(name)
            leagues.add(LeagueBean(name, matches[0].leagueColor, matches.size, selected, matches.any { it.isHot }))
        }
        val items = ArrayList<MultiItemEntity>()
        if (isAll) {
            leagues.filter { it.isHot }.takeIf { it.isNotEmpty() }?.let {
                items.add(LeagueRoot("热门赛事"))
                items.addAll(it)
            }
            leagues.filter { !it.isHot }.takeIf { it.isNotEmpty() }?.let {
                items.add(LeagueRoot("其他赛事"))
                items.addAll(it)
            }
        } else {
            items.addAll(leagues)
        }
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (adapter.getItemOrNull(position) is LeagueBean) 1 else 3
        }
        mViewBinding.filterRecyclerView.layoutManager = layoutManager
        mViewBinding.filterRecyclerView.adapter = adapter
        adapter.setList(items)
        if (items.isEmpty()) showEmpty() else showContent()
        updateCount()
    }

    override fun initEvents() {
        super.initEvents()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItemOrNull(position)
            if (item is LeagueBean) {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
                updateCount()
            }
        }
        mViewBinding.tvMatchEventFilterListSelectAll.setOnClickListener {
            leagues.forEach { it.isSelected = true }
            adapter.notifyDataSetChanged()
            updateCount()
        }
        mViewBinding.tvMatchEventFilterListInverseSelect.setOnClickListener {
            leagues.forEach { it.isSelected = !it.isSelected }
            adapter.notifyDataSetChanged()
            updateCount()
        }
        mViewBinding.tvMatchEventListFilterOk.setOnClickListener {
            val value = leagues.filter { it.isSelected }.joinToString("") { it.leagueName + ";" }
            SpUtils.putString("key_filter_cache$sportType", value)
            activity?.finish()
        }
    }

    private fun updateCount() {
        val count = leagues.filter { it.isSelected }.sumOf { it.count }
        mViewBinding.tvMatchEventFilterListNumberFields.text = "已选${count}场"
    }
}
