/*
 * Shows gifts in a paged banner, eight per page, and reports the chosen gift to an
 * OnGiftItemListener. lazyInitData gets the list from the view model, adds it to giftList and cuts
 * it into page copies in mData. The GiftPageAdapter shares mData with this class. pageIndex and
 * each bean's isSelected and play flags decide what getSendGift returns and what the pages show.
 * Tapping a gift plays its selection animation in playerView over the tapped cell. newInstance
 * must set isPackage and mSendGiftBean before initViews builds the adapter.
 */
package com.module.gift.dialog

import android.view.View
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.base.app.fragment.BaseVMFragment
import app.image.loader.ViewUtils
import gift.config.GiftPageAdapter
import app.gift.binding.GiftFragmentGiftDialogItemBinding
import gift.download.GiftDownloadTaskProxy
import gift.download.IGiftDownloadTask
import com.module.gift.player.AnimationPlayerView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.math.ceil

/**
 *    desc   : 礼物Item
 */
class GiftDialogItemFragment : BaseVMFragment<GiftFragmentGiftDialogItemBinding, GiftDialogItemViewModel>(), IGiftDownloadTask {

    companion object {
        /**
         * The values go straight into fields, so they must be set before initViews and
         * lazyInitData read them.
         */
        fun newInstance(isPackage: Boolean, mSendGiftBean: SendGiftBean? = null): GiftDialogItemFragment {
            val fragment = GiftDialogItemFragment()
            fragment.isPackage = isPackage
            fragment.mSendGiftBean = mSendGiftBean
            return fragment
        }
    }

    override fun isStatusBarForegroundBlack(): Boolean {
        return false
    }

    private var isPackage = false
    private var pageIndex = 0
    private var adapter: GiftPageAdapter? = null
    private var mSendGiftBean: SendGiftBean? = null
    /**
     * The pages are new lists, but they hold the same bean objects as giftList, so a flag set
     * through either list shows in both.
     */
    private val mData = ArrayList<List<SendGiftBean>>()//Item列表
    private val giftList = ArrayList<SendGiftBean>()//总的列表
    private var innerGiftPlayerCallback: InnerGiftListenerImpl? = null
    private var onGiftItemListener: OnGiftItemListener? = null
    /**礼物下载任务*/
    private var giftFileDownloadListener = GiftDownloadTaskProxy(this)


