/*
 * Runs a home screen fragment that puts a banner carousel, an expert list, a pager of plan lists
 * and a pager of expert lists inside one pull-to-refresh layout. initViews builds both pagers,
 * initEvents wires clicks and event-bus observers, and lazyInitData subscribes to the view model's
 * banner, list and expert LiveData. A refresh reloads the visible plan page and the expert pages,
 * then subscribes again through lazyInitData. Each time the fragment becomes visible it starts
 * analytics and watches coupon data so it can show a dialog. For logged-in users it also watches
 * expert verification status, which decides the screen the publish button opens.
 */
package com.module.nuggets.ui.index

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.adapter.FragmentAdapter
import app.image.loader.ViewUtils
import app.image.loader.load
import app.base.text.StatusBarUtils
import app.helper.AccountService
import app.helper.ArouterNavigator
import app.helper.UmengAgentHelper
import app.helper.UserManager
import app.core.common.utils.analytics.AnalyticsEvent
import app.utils.analytics.AnalyticsTracker
import com.module.nuggets.databinding.NugFragmentIndexBinding
import app.track.sdk.core.EventTracker
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.user.VerifyExpertStatus
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.CommonBean
import com.common.base.data.ListCommon
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.nuggets.ui.dialog.CouponDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

@Route(path = "/NUGGETS/IndexFragment")
class IndexFragment : BaseVMFragment<NugFragmentIndexBinding, IndexViewModel>(), View.OnClickListener {

    /**
     * Index of the selected viewPager page. The page listener updates it, and onRefreshListener
     * uses it to choose which IndexItemFragment to reload.
     */
    private var currentPosition = 0
    /**
     * Written on each expert page change, though updateExpertSubTitle reads the pager's
     * currentItem rather than this field.
     */
    private var currentExpertPosition = 0
    /**
     * True sends the publish button to the dynamic publisher and false to the plan publisher. It
     * is reset to true whenever the fragment becomes visible while logged out.
     */
    private var isPublishDynamic = true
    /**
     * Plan pages in tab order, so an index here equals a viewPager position.
     */
    private val fragments = ArrayList<Fragment>()
    private val expertFragments = ArrayList<Fragment>()

    override fun getViewBinding(): NugFragmentIndexBinding = NugFragmentIndexBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<IndexViewModel> = IndexViewModel::class.java

    override fun initViews() {
        super.initViews()
        showLoading()
        StatusBarUtils.setStatusBarPadding(mViewBinding.statusView)
        initViewPager()
        initExpertViewPager()
    }

