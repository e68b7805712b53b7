/*
 * Binds a RecyclerView list with two kinds of rows: a date header, and a match row showing the
 * league, time, series length, teams, logos, scores, heat, an attention toggle, anchor avatars and
 * per-side event flags. convert routes each item by its class. A match row then runs bindVideo
 * first and fills the plain fields. It hides both economy views and lets bindEventData and then
 * bindStatusAndScore adjust the same views, so later steps override earlier ones. Rows are
 * recycled, so several steps reset the views they touch before setting them. The sport config and
 * the listener given to setOnAttentionClickListener are shared by all rows.
 */
package app.match.schedule.lol

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.MatchAnchor
import com.common.app.data.bean.match.MatchRootBean
import com.common.app.data.bean.match.SaichengBean
import com.module.match.R
import com.module.match.ui.schedule.esports.lol.view.MatchEconomyView
import com.module.match.ui.schedule.base.OnMatchListAdapterListener
import app.config2.AppConfig
import app.helper.AccountService
import app.image.loader.load
import app.image.loader.parseColor
import app.image.loader.setVisible
import app.base.text.FontUtil
import app.base.text.AppUtils
import com.lib.util.NumberFormatUtil
import app.match.util.loadPagAsset
import app.config.sport.ISportConfig
import app.config.sport.SportConfigFactory
import java.text.DecimalFormat
import org.libpag.PAGView

/**
 * The adapter starts with an empty ArrayList; rows arrive through the base adapter's data methods.
 */
class LolAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * Fetched once per adapter with key 3; only its radius is read, to round both team logos.
     */
    private val config: ISportConfig = SportConfigFactory.getConfig(3)
    /**
     * Nullable: with no listener the attention icon stays visible, and taps do nothing because of
     * the safe call.
     */
    private var onMatchListAdapter: OnMatchListAdapterListener? = null

    init {
        // The layout is picked by each item's itemType: 0 gets the header layout and 1 gets the
        // match row; no layout is registered for any other type.
        addItemType(0, R.layout.match_item_match_root)
        addItemType(1, R.layout.match_item_lol)
    }

    /**
     * These are two independent type checks rather than else-if; an item that is neither
     * MatchRootBean nor SaichengBean binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is MatchRootBean) {
            setVisible(holder.getView<TextView>(R.id.matchRootTv))
            holder.setText(R.id.matchRootTv, item.date)
        }
        if (item is SaichengBean) {
            bindSaichengBean(holder, item)
        }
    }

    /**
     * Order matters here: the economy views are hidden before bindEventData, which may show one.
     * bindStatusAndScore runs last and hides them again for every status except 2, so only
     * in-progress rows keep bindEventData's choice.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSaichengBean(holder: BaseViewHolder, item: SaichengBean) {
        //赛程视频
        bindVideo(holder, item)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        //联赛名
        val tvLeagueName = holder.getView<TextView>(R.id.tvLeagueName).apply {
            this.text = item.leagueName
            // The league color comes from the item, with "#181818" passed to parseColor as the
            // fallback.
            this.setTextColor(parseColor(item.leagueColor, "#181818"))
        }
        //时间
        tvTime.text = item.time
        //赛制
        holder.getView<TextView>(R.id.tvSession).text = "BO${item.statusXiao}"
        //方案
         val tvPlan = holder.getView<View>(R.id.tvPlan).apply {
            // The plan badge needs both a positive planNumber and the app-wide switch in
            // AppConfig; if either is missing, it is hidden.
            this.visibility =
                if (item.planNumber > 0 && AppConfig.isPlanEnabled()) View.VISIBLE else View.GONE
        }
        //热度
         val llHeat = holder.getView<View>(R.id.llHeat)
         // A heat of zero or below hides the whole heat block instead of showing "0".
         if (item.heat > 0) {
            llHeat.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tvHeatNumber).text = item.heat.toString()
        } else {
            llHeat.visibility = View.GONE
        }
        //关注
        holder.getView<ImageView>(R.id.ivAtt).apply {
            this.isSelected = item.isSelected
            // The icon is hidden only when a listener exists and reports attention as disabled; a
            // null listener keeps it visible.
            this.visibility = if (onMatchListAdapter != null && !onMatchListAdapter!!.isAttentionEnabled) View.GONE else View.VISIBLE
            this.setOnClickListener {
                // The position is read at tap time through adapterPosition, so it reflects any
                // moves since binding; the listener decides what the tap does.
                onMatchListAdapter?.onAttentionClick(holder.adapterPosition)
            }
        }
        //头像
        load(holder.getView<ImageView>(R.id.ivHostLogo), item.iconZhu, radius = config.radius)
        load(holder.getView<ImageView>(R.id.ivGuestLogo), item.iconKe, radius = config.radius)
        //名字
        holder.getView<TextView>(R.id.tvHostName).text = item.nameZhu
        holder.getView<TextView>(R.id.tvGuestName).text = item.nameKe
        //比分
        holder.getView<TextView>(R.id.tvHostScore).apply {
            // Both scores use the DIN typeface from FontUtil, set again on every bind.
            this.typeface = FontUtil.getDinTypeface()
            this.text = item.bifenZhu.toString()
        }
        holder.getView<TextView>(R.id.tvGuestScore).apply {
            this.typeface = FontUtil.getDinTypeface()
            this.text = item.bifenKe.toString()
        }
        //经济
        holder.getView<View>(R.id.evHost).apply {
            // Both economy views start hidden here, so bindEventData only has to show the leading
            // side; without this a recycled row could keep the previous match's lead.
            this.visibility = View.GONE
        }
        holder.getView<View>(R.id.evGuest).apply {
            this.visibility = View.GONE
        }
        //数据
        bindEventData(holder, item)
        //场次
        bindStatusAndScore(holder, item)
    }

    /**
     * Reads item.extData as two lists, host first and then guest. Positions 0 to 5 drive the
     * FirstBlood, FirstTower, FirstFiveKill, FirstTenKill, FirstSmallDragon and FirstBigDragon
     * views of each side, which are selected only when AppUtils.toInt gives exactly 1. Position 6
     * holds the economy value.
     */
    private fun bindEventData(holder: BaseViewHolder, item: SaichengBean) {
        // All twelve flags are cleared first, so a recycled row never keeps old flags when extData
        // is null, has fewer than two entries or holds non-list entries.
        resetEventData(holder)
        val eventData = item.extData
        if (eventData != null && eventData.size >= 2) {

            val hostEvent = eventData[0]
            val guestEvent = eventData[1]
            // Both entries must be lists; if either is not, the flags stay cleared and the economy
            // views keep the hidden state set earlier.
            if (hostEvent is List<*> && guestEvent is List<*>) {
                // getOrNull makes a short inner list pass null for missing positions instead of
                // throwing.
                holder.getView<View>(R.id.ivHostFirstBlood).isSelected = AppUtils.toInt(hostEvent.getOrNull(0)) == 1
                holder.getView<View>(R.id.ivGuestFirstBlood).isSelected = AppUtils.toInt(guestEvent.getOrNull(0)) == 1
                holder.getView<View>(R.id.ivHostFirstTower).isSelected = AppUtils.toInt(hostEvent.getOrNull(1)) == 1
                holder.getView<View>(R.id.ivGuestFirstTower).isSelected = AppUtils.toInt(guestEvent.getOrNull(1)) == 1
                holder.getView<View>(R.id.ivHostFirstFiveKill).isSelected = AppUtils.toInt(hostEvent.getOrNull(2)) == 1
                holder.getView<View>(R.id.ivGuestFirstFiveKill).isSelected = AppUtils.toInt(guestEvent.getOrNull(2)) == 1
                holder.getView<View>(R.id.ivHostFirstTenKill).isSelected = AppUtils.toInt(hostEvent.getOrNull(3)) == 1
                holder.getView<View>(R.id.ivGuestFirstTenKill).isSelected = AppUtils.toInt(guestEvent.getOrNull(3)) == 1
                holder.getView<View>(R.id.ivHostFirstSmallDragon).isSelected = AppUtils.toInt(hostEvent.getOrNull(4)) == 1
                holder.getView<View>(R.id.ivGuestFirstSmallDragon).isSelected = AppUtils.toInt(guestEvent.getOrNull(4)) == 1
                holder.getView<View>(R.id.ivHostFirstBigDragon).isSelected = AppUtils.toInt(hostEvent.getOrNull(5)) == 1
                holder.getView<View>(R.id.ivGuestFirstBigDragon).isSelected = AppUtils.toInt(guestEvent.getOrNull(5)) == 1
                val hostEconomy = AppUtils.toInt(hostEvent.getOrNull(6))
                val guestEconomy = AppUtils.toInt(guestEvent.getOrNull(6))
                val hostEconomyView = holder.getView<MatchEconomyView>(R.id.evHost)
                val guestEconomyView = holder.getView<MatchEconomyView>(R.id.evGuest)
                // A zero on either side hides both views. Otherwise only the leader's view shows
                // the gap: host 12000 and guest 9500 give the host view formatK(2500). Equal
                // non-zero values fall to the else branch, so the guest view shows formatK(0).
                if (hostEconomy != 0 && guestEconomy != 0) {
                    if (hostEconomy > guestEconomy) {
                        hostEconomyView.visibility = View.VISIBLE
                        guestEconomyView.visibility = View.GONE
                        hostEconomyView.setValue(NumberFormatUtil.formatK(hostEconomy - guestEconomy))
                    } else {
                        hostEconomyView.visibility = View.GONE
                        guestEconomyView.visibility = View.VISIBLE
                        guestEconomyView.setValue(NumberFormatUtil.formatK(guestEconomy - hostEconomy))
                    }
                } else {
                    hostEconomyView.visibility = View.GONE
                    guestEconomyView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Deselects the host and guest flag views so bindEventData always starts from a known state.
     */
    private fun resetEventData(holder: BaseViewHolder) {
        holder.getView<View>(R.id.ivHostFirstBlood).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstBlood).isSelected = false
        holder.getView<View>(R.id.ivHostFirstTower).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstTower).isSelected = false
        holder.getView<View>(R.id.ivHostFirstFiveKill).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstFiveKill).isSelected = false
        holder.getView<View>(R.id.ivHostFirstTenKill).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstTenKill).isSelected = false
        holder.getView<View>(R.id.ivHostFirstSmallDragon).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstSmallDragon).isSelected = false
        holder.getView<View>(R.id.ivHostFirstBigDragon).isSelected = false
        holder.getView<View>(R.id.ivGuestFirstBigDragon).isSelected = false
    }

    /**
     * Each branch sets tvBoardNumber, gpGameData, gpScore and ivReceiver explicitly, so the result
     * never depends on the status the recycled view showed before. Only the in-progress branch
     * leaves evHost and evGuest as bindEventData set them.
     */
    private fun bindStatusAndScore(holder: BaseViewHolder, item: SaichengBean) {
        when (item.status) {
            //未开赛
            1 -> {
                //比赛状态
                val tvBoardNumber = holder.getView<TextView>(R.id.tvBoardNumber).apply {
                    // Not-started rows show "未" in grey and, of the three groups, only the
                    // receiver icon.
                    this.text = "未"
                    this.setTextColor(AppUtils.getColor(R.color.color_999999))
                }
                //击杀数据
                holder.getView<View>(R.id.gpGameData).visibility = View.GONE
                // 比分
                holder.getView<View>(R.id.gpScore).visibility = View.GONE
                //接收
                holder.getView<View>(R.id.ivReceiver).visibility = View.VISIBLE
                //资源
                holder.getView<View>(R.id.evHost).visibility = View.GONE
                // The economy views are hidden here even if extData carried values.
                holder.getView<View>(R.id.evGuest).visibility = View.GONE
            }

            //进行中
            2 -> {
                //比赛状态
                val tvBoardNumber = holder.getView<TextView>(R.id.tvBoardNumber).apply {
                    // In-progress rows show the game data group and the score group, with the kill
                    // counts written from hostKillNumber and guestKillNumber.
                    this.text = "场次"
                    this.setTextColor(AppUtils.getColor(R.color.color_main_text_light_2))
                }
                //击杀数据
                holder.getView<View>(R.id.gpGameData).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvHostKillNumber).text =
                    item.hostKillNumber.toString()
                holder.getView<TextView>(R.id.tvGuestKillNumber).text =
                    item.guestKillNumber.toString()
                // 比分
                holder.getView<View>(R.id.gpScore).visibility = View.VISIBLE
                //接收
                holder.getView<View>(R.id.ivReceiver).visibility = View.GONE
            }

            //已完赛
            3 -> {
                //比赛状态
                val tvBoardNumber = holder.getView<TextView>(R.id.tvBoardNumber).apply {
                    // Finished rows keep the score visible but hide the kill data and the economy
                    // views.
                    this.text = "完"
                    this.setTextColor(AppUtils.getColor(R.color.color_999999))
                }
                //击杀数据
                holder.getView<View>(R.id.gpGameData).visibility = View.GONE
                // 比分
                holder.getView<View>(R.id.gpScore).visibility = View.VISIBLE
                //接收
                holder.getView<View>(R.id.ivReceiver).visibility = View.GONE
                //资源
                holder.getView<View>(R.id.evHost).visibility = View.GONE
                holder.getView<View>(R.id.evGuest).visibility = View.GONE
            }
            else -> {

                //比赛状态
                val tvBoardNumber = holder.getView<TextView>(R.id.tvBoardNumber).apply {
                    // Any status other than 1, 2 or 3 shows "异常" in red and hides every group,
                    // including the economy views.
                    this.text = "异常"
                    this.setTextColor(AppUtils.getColor(R.color.color_EA3323))
                }
                //击杀数据
                holder.getView<View>(R.id.gpGameData).visibility = View.GONE
                // 比分
                holder.getView<View>(R.id.gpScore).visibility = View.GONE
                //接收
                holder.getView<View>(R.id.ivReceiver).visibility = View.GONE
                //资源
                holder.getView<View>(R.id.evHost).visibility = View.GONE
                holder.getView<View>(R.id.evGuest).visibility = View.GONE
            }
        }
    }

    /**
     * Chooses between the anchor avatar strip and a single video icon, then sets ivNexPage from
     * the result. It runs first in bindSaichengBean, and its last step reads the visibility it
     * just set, so the next-page arrow appears only when neither the anchor frame nor the video
     * icon is showing.
     */
    private fun bindVideo(holder: BaseViewHolder, item: SaichengBean) {
        //视频
        if (item.anchorList.isEmpty()) {
            // INVISIBLE keeps the frame's layout space, so the row does not shift when the frame
            // is absent.
            val flAnchor = holder.getView<View>(R.id.flAnchor).apply {
                this.visibility = View.INVISIBLE
            }
            val pagView = holder.getView<PAGView>(R.id.pagView)
            if (pagView.isPlaying) {
                pagView.stop()
            }
            val ivVideo =
                holder.getView<ImageView>(com.common.app.R.id.ivVideo).apply {
                    // isLive is checked before isDonghua, so a row with both flags shows the live
                    // icon.
                    if (item.isLive) {
                        this.visibility = View.VISIBLE
                        this.setImageResource(R.drawable.match_vector_icon_saicheng_live)
                    } else if (item.isDonghua) {
                        this.visibility = View.VISIBLE
                        this.setImageResource(R.mipmap.match_vector_icon_saicheng_weikaisai)
                    } else {
                        this.visibility = View.INVISIBLE
                    }
                }
        } else {
            // The three avatar slots, the frame and the video icon are reset before the loop.
            // Slots from a previous row never leak, and the frame stays hidden if no anchor has an
            // image.
            holder.getView<View>(com.common.app.R.id.ivAnchor1).visibility = View.GONE
            holder.getView<View>(com.common.app.R.id.ivAnchor2).visibility = View.GONE
            holder.getView<View>(com.common.app.R.id.ivAnchor3).visibility = View.GONE
            holder.getView<View>(R.id.flAnchor).visibility = View.INVISIBLE
            holder.getView<View>(com.common.app.R.id.ivVideo).visibility = View.INVISIBLE
            // index is the position in the full anchorList, skipped entries included. For [no
            // image, A, B], ivAnchor1 stays hidden while ivAnchor2 and ivAnchor3 show A and B.
            // Anchors at index 3 or above get no slot but still make the frame visible.
            for ((index, matchAnchor) in item.anchorList.withIndex()) {
                if (TextUtils.isEmpty(matchAnchor.headImg)) {
                    continue
                } else {
                    // The frame is shown and the video icon hidden only once an anchor with an
                    // image is found. If every headImg is empty, the frame and icon stay hidden.
                    holder.getView<View>(R.id.flAnchor).apply {
                        this.visibility = View.VISIBLE
                    }
                    holder.getView<ImageView>(com.common.app.R.id.ivVideo).apply {
                        this.visibility = View.INVISIBLE
                    }
                    val view = when (index) {
                        0 -> holder.getView<ImageView>(com.common.app.R.id.ivAnchor1)
                        1 -> holder.getView<ImageView>(com.common.app.R.id.ivAnchor2)
                        2 -> holder.getView<ImageView>(com.common.app.R.id.ivAnchor3)
                        else -> null
                    }
                    view?.apply {
                        this.visibility = View.VISIBLE
                        load(this, matchAnchor.headImg)
                        // Click listeners are set here for started matches and cleared otherwise.
                        if (item.status != 1) { //未开赛时不设置点击
                            this.setOnClickListener {
                                // The room id is passed in its string form to
                                // AccountService.openRoom.
                                AccountService.openRoom(matchAnchor.roomId.toString())
                            }
                        } else {
                            this.setOnClickListener(null)
                            // On Android, setOnClickListener(null) still marks the view clickable,
                            // so clickability is turned off explicitly afterwards.
                            this.isClickable = false
                        }
                    }
                }
            }
            val pagView = holder.getView<PAGView>(com.common.app.R.id.pagView).apply {
                // Visibility depends on the list size, not on how many anchors had images. The
                // asset is loaded and play() is called on each bind of a non-empty list, even when
                // the view is GONE.
                this.visibility = if (item.anchorList.size == 1) View.VISIBLE else View.GONE
                loadPagAsset(
                    this, this.context.assets, "app_match_live_anchor.pag", 0
                ).play()
            }
        }
        //下一页
        holder.getView<View>(R.id.ivNexPage).apply {
            // This must run after both branches above because it reads the visibilities they set;
            // if either the frame or the icon is showing, the arrow is hidden.
            this.visibility =
                if (holder.getView<View>(R.id.flAnchor).visibility == View.VISIBLE || holder.getView<View>(
                        R.id.ivVideo
                    ).visibility == View.VISIBLE
                ) View.GONE else View.VISIBLE
        }
    }

    /**
     * Stores the listener used for the attention icon's visibility and taps. The setter does not
     * rebind, so rows already bound keep their icon visibility until they are bound again.
     */
    fun setOnAttentionClickListener(listener: OnMatchListAdapterListener) {
        this.onMatchListAdapter = listener
    }

    /**
     * Divides a by b and formats the result with one decimal place, for example 7f and 2f give
     * "3.5".
     */
    private fun division(a: Float, b: Float): String {
        return DecimalFormat("0.0").format(a / b)
    }
}
