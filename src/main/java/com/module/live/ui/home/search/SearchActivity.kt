/*
 * Runs the search screen: before a search it shows hot keywords from SearchViewModel and a saved
 * history, and a search trims the input, moves it to the front of the history, saves it and swaps
 * to a pager of six result tabs. The in-memory history list is the working copy, and every change
 * goes through saveHistory, which writes it as JSON to preferences and rebuilds the history chips.
 * The pager is built once, on the first search. Later searches post the new keyword on an event
 * bus that result tabs such as SearchListFragment observe. A second bus key lets any poster switch
 * the visible tab.
 */
package com.module.live.ui.home.search

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.base.text.GridLayoutFactory
import app.base.text.KeyboardUtils
import app.base.text.SpUtils
import app.base.text.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.base.AppActivity
import com.common.app.data.bean.live.HotSearchKey
import com.common.base.adapter.FragmentAdapter
import com.common.base.utils.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R
import com.module.live.ui.home.search.all.SearchAllResultFragment
import com.module.live.ui.home.search.anchor.SearchAnchorResultFragment
import com.module.live.ui.home.search.match.SearchMatchResultFragment
import live.binding.SearchActivityBinding
import live.binding.SearchRecycleItemFlowBinding

/**
 * 全局搜索：热搜词和搜索历史，搜索后按综合、比赛、方案、主播、直播、资讯分 tab 显示结果
 */
@Route(path = "/LIVE/SearchActivity")
class SearchActivity : AppActivity<SearchActivityBinding, SearchViewModel>() {

    private val hotAdapter = object : BaseQuickAdapter<HotSearchKey, BaseViewHolder>(R.layout.live_item_hot_search_keyword) {
        override fun convert(holder: BaseViewHolder, item: HotSearchKey) {
            // The rank shown is 1-based, so the first hot word shows 1.
            holder.setText(R.id.positionText, (holder.bindingAdapterPosition + 1).toString())
            holder.setText(R.id.hotWorldText, item.keyName)
        }
    }

    /**
     * Newest first and capped at MAX_HISTORY, with no duplicates while entries are added only
     * through search. loadHistory, saveHistory and showHistory all read or rewrite it.
     */
    private val history = ArrayList<String>()

    override fun getViewContentBinding() = SearchActivityBinding.inflate(layoutInflater)

    override fun getViewModel() = SearchViewModel::class.java

    override fun isShowToolBar() = false