    override fun initEvents() {
        super.initEvents()
        mViewBinding.moreExpertLayout.setOnClickListener {
            ArouterNavigator.navigate("/USER/ExpertActivity")
        }

        // Navigation happens only when UserManager.checkLogin() returns true.
        mViewBinding.myIcon.setOnClickListener {
            if (UserManager.checkLogin()) {
                ArouterNavigator.navigate("/NUGGETS/MyPlanActivity")
            }
        }

        mViewBinding.searchIcon.setOnClickListener {
            ArouterNavigator.navigate("/LIVE/SearchActivity")
        }

        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // The bounds check keeps a stray position from throwing. Scrolling is enabled only
                // when the selected page holds more than one item: a page with 1 item gives
                // setScroll(false), and one with 3 gives true. A page that is not an
                // IndexItemFragment, or one with null data, counts as 0.
                if (position < fragments.size) {
                    val itemFragment = fragments[position] as? IndexItemFragment
                    val dataList = itemFragment?.getDataList()
                    setScroll((itemFragment?.let { dataList?.size } ?: 0) > 1)
                }
            }
        })

        // The Int payload is ignored, and logged-out users get no refresh.
        LiveEventBus.get("event_main_menu_refresh", Int::class.java).observe(this) {
            if (UserManager.isLogin()) {
                autoRefresh()
            }
        }

        setRetryListener {
            lazyInitData()
        }

        // Any Boolean posted on this key goes straight to setScroll, which can override the value
        // chosen on page change.
        LiveEventBus.get("key_nug_expert_plan_has_data", Boolean::class.java)
            .observe(this) {
                setScroll(it)
            }

        mViewBinding.menuLayout.ren9Layout.setOnClickListener {
            ArouterNavigator.navigate("/NUGGETS/Ren9Activity")
        }

        mViewBinding.menuLayout.snapPlanLayout.setOnClickListener {
            ArouterNavigator.navigate("/NUGGETS/SnapPlanActivity")
        }

        mViewBinding.menuLayout.freePlanLayout.setOnClickListener {
            ArouterNavigator.navigate("/NUGGETS/FreePlanActivity")
        }

        // A logged-out tap starts login instead of opening a publisher.
        mViewBinding.menuLayout.publishText.setOnClickListener {
            if (UserManager.isLogin()) {
                if (isPublishDynamic) {
                    ArouterNavigator.navigate("/CMS/PublishDynamicActivity")
                } else {
                    ArouterNavigator.navigate("/CMS/PublishPlanActivity")
                }
            } else {
                AccountService.login()
            }
        }
    }

    /**
     * Only attaches observers and issues no request itself, so when data arrives depends on the
     * view model. Retry and refresh both come back here.
     */
    override fun lazyInitData() {
        mViewModel.listData.observe(this) {
            onListChanged(it)
        }

        mViewModel.bannerData.observe(this) {
            initBanner(it.data)
        }

        mViewModel.excellentData.observe(this) {
            mViewBinding.expertView.setData(it.data?.list)
        }

    }

    /**
     * Mirrors onSupportVisible, ending the same analytics page and sending the hide event.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        AnalyticsTracker.onPageEnd(AnalyticsEvent.EVENT_LOTTERY_INDEX)
        EventTracker.track("app_page_predict_hide")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        UmengAgentHelper.onEvent("")
        AnalyticsTracker.onPageStart(AnalyticsEvent.EVENT_LOTTERY_INDEX)
        EventTracker.track("app_page_predict_show")
        mViewModel.couponData.observe(this) {
            onCouponListLoaded(it)
        }
        // Logged out means dynamic publishing at once. Logged in leaves the choice to the expert
        // status observer below.
        if (!UserManager.isLogin()) {
            isPublishDynamic = true
            updatePublishText()
        } else {
            mViewModel.expertStatusData.observe(this) {
                onExpertStatusLoaded(it)
            }
        }
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.placeholderView

    override fun getSmartRefreshLayout(): SmartRefreshLayout = mViewBinding.refreshLayout

    /**
     * The plan page and the expert pages reload only when currentPosition is within fragments.
     * lazyInitData runs in either case.
     */
    override fun onRefreshListener() {
        super.onRefreshListener()
        if (currentPosition < fragments.size) {
            (fragments[currentPosition] as IndexItemFragment).reloadData()

            // Only expert pages that extend BaseRecyclerFragment are reloaded.
            for (fragment in expertFragments) {
                if (fragment is BaseRecyclerFragment<*, *>) {
                    fragment.reloadData()
                }
            }
        }
        lazyInitData()
    }

    private fun onListChanged(list: List<*>?) {
    }

    /**
     * The title overlay is always hidden. A null or empty list hides the whole banner container
     * and returns before any adapter is set.
     */
    private fun initBanner(list: List<BannerBean>?) {
        val bannerTitleLayout = mViewBinding.bannerView.layoutBannerTitle
        bannerTitleLayout.visibility = View.GONE

        val datalist = ArrayList<BannerBean>()
        if (list.isNullOrEmpty()) {
            mViewBinding.bannerView.container.visibility = View.GONE
            return
        }

        // A local copy lets the click handler below resolve a banner by its adapter position.
        datalist.addAll(list)
        mViewBinding.bannerView.container.visibility = View.VISIBLE

        val banner = mViewBinding.bannerView.banner

        ViewUtils.setRadius(banner, 11f)
        mViewBinding.bannerView.banner.setIndicator(RectangleIndicator(context))
        mViewBinding.bannerView.banner.adapter =
            object : BannerImageAdapter<BannerBean>(datalist) {
                override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
                    // A nonzero imageRes means a bundled drawable and takes priority. Otherwise
                    // the image is loaded from imageUrl.
                    if (data.imageRes != 0) {
                        holder.imageView.setImageResource(data.imageRes)
                    } else {
                        holder.imageView.load(data.imageUrl)
                    }
                    holder.imageView.setOnClickListener {
                        // getOrNull yields null instead of throwing for an out-of-range position.
                        val bannerBean = datalist.getOrNull(position)
                        bannerBean.let { AccountService.jumpByBanner(bannerBean) }
                    }
                }
            }
    }

    private fun setScroll(dataNotEmpty: Boolean) {
    }

    /**
     * Two expert pages, created with arguments 1 and 2. The titles and subtitles lists run
     * parallel to them by index.
     */
    private fun initExpertViewPager() {
        expertFragments.clear()
        val titles = arrayListOf("", "")
        val subtitles = arrayListOf("", "")

        expertFragments.add(IndexExpertFragment.newInstance(1))
        expertFragments.add(IndexExpertFragment.newInstance(2))

        val adapter = FragmentAdapter(childFragmentManager, expertFragments, titles, subtitles)
        mViewBinding.expertViewPager.adapter = adapter
        // Keeping every page offscreen stops the pager from destroying pages, so a refresh can
        // reach all of them.
        mViewBinding.expertViewPager.offscreenPageLimit = expertFragments.size
        mViewBinding.tabLayout.setViewPager(mViewBinding.expertViewPager)
        mViewBinding.expertViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentExpertPosition = position
                updateExpertSubTitle()
            }
        })
        // Page-selected listeners do not fire for the initial page, so the subtitle for page 0 is
        // set here.
        updateExpertSubTitle()
    }

    /**
     * Three plan pages with arguments 0, 1 and 2. titles starts with one entry and gains two,
     * giving one title per page.
     */
    private fun initViewPager() {
        fragments.clear()
        val titles = arrayListOf("")

        fragments.add(IndexItemFragment.newInstance(0))
        titles.add("")

        fragments.add(IndexItemFragment.newInstance(1))
        titles.add("")

        fragments.add(IndexItemFragment.newInstance(2))

        val adapter = FragmentAdapter(childFragmentManager, fragments, titles)
        mViewBinding.viewPager.adapter = adapter
        mViewBinding.viewPager.offscreenPageLimit = fragments.size
        mViewBinding.planTabLayout.setViewPager(mViewBinding.viewPager)
    }

    /**
     * The dialog opens only when the call succeeded and returned at least one coupon.
     */
    private fun onCouponListLoaded(data: ListCommon<*>) {
        val list = data.data
        if (data.isSuccess && !list.isNullOrEmpty()) {
            val fragment = CouponDialog.newInstance().setCoupons(list)
            fragment.showDialog(childFragmentManager)
        }
    }

    private fun onExpertStatusLoaded(data: CommonBean<VerifyExpertStatus>) {
        // Null data returns before isSuccess is checked, leaving isPublishDynamic unchanged.
        val status = data.data ?: return
        if (data.isSuccess) {
            // Verified experts (status 1) publish plans instead of dynamics
            isPublishDynamic = status.status != 1
            updatePublishText()
        }
    }

    private fun updatePublishText() {
        // The label follows isPublishDynamic so it matches the screen the button opens.
        mViewBinding.menuLayout.publishText.text = if (isPublishDynamic) "" else ""
    }

    /**
     * Reads the subtitle for the pager's current item from the adapter and pushes it into that
     * page. If the adapter is not a FragmentAdapter, or the page is not an IndexExpertFragment,
     * nothing happens.
     */
    private fun updateExpertSubTitle() {
        val item = mViewBinding.expertViewPager.currentItem
        val adapter = (mViewBinding.expertViewPager.adapter as? FragmentAdapter)
        val subTitle = adapter?.getSubTitle(item)
        (adapter?.getItem(item) as? IndexExpertFragment)?.setSubTitle(subTitle)
    }
}
