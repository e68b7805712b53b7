/*
 * Binds the live home list, which mixes room cards, section titles, a banner carousel, two anchor
 * panels, a match panel and a scrolling announcement. The init block maps each item type to a
 * layout. convert then picks the binding by the item's concrete bean class. After a match row
 * binds, its panel view stays in a field, so the host can push new match data and reservation
 * changes through the public methods. Those methods do nothing until a match row has been bound.
 * The reserve listener should be set before that first bind, because it is handed to the panel
 * only inside convert.
 */
package com.module.live.ui.home.index

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.base.text.DensityUtils
import app.helper.AccountService
import app.image.loader.dpSize
import app.image.loader.load
import app.image.loader.loadAvatar
import app.image.loader.setRadius
import app.utils.LiveUtils
import app.utils.NumFormatUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.BannerBean
import com.common.app.data.bean.live.LiveHomeAnchorList
import com.common.app.data.bean.live.LiveHomeAnnouncementList
import com.common.app.data.bean.live.LiveHomeBannerList
import com.common.app.data.bean.live.LiveHomeMatchList
import com.common.app.data.bean.live.LiveHomeOtherAnchorList
import com.common.app.data.bean.live.LiveHomeTitle
import com.common.app.data.bean.live.RoomDataBean
import com.module.live.R
import com.module.live.ui.home.hot.LiveHotAnchorPanel
import com.module.live.ui.home.hot.LiveHotMatchPanel
import com.module.live.ui.home.hot.LiveOtherAnchorPanel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class LiveIndexAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * Points to the most recently bound match panel and is replaced on every match-row bind; it
     * stays null until one binds.
     */
    private var liveMatchView: LiveHotMatchPanel? = null
    /**
     * Copied into the panel only during convert, so setting it after the match row is bound does
     * not reach that panel until the row binds again.
     */
    private var onReservesClickListener: LiveHotMatchPanel.OnReservesClickListener? = null

    init {
        // Each entity's itemType value picks one of these layouts, so the numbers here must agree
        // with the types the beans report.
        addItemType(0, R.layout.live_item_room_page)//room
        addItemType(1, R.layout.live_head_home_anchor)//HOT ANCHOR
        addItemType(5, R.layout.live_head_home_other_anchor)//ALL ANCHOR
        addItemType(2, R.layout.live_head_home_banner)//BANNER
        addItemType(3, R.layout.live_head_home_match)//MATCH
        addItemType(4, R.layout.live_head_home_root)//ROOT
        addItemType(6, R.layout.live_head_announcement)//ANNOUNCEMENT
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // Dispatch goes by bean class rather than by itemType; an entity whose class matches no
        // branch gets its layout inflated with nothing bound.
        when (item) {
            is RoomDataBean -> {
                setLiveRoomView(holder, item)
            }

            is LiveHomeTitle -> {
                holder.setText(R.id.liveRmTitleTv, item.title)
                holder.getView<ImageView>(R.id.ivIcon).load(item.iconRes)
            }

            is LiveHomeBannerList -> {
                setBannerView(holder, item)
            }

            is LiveHomeAnchorList -> {
                val hotAnchorPanel = holder.getView<LiveHotAnchorPanel>(R.id.hotAnchorPanel)
                hotAnchorPanel.setData(item.list)
            }

            is LiveHomeOtherAnchorList -> {
                val hotAnchorPanel = holder.getView<LiveOtherAnchorPanel>(R.id.otherAnchorPanel)
                hotAnchorPanel.setData(item.list)
            }

            is LiveHomeMatchList -> {
                liveMatchView = holder.getView<LiveHotMatchPanel>(R.id.liveMatchView)
                liveMatchView?.setOnReservesClickListener(onReservesClickListener)
                // The as? cast yields null when the list is not an ArrayList, so the panel then
                // receives null instead of the items.
                liveMatchView?.setData(item.list as? ArrayList<MultiItemEntity>)
            }

            is LiveHomeAnnouncementList->{
                val tvBroadcast = holder.getView<TextView>(R.id.tvValue)
                // A MARQUEE ellipsize scrolls only while the view is selected and single-line, so
                // these settings are applied together on every bind.
                tvBroadcast.run {
                    text = item.data?.content
                    marqueeRepeatLimit = Integer.MAX_VALUE
                    isFocusable = true
                    isSelected = true
                    ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                    setSingleLine()
                    isFocusableInTouchMode = true
                    setHorizontallyScrolling(true)
                }
            }
        }
    }

    private fun setBannerView(holder: BaseViewHolder, item: LiveHomeBannerList) {
        val mBanner = holder.getView<Banner<String?, BannerAdapter2>>(R.id.mBanner)
        val layoutParams = mBanner.layoutParams
        if (layoutParams is RecyclerView.LayoutParams) {
            // Height is (screen width − 13dp) / 2.4, truncated. For example, 1080 px wide with
            // dpSize(13) at 39 px gives 1041 / 2.4 = 433.75, so the height is 433. It is applied
            // only when the params are RecyclerView.LayoutParams.
            layoutParams.height = ((DensityUtils.getScreenWidth() - dpSize(13)) / 2.4).toInt()
            mBanner.layoutParams = layoutParams
        }
        mBanner.setRadius(10f)
        mBanner.setIndicator(RectangleIndicator(context))
        // Dropping entries with a null imageUrl keeps bannerList and urlList the same length and
        // order, so one position indexes both. A null list leaves bannerList null and an empty URL
        // list.
        val bannerList = item.list?.filter { it.imageUrl != null }
        val urlList = bannerList?.mapNotNull { it.imageUrl }
        mBanner.setAdapter(BannerAdapter2(bannerList, urlList ?: emptyList<String>()))
    }

    private fun setLiveRoomView(holder: BaseViewHolder, item: RoomDataBean) {
        val pageCover = holder.getView<ImageView>(R.id.pageCover)
        pageCover.load(item.cover, placeholder = 0)

        holder.setText(R.id.liveContentTv, item.title)

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.loadAvatar(item.head_image, R.mipmap.ic_def_avatar)
        holder.setText(R.id.liveNicknameTv, item.nickname)

        val number = item.heat
        val formatCount = NumFormatUtils.formatWanRoundHalfUp(number, 1, "万")
        holder.setText(R.id.liveLikeCountTv, formatCount)

        holder.setGone(R.id.liveTypeView, item.status == 0)

        val roomRedPacketIv = holder.getView<LottieAnimationView>(R.id.roomRedPacketIv)
        val hasRedPacket = item.hasRedPacket()
        holder.setGone(R.id.roomRedPacketIv, !hasRedPacket)
        // This replaces the result of the earlier setGone on the same view: liveTypeView is hidden
        // whenever status is 0 or a red packet is shown, so the two never appear together.
        holder.setGone(R.id.liveTypeView, item.status == 0 || hasRedPacket)
        // Started whether or not the red-packet view is visible.
        LiveUtils.startAnimation(roomRedPacketIv)

        // Visibility is set in both branches because holders are recycled; a view shown for one
        // room would otherwise stay visible for the next.
        if (item.isShowTag) {
            val anchorTagIv = holder.getView<ImageView>(R.id.anchorTagIv)
            anchorTagIv.isVisible = true
            anchorTagIv.load(item.tagImg)
        } else {
            val anchorTagIv = holder.getView<ImageView>(R.id.anchorTagIv)
            anchorTagIv.isVisible = false
        }
    }

    fun updateMatchData(list: List<MultiItemEntity>?) {
        // Does nothing before a match row has been bound, and a list that is not an ArrayList
        // arrives at the panel as null.
        liveMatchView?.setData(list as? ArrayList<MultiItemEntity>)
    }

    fun setOnReservesClickListener(onReservesClickListener: LiveHotMatchPanel.OnReservesClickListener) {
        this.onReservesClickListener = onReservesClickListener
    }

    /**
     * Forwards to the last bound match panel only; with no panel bound, the call is dropped.
     */
    fun setReservesSuccess(matchId: Long) {
        liveMatchView?.setReservesSuccess(matchId)
    }

    fun cancelReserves(matchId: Long) {
        liveMatchView?.cancelReserves(matchId)
    }

    /**
     * Shows the URL strings as images and keeps the filtered bean list only for click handling.
     */
    internal class BannerAdapter2(
        private val bannerList: List<BannerBean>?,
        private val imageList: List<String>
    ) : BannerImageAdapter<String?>(imageList) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: String?,
            position: Int,
            size: Int
        ) {
            val imageView: ImageView = holder.imageView
            imageView.load(data)
            holder.imageView.setOnClickListener { v: View? ->
                val bannerBean = bannerList?.getOrNull(position)
                AccountService.handleBanner(bannerBean)
            }
        }

    }
}