    override fun initViews() {
        super.initViews()
        // Hot words are laid out in two columns.
        mViewContentBinding.hotSearchList.layoutManager = GridLayoutFactory.create(this, 2)
        mViewContentBinding.hotSearchList.adapter = hotAdapter
        mViewContentBinding.searchEdit.imeOptions = EditorInfo.IME_ACTION_SEARCH
        loadHistory()
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.cancelText.setOnClickListener { finish() }
        mViewContentBinding.searchIcon.setOnClickListener { search(mViewContentBinding.searchEdit.text.toString()) }
        // Only the keyboard's search action is consumed. Returning false for other actions leaves
        // their default handling in place.
        mViewContentBinding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            search(view.text.toString())
            true
        }
        // Clearing goes through saveHistory, so the stored JSON, the chips and the delete row all
        // update together.
        mViewContentBinding.deleteLayout.setOnClickListener {
            history.clear()
            saveHistory()
        }
        // A hot word without keyName searches an empty string, which search rejects with a toast.
        hotAdapter.setOnItemClickListener { _, _, position -> search(hotAdapter.getItem(position).keyName ?: "") }
        // The posted value is used directly as the pager index, where 0 is 综合 and 5 is 资讯.
        LiveEventBus.get("key_search_switch_tab", Int::class.java).observe(this) {
            mViewContentBinding.viewPager.currentItem = it
        }
    }

    override fun lazyInitData() {
        super.lazyInitData()
        mViewModel.getHotWords().observe(this) {
            hotAdapter.setList(it)
            // The whole hot-search block hides when the list is null or empty.
            mViewContentBinding.hotSearchLayout.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** The first search builds the result tabs; later ones hand the new keyword to them. */
    private fun search(input: String) {
        // Trimmed, so "  nba " searches and records "nba". Blank input stops at the toast.
        val keyword = input.trim()
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        KeyboardUtils.hideKeyboard(this)
        // Writes the keyword back only when it differs, such as after a hot-word or history tap or
        // after trimming, and puts the cursor at the end.
        if (mViewContentBinding.searchEdit.text.toString() != keyword) {
            mViewContentBinding.searchEdit.setText(keyword)
            mViewContentBinding.searchEdit.setSelection(keyword.length)
        }
        // Removing and then inserting at 0 moves a repeated keyword to the front instead of
        // duplicating it. With 10 entries, a new keyword makes 11, and the oldest one is dropped.
        history.remove(keyword)
        history.add(0, keyword)
        while (history.size > MAX_HISTORY) history.removeAt(history.size - 1)
        saveHistory()
        // Switches from the pre-search panels to the results.
        mViewContentBinding.preSearchContainer.visibility = View.GONE
        mViewContentBinding.searchContentContainer.visibility = View.VISIBLE
        // A null adapter marks that the tabs do not exist yet. The tabs take the first keyword as
        // an argument and get later keywords over the bus.
        if (mViewContentBinding.viewPager.adapter == null) {
            initResultPages(keyword)
        } else {
            LiveEventBus.get("key_search_result_update_keyword", String::class.java).post(keyword)
        }
    }

    /**
     * Titles and fragments line up by index. The plan, live and news tabs share SearchListFragment
     * with different type codes.
     */
    private fun initResultPages(keyword: String) {
        val titles = arrayListOf("综合", "比赛", "方案", "主播", "直播", "资讯")
        val fragments = arrayListOf<Fragment>(
            SearchAllResultFragment.newInstance(keyword),
            SearchMatchResultFragment.newInstance(keyword),
            SearchListFragment.newInstance(SearchListFragment.TYPE_PLAN, keyword),
            SearchAnchorResultFragment.newInstance(keyword),
            SearchListFragment.newInstance(SearchListFragment.TYPE_LIVE, keyword),
            SearchListFragment.newInstance(SearchListFragment.TYPE_NEWS, keyword)
        )
        mViewContentBinding.viewPager.adapter = FragmentAdapter(supportFragmentManager, fragments, titles)
        // Keeps all six pages alive, so switching tabs does not recreate them and each one keeps
        // its keyword observer.
        mViewContentBinding.viewPager.offscreenPageLimit = fragments.size
        mViewContentBinding.tabLayout.setViewPager(mViewContentBinding.viewPager)
    }

    private fun loadHistory() {
        // If parsing gives null or something other than a list, the history stays empty. Items
        // that are not strings are dropped.
        val saved = GsonUtils.fromJson(SpUtils.getString(KEY_HISTORY), object : TypeToken<ArrayList<String>>() {}.type)
        history.clear()
        (saved as? List<*>)?.filterIsInstance<String>()?.let { history.addAll(it) }
        showHistory()
    }

    private fun saveHistory() {
        SpUtils.putString(KEY_HISTORY, GsonUtils.toJson(history))
        showHistory()
    }

    /**
     * Rebuilds every chip from scratch. Tapping a chip searches its keyword, which also moves that
     * keyword to the front.
     */
    private fun showHistory() {
        val layout = mViewContentBinding.searchHistoryLayout
        layout.removeAllViews()
        for (keyword in history) {
            val item = SearchRecycleItemFlowBinding.inflate(LayoutInflater.from(this), layout, false)
            item.tvSearchItem.text = keyword
            item.root.setOnClickListener { search(keyword) }
            layout.addView(item.root)
        }
        mViewContentBinding.deleteLayout.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        /**
         * The preferences key under which the history JSON is stored.
         */
        const val KEY_HISTORY = "key_live_search_history"
        const val MAX_HISTORY = 10
    }
}