    private fun setPageData(pages: List<List<SendGiftBean>>) {
        mData.clear()
        mData.addAll(pages)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Links the player to the tapped bean: when the player is prepared it sets that bean's play
     * flag, and when it finishes or fails every flag is cleared.
     */
    private inner class InnerGiftListenerImpl() :
        AnimationPlayerView.Callback {
        private var item: SendGiftBean? = null

        fun setCurrentItemPlay(item: SendGiftBean? = null) {
            this.item = item
        }

        override fun onGiftPlayerPrepared() {
            item?.apply { play = true }
            adapter?.notifyDataSetChanged()
        }

        override fun onGiftPlayerFinished() {
            unPlayAll()
        }

        override fun onGiftPlayerStep(frame: Int, percentage: Double) {

        }

        override fun onGiftPlayerError() {
            unPlayAll()
        }
    }

    /**
     * Checks every page for a bean whose id matches mSendGiftBean, marks it selected and moves the
     * banner to its page; if several match, the last one sets the page and is reported. If none
     * match, the gift selected on the current page is reported, which may be null.
     */
    private fun setSelected() {
        //查找一下mData集合中有没有需要选中的礼物
        var currentItem: SendGiftBean? = null  //当前选中的Item
        val count = adapter?.realCount ?: 0
        if (count > 0) {
            for (position in 0 until count) {
                adapter?.getData(position)?.forEach {
                    if (it.id == mSendGiftBean?.id) {//Item中礼物ID 与 私信选中的礼物
                        it.isSelected = true
                        //切换页面
                        getBinding().banner.currentItem = position
                        currentItem = it
                    }
                }

            }

        }
        adapter?.notifyDataSetChanged()
        // 回调选中的礼物，没有找到时回调当前页选中的礼物
        currentItem?.apply {
            onGiftItemListener?.onGiftSelected(this, false)
        } ?: run {
            onGiftItemListener?.onGiftSelected(getSendGift(), false)
        }
    }

    /**
     * Runs on every page scroll and when an animation ends or fails; any exception here is printed
     * and ignored.
     */
    private fun unPlayAll() {
        try {
            getBinding().playerView.stop()
            mData.forEach { list ->
                list.forEach { bean ->
                    bean.play = false
                }
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initViews() {
        super.initViews()
        innerGiftPlayerCallback = InnerGiftListenerImpl()
        getBinding().banner.setIndicator(RectangleIndicator(context))
        getBinding().banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
        // The adapter gets mData itself, so setPageData only needs notifyDataSetChanged to refresh
        // it.
        adapter = GiftPageAdapter(mData, isPackage)
        getBinding().banner.setIntercept(false)
        getBinding().banner.setAdapter(adapter, false)
        // 监听某一页被点击
        getBinding().banner.setOnBannerListener { data: Any?, position: Int ->
            pageIndex = position
        }
        getBinding().banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                unPlayAll()
            }

            override fun onPageSelected(position: Int) {
                pageIndex = position
                onGiftItemListener?.onGiftSelected(getSendGift(), true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Moves fakeLayout to the tapped view's coordinates before playback, so the animation is
        // drawn over that cell.
        adapter?.setOnGiftSelectedListener(object : GiftPageAdapter.OnGiftSelectedListener {
            override fun onGiftSelected(sendGift: SendGiftBean, isSelected: Boolean, view: View) {
                onGiftItemListener?.onGiftSelected(sendGift, true)
                getBinding().fakeLayout.x = view.x
                getBinding().fakeLayout.y = view.y
                innerGiftPlayerCallback?.setCurrentItemPlay(sendGift)
                getBinding().playerView.setUrl(sendGift.giftSelectionAnimation)
                getBinding().playerView.setListener(innerGiftPlayerCallback)
                getBinding().playerView.play()
            }


        })
    }


    /**
     * 获取当前选中的礼物
     */
    fun getSendGift(): SendGiftBean? {
        // Returns the first selected bean on page pageIndex, or null. For example, with 3 pages
        // and pageIndex 3, count is not greater than pageIndex, so the result is null.
        val count = adapter?.realCount ?: 0
        if (count > pageIndex) {
            adapter?.getData(pageIndex)?.forEach {
                if (it.isSelected) return it
            }
        }
        return null
    }

    /**
     * 获取收到的礼物封装成SendGiftBean
     */
    fun getGiftBean(message: ReceiveChatMessage): SendGiftBean? {
        // Returns the shared bean itself after writing the sender fields from message.ext into it;
        // missing fields become "" or 0, and an unknown gift id gives null.
        giftList.forEach {
            if (it.id == message.ext?.giftId) {
                it.userName = message.ext?.userNickName ?: ""
                it.userImage = message.ext?.userHead ?: ""
                it.giftId = message.ext?.giftId ?: 0
                it.sendGiftSize = message.ext?.giftQuantity ?: 0
                return it
            }
        }
        return null
    }

    override fun getViewBinding(): GiftFragmentGiftDialogItemBinding {
        return GiftFragmentGiftDialogItemBinding.inflate(layoutInflater)
    }

    fun setOnGiftItemListener(onGiftItemListener: OnGiftItemListener) {
        this.onGiftItemListener = onGiftItemListener
    }

    interface OnGiftItemListener {
        fun onGiftSelected(sendGift: SendGiftBean?, isSelected: Boolean)
    }

    override fun getViewModel(): Class<GiftDialogItemViewModel> {
        return GiftDialogItemViewModel::class.java
    }

    override fun lazyInitData() {
        super.lazyInitData()
        // Each emission is added to giftList rather than replacing it, and the pages are then
        // rebuilt from the whole list.
        mViewModel.getGiftList(isPackage).observe(this) { giftList ->
            if (giftList.isNotEmpty() && mSendGiftBean == null) {
                //默认选中第一个礼物
                giftList[0].isSelected = true
            }
            this.giftList.addAll(giftList)
            //每8个礼物加入到一页
            val tmp = arrayListOf<List<SendGiftBean>>()
            val giftListSize = this.giftList.size
            // With 19 gifts, ceil(19/8.0) is 3, so the pages are [0,8), [8,16) and [16,19). Each
            // slice is copied because a subList of an ArrayList fails after its backing list is
            // structurally changed.
            for (position in 0 until ceil(giftListSize / 8.0).toInt()) {
                (if (giftListSize > (position + 1) * 8) {
                    this.giftList.subList(position * 8, (position + 1) * 8)
                } else {
                    this.giftList.subList(position * 8, giftListSize)
                }).run {
                    val tmpArrayList = ArrayList<SendGiftBean>()
                    tmpArrayList.addAll(this)
                    tmp.add(tmpArrayList)
                }

            }
            // In package mode, linearLayout is shown only when there are no pages.
            if (isPackage) {//我的背包
                ViewUtils.setVisible(getBinding().linearLayout, tmp.isEmpty())
            }
            setPageData(tmp)
            //检测礼物文件是否下载
            giftFileDownloadListener.onLoadAllGiftListSucceed(giftList)
            // With no preset gift, the first gift was marked above and is reported. If a preset
            // gift exists or the list is empty, setSelected looks it up instead.
            if (giftList.isNotEmpty() && mSendGiftBean == null) {
                onGiftItemListener?.onGiftSelected(getSendGift(), false)
            } else {
                setSelected()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The download proxy is released with the view, while the fragment itself can live on.
        giftFileDownloadListener.release()
    }
}
