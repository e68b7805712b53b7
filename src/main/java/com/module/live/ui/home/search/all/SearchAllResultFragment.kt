/*
 * Shows the combined search results for one keyword in five sections: matches, plans, anchors,
 * live rooms and news. Each section has its own adapter and RecyclerView. lazyInitData calls
 * searchAll, which asks the view model for results and passes them to showSearchResult. That
 * method shows or hides each section and fills the adapters. Each section's "more" button posts a
 * tab index on the event bus. Event-bus messages with a new keyword run the search again. Messages
 * about a changed follow state update the matching anchor rows in place.
 */
package com.module.live.ui.home.search.all

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.SearchAllResult
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.data.bean.nuggets.PlanExpert
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.CmsDecorationHelper
import com.common.app.ui.search.cms.SearchCmsListAdapter
import app.ui.search.match.HotMatchListItemAdapter
import com.common.base.app.fragment.BaseVMFragment
import app.image.loader.ViewUtils
import app.base.text.GridLayoutFactory
import app.base.text.Logger2
import com.common.base.widget.PlaceholderView
import app.adapter.ExpertPlantAdapter
import nuggets.ui.base.OnExpertItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.databinding.LiveFragmentSearchAllResultBinding
import app.live.page.LivePageAdapter

class SearchAllResultFragment : BaseVMFragment<LiveFragmentSearchAllResultBinding, SearchAllResultViewModel>(),
    OnExpertItemClickListener {

    companion object {
        /**
         * The keyword is kept in arguments, so it is restored if the fragment is recreated by
         * the system.
         */
        fun newInstance(keyword: String): SearchAllResultFragment {
            val fragment = SearchAllResultFragment()
            fragment.keyword = keyword
            return fragment
        }
    }

    /**
     * Reads from and writes to the arguments Bundle under "keyword". It falls back to an empty
     * string when nothing is stored. The setter creates the Bundle if the fragment has none yet.
     */
    private var keyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("keyword", value)
        }

    private val matchesAdapter = HotMatchListItemAdapter(false)
    /**
     * Reuses the shared plan adapter but hides each row's hrView after the normal binding. The
     * fragment is passed in as the OnExpertItemClickListener, so plan taps reach
     * onExpertItemClick.
     */
    private val planAdapter = object : ExpertPlantAdapter(this@SearchAllResultFragment) {
        override fun convert(holder: BaseViewHolder, item: PlanExpert) {
            super.convert(holder, item)
            holder.getView<View>(com.common.app.R.id.hrView).visibility = View.GONE
        }
    }
    private val anchorAdapter = SearchAllResultAnchorAdapter()
    private val liveAdapter = LivePageAdapter()
    private val newsAdapter = SearchCmsListAdapter()

    override fun getViewBinding() = LiveFragmentSearchAllResultBinding.inflate(layoutInflater)

    override fun getViewModel() = SearchAllResultViewModel::class.java

    override fun getPlaceholderView(): PlaceholderView? = mViewBinding.placeHolderView

    override fun initEvents() {
        super.initEvents()

        // A retry from the error state runs the whole search again through lazyInitData.
        setErrorRetryListener { lazyInitData() }

        mViewBinding.run {
            // Tab indexes posted by the buttons: matches 1, plans 2, anchors 3, lives 4, news 5.
            // The plans and anchors indexes are not in the order the sections are set up.
            tvMoreMatches.setOnClickListener(this@SearchAllResultFragment::switchToTab1)
            tvMoreAnchor.setOnClickListener(this@SearchAllResultFragment::switchToTab3)
            tvMorePlans.setOnClickListener(this@SearchAllResultFragment::switchToTab2)
            tvMoreLives.setOnClickListener(this@SearchAllResultFragment::switchToTab4)
            tvMoreNews.setOnClickListener(this@SearchAllResultFragment::switchToTab5)
        }

        // Both subscriptions use this fragment as lifecycle owner. They stop delivering once the
        // fragment's lifecycle ends.
        LiveEventBus.get("key_search_result_update_keyword", String::class.java)
            .observe(this) { keyword -> onKeywordUpdated(keyword) }
        LiveEventBus.get("key_search_follow_anchor", SearchAnchorResult::class.java).observe(this) {
            onAnchorFollowChanged(it)
        }
    }

    override fun initViews() {
        super.initViews()

        mViewBinding.run {
            //比赛
            rvMatches.setHasFixedSize(true)
            rvMatches.layoutManager = GridLayoutFactory.createLinearLayoutManager(rvMatches.context)
            rvMatches.adapter = matchesAdapter

            //方案
            rvPlans.setHasFixedSize(true)
            rvPlans.layoutManager = GridLayoutFactory.createLinearLayoutManager(rvPlans.context)
            rvPlans.adapter = planAdapter

            //主播
            rvAnchors.setHasFixedSize(true)
            rvAnchors.layoutManager = GridLayoutFactory.createVerticalLayoutManager(rvAnchors.context)
            rvAnchors.adapter = anchorAdapter
            // Every anchor item gets 12dp above it and 10dp on its left. Only the last adapter
            // position also gets 10dp on its right. With three anchors, position 2 gets the right
            // offset.
            rvAnchors.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.top = ViewUtils.dp(12)
                    outRect.left = ViewUtils.dp(10)
                    if (parent.getChildAdapterPosition(view) == anchorAdapter.data.size - 1) {
                        outRect.right = ViewUtils.dp(10)
                    }
                }
            })

            //直播
            rvLives.setHasFixedSize(true)
            // Live rooms are laid out in a two-column grid.
            rvLives.layoutManager = GridLayoutFactory.createGridLayoutManager(rvLives.context, 2)
            rvLives.adapter = liveAdapter

            //新闻
            rvNews.setHasFixedSize(true)
            rvNews.layoutManager = GridLayoutFactory.createLinearLayoutManager(rvNews.context)
            rvNews.adapter = newsAdapter
            rvNews.addItemDecoration(CmsDecorationHelper.getDecoration(newsAdapter))
        }

        // Change animations are turned off only when the animator is a SimpleItemAnimator. If
        // recyclerView or its animator is null, nothing happens.
        val itemAnimator = recyclerView?.itemAnimator
        if (itemAnimator is SimpleItemAnimator) itemAnimator.setSupportsChangeAnimations(false)
    }

    override fun lazyInitData() {
        super.lazyInitData()

        searchAll()
    }

    override fun loadFinish() {

    }

    private fun switchToTab1(view: View) {
        LiveEventBus.get("key_search_switch_tab", Int::class.java).post(1)
    }

    private fun switchToTab2(view: View) {
        LiveEventBus.get("key_search_switch_tab", Int::class.java).post(2)
    }

    private fun switchToTab3(view: View) {
        LiveEventBus.get("key_search_switch_tab", Int::class.java).post(3)
    }

    private fun switchToTab4(view: View) {
        LiveEventBus.get("key_search_switch_tab", Int::class.java).post(4)
    }

    private fun switchToTab5(view: View) {
        LiveEventBus.get("key_search_switch_tab", Int::class.java).post(5)
    }

    private fun searchAll() {
        showLoading()
        // showLoading is shown first. It is replaced when the observed result arrives and
        // showSearchResult calls showContent.
        viewModel.searchAll(keyword).observe(this@SearchAllResultFragment) {
            showSearchResult(it)
        }
    }

    /**
     * showContent runs before anything else. If noResult() is true at the end, showEmpty takes
     * over the screen. A section is visible only when its list is non-empty. Plans also need
     * AppConfig.isPlanVisible(), so plans can be hidden even when results exist.
     */
    private fun showSearchResult(result: SearchAllResult) {
        showContent()

        mViewBinding.run {
            llMatches.visibility =
                if (result.matches.isNotEmpty()) View.VISIBLE else View.GONE
            llAnchors.visibility =
                if (result.anchors.isNotEmpty()) View.VISIBLE else View.GONE
            llPlans.visibility =
                if (result.plans.isNotEmpty() && AppConfig.isPlanVisible()) View.VISIBLE else View.GONE
            llLives.visibility =
                if (result.rooms.isNotEmpty()) View.VISIBLE else View.GONE
            llNews.visibility =
                if (result.news.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Adapters are updated only for non-empty lists. An empty section keeps its previous rows
        // but is hidden by the visibility step above.
        if (result.matches.isNotEmpty()) {
            matchesAdapter.setList(result.matches)
        }

        if (result.plans.isNotEmpty()) {
            planAdapter.setList(result.plans)
        }

        if (result.anchors.isNotEmpty()) {
            // The anchor, live and news adapters get the current keyword before their list is set.
            anchorAdapter.setKeyword(keyword)
            anchorAdapter.setList(result.anchors)
        }

        if (result.rooms.isNotEmpty()) {
            liveAdapter.setKeyword(keyword)
            liveAdapter.setList(result.rooms)
        }

        if (result.news.isNotEmpty()) {
            newsAdapter.setKeyword(keyword)
            newsAdapter.setList(result.news)
        }

        Logger2.logi("searchAll", "noResult: ${result.noResult()}")
        if (result.noResult()) {
            showEmpty()
        }
    }

    override fun onExpertItemClick(item: MultiItemEntity, position: Int) {
        // The safe cast gives null when the item is not a PlanExpert. That null is then passed to
        // openPlanExpert.
        val expert = item as? PlanExpert
        AccountService.openPlanExpert(expert)
    }

    private fun onKeywordUpdated(keyword: String) {
        this.keyword = keyword
        searchAll()
    }

    /**
     * Updates every anchor row whose uid matches and whose is_attention differs from the event. It
     * copies the new state and changes fans by one: up for following (1), down otherwise. For
     * example, fans 100 with is_attention 0 and an event carrying 1 becomes 101. A repeated event
     * with the same state is skipped, so the count is not changed twice.
     */
    private fun onAnchorFollowChanged(result: SearchAnchorResult) {
        val list = anchorAdapter.data

        for ((i, result1) in list.withIndex()) {
            if (result.uid == result1.uid && result1.is_attention != result.is_attention) {
                result1.is_attention = result.is_attention
                val changedFans = if (result1.is_attention == 1) 1L else -1L
                result1.fans += changedFans
                // Only the changed row is redrawn, by its position in the adapter's data.
                anchorAdapter.notifyItemChanged(i)
            }
        }
    }

}
