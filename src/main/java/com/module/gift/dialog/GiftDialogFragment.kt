/*
 * Shows a gift picker with a "礼物" tab and a "背包" (package) tab, lets the user choose a count, and
 * hands each send to OnGiftDialogListener instead of sending it. Each tab is a
 * GiftDialogItemFragment that reports picks through onGiftSelected. The chosen bean, isBigGift and
 * the current page together decide whether the count picker is shown. sendGift checks VIP rights
 * and the balance before calling the listener. The host must call setMoneyData to load the balance
 * and paySuccess to deduct the cached price.
 */
package com.module.gift.dialog

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.base.adapter.FragmentAdapter
import app.gift.binding.GiftDialogFragmentGiftBinding
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.StringUtils
import app.config2.AppConfig
import app.helper.UserManager
import app.image.loader.ThreadUtils
import app.image.loader.ViewUtils
import com.common.app.data.bean.BalanceBean
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.SendGiftBean
import com.common.app.data.bean.live.ReceiveChatMessage
import com.common.app.dialog.CommonDialog
import com.common.base.app.fragment.BaseDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.gift.R

/**
 * 送礼物界面
 */
class GiftDialogFragment
/** 礼物弹窗  */
    : BaseDialogFragment<GiftDialogFragmentGiftBinding>(),
    GiftDialogItemFragment.OnGiftItemListener {
    /**
     * 结果回调
     */
    private var onGiftDialogListener: OnGiftDialogListener? = null
    // Set only by setMoneyData and lowered by paySuccess; it starts at 0.0, so any gift with a
    // positive price fails the balance check until setMoneyData runs.
    private var userMoney //我的金贝数量
            = 0.0
    // Price of the last gift passed to onGiftSend, kept so paySuccess can subtract it; every send
    // that passes the checks overwrites it, package sends included.
    private var purchasePrice //购买礼物的价格
            = 0
    // Created once with this fragment and reused for every count pick; its listener only changes
    // giftCountTv, which sendGift parses back.
    private val gifNumberSelect: GiftNumberSelectDialogFragment = GiftNumberSelectDialogFragment.newInstance()
    // Tab index, 0 for gifts and TAB_PACKAGE for the package; set by newInstance, applied in
    // initViewPager and updated on every page change.
    private var mPosition = 0
    private val fragments = ArrayList<Fragment>()
    private var mSendGiftBean //当前选中的礼物
            : SendGiftBean? = null
    // Only the text first shown in giftCountTv; sendGift reads the TextView, not this field.
    private var number = "1" //送礼物数量
    // Starts true, so the count picker stays hidden until a small gift is selected.
    private var isBigGift = true

    override fun getViewBinding(): GiftDialogFragmentGiftBinding =
        GiftDialogFragmentGiftBinding.inflate(layoutInflater)

    // Dialog height in pixels, from the dp_210 dimension in full-screen mode and dp_270 otherwise.
    override fun getSelfHeight(): Int {
        val dimenId = if (DensityUtils.isFullScreen()) R.dimen.dp_210 else R.dimen.dp_270
        return ViewUtils.getDimenPx(dimenId).toInt()
    }

    override fun initEvent() {

        //选择礼物数量
        gifNumberSelect.setOnNumberSelectListener(object :
            GiftNumberSelectDialogFragment.OnNumberSelectListener {
            // Updates only the label, not the number field.
            override fun onNumberSelect(number: String) {
                DensityUtils.setViewText(mViewBinding.giftCountTv, number)
            }
        })

        //输入礼物数量
        LiveEventBus.get<Any>("key_gift_number_input")
            .observe(this) { dismiss() }

        mViewBinding.openNoble.setOnClickListener {
            // Full screen is switched off before the open-noble event is posted and this dialog
            // closes.
            LiveEventBus.get("key_live_video_full_screen", Boolean::class.java).post(false)
            LiveEventBus.get<Any>("key_gift_dialog_open_noble").post("")
            dismiss()
        }

    }

    override fun initView(view: View) {
        // The same recharge flag decides which prompt checkMoney shows.
        mViewBinding.giftPay.visibility =
            if (AppConfig.isRechargeEnabled()) View.VISIBLE else View.GONE
        DensityUtils.setViewText(mViewBinding.giftMoneyTv, getMoneyValue())
        DensityUtils.setViewText(mViewBinding.giftCountTv, number)
        //选择礼物数量
        mViewBinding.giftCountLayout.setOnClickListener { v: View? ->
            gifNumberSelect.show(
                childFragmentManager, ""
            )
        }

        mViewBinding.giftPay.setOnClickListener { v: View? -> toPay() }

        view.findViewById<View>(R.id.giftSendTv).setOnClickListener { v: View? ->
            sendGift()
        }

        // A VIP level above 0 gets the renew label, otherwise the open label.
        mViewBinding.openNoble.text = ThreadUtils.chooseText(
            UserManager.getVipLevel() > 0,
            "续费会员>",
            "开通会员>"
        )

        initFullScreenViewStyle()

        //选择礼物
        initViewPager()

        // Runs after initViewPager so a gift from newInstance sets isBigGift, count visibility and
        // the picker amounts; a null gift leaves the defaults.
        setSelectedState(mSendGiftBean)

        if(DensityUtils.isFullScreen()){
            // If the pager's params are not LinearLayout.LayoutParams, the height is left
            // unchanged.
            val params = mViewBinding.giftViewPager.layoutParams as? LinearLayout.LayoutParams
            params?.height = ViewUtils.dpToPx(98)
        }
    }

    private fun initFullScreenViewStyle() {
        if (DensityUtils.isFullScreen()) {
            DensityUtils.setFullScreenStyle(mViewBinding.giftLineView)
        } else {
            DensityUtils.setNormalStyle(mViewBinding.giftLineView)
        }
    }

    // Called by either tab; a true isSelected resets the count to "1", while false still stores
    // the gift but keeps the current count text.
    override fun onGiftSelected(sendGift: SendGiftBean?, isSelected: Boolean) {
        mSendGiftBean = sendGift
        setSelectedState(sendGift)
        if (isSelected) {
            number = "1"
            DensityUtils.setViewText(mViewBinding.giftCountTv, number)
        }
    }

    /**
     * 根据选中的礼物刷新发送状态
     */
    private fun setSelectedState(sendGift: SendGiftBean?) {
        // A null gift changes nothing, so the previous gift's isBigGift and count visibility stay.
        if (sendGift != null) {
            isBigGift = sendGift.isBigGift
            setSendViewState()
            gifNumberSelect.setAmountDictionary(sendGift.amountDictionary)
        }
    }

    /**
     * 初始化礼物选择viewpager
     */
    private fun initViewPager() {
        // Cleared first so a repeated call does not add duplicate tabs; only the gift tab gets the
        // preselected bean, the package tab is built with true.
        fragments.clear()
        val titles = arrayListOf("礼物", "背包")
        fragments.add(GiftDialogItemFragment.newInstance(false, mSendGiftBean))
        fragments.add(GiftDialogItemFragment.newInstance(true))
        // Both tabs report to this dialog, so picks from either end in onGiftSelected.
        for (i in fragments.indices) {
            (fragments[i] as GiftDialogItemFragment).setOnGiftItemListener(this)
        }
        val fragmentAdapter = FragmentAdapter(
            childFragmentManager, fragments, titles
        )
        mViewBinding.giftViewPager.setAdapter(fragmentAdapter)
        mViewBinding.tabLayout.setViewPager(mViewBinding.giftViewPager)
        mViewBinding.giftViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPosition = position
                // A tab with no pick gives null, which makes isBigGift false and hides the count
                // layout.
                mSendGiftBean = (fragments[position] as? GiftDialogItemFragment)?.getSendGift()
                isBigGift = mSendGiftBean?.isBigGift ?: false
                setSendViewState()
            }
        })
        mViewBinding.giftViewPager.currentItem = mPosition
    }

    /**
     * 刷新送礼物view的显示状态
     * 固定礼物可以选择让用户购买的数量，其他，立即赠送
     */
    private fun setSendViewState() {
        //大礼物没有数量的 小礼物有个数的
        if (!isBigGift) {
            //!isBigGift包裹的没有数量
            if (isPackage()) {

            } else {
            }
        }
        // Visible only for a small gift on the gift tab; a small gift on the package tab hides it.
        DensityUtils.setViewVisible(
            mViewBinding.giftCountLayout,
            !isBigGift && !isPackage() && mSendGiftBean != null
        )
    }

    /**
     * 发送礼物
     */
    fun sendGift() {
        //礼物数量
        var finalNumber= StringUtils.toNumber(mViewBinding.giftCountTv.text.toString())
        // Nothing happens without a selected gift; this local and the isBigGift below shadow the
        // fields, so changing them leaves the fields as they are.
        val mSendGiftBean = mSendGiftBean?:return
        var isBigGift = mSendGiftBean.isBigGift

        // A non-VIP user choosing a VIP gift sees the prompt and the send stops.
        if (checkVipGift(mSendGiftBean)) return

        //余额不足
        val isPackage = isPackage()
        // Package gifts skip the balance check; checkMoney returns false only when recharge is
        // disabled.
        if(!isPackage&&!checkMoney(mSendGiftBean.purchasePrice.toInt())){
            return
        }

        // Package gifts are treated as big, so a count text of "10" on the package tab still sends
        // 1 and the dialog closes.
        if(isPackage){
            isBigGift=true
        }
        if(isBigGift)
            finalNumber=1
        //缓存购买的价格，用于余额扣费
        purchasePrice=mSendGiftBean.purchasePrice.toInt()

        onGiftDialogListener?.onGiftSend(mSendGiftBean.getId(),finalNumber,isBigGift,isPackage)

        // Small gifts keep the dialog open so the user can send again.
        if (isBigGift) {
            dismiss()
        }
    }

    /**
     * 购买成功
     */
    fun paySuccess() {
        // Subtracts the cached price once, whatever the count; a balance of 500 and a price of 30
        // leave 470.
        userMoney -= purchasePrice.toDouble()
        DensityUtils.setViewText(mViewBinding.giftMoneyTv, getMoneyValue())
    }

    /**
     * 余额检测
     */
    private fun checkMoney(purchasePrice: Int): Boolean {
        // Compares one unit's price to the balance, so a price of 50 against a balance of 60
        // passes even with a count of 10.
        if (purchasePrice > userMoney) {
            if (!AppConfig.isRechargeEnabled()) {
                val buttons = arrayListOf(
                    DialogButBean("取消", R.color.colorPrimaryDark)
                )
                CommonDialog.builder().withContent(
                    "当前${AppUtils.getString(R.string.money)}余额不足"
                ).withButtons(buttons).toDialogFragment(object :
                    CommonDialog.OnCommonDialogListener {
                    override fun onClick(
                        dialog: CommonDialog,
                        position: Int,
                        data: DialogButBean
                    ) {
                        dismiss()
                    }
                }
                ).showDialog(childFragmentManager)
                // False stops sendGift.
                return false
            } else {
                val buttons = arrayListOf(
                    DialogButBean("立即充值", R.color.colorPrimaryDark)
                )
                CommonDialog.builder().withContent(
                    "当前${AppUtils.getString(R.string.money)}余额不足，请先充值"
                ).withButtons(buttons).toDialogFragment(object :
                    CommonDialog.OnCommonDialogListener {
                    override fun onClick(
                        dialog: CommonDialog,
                        position: Int,
                        data: DialogButBean
                    ) {
                        // The recharge button opens the pay dialog; the prompt does not wait for
                        // this click, and checkMoney still returns true below.
                        toPay()
                    }
                }
                ).showDialog(childFragmentManager)
            }
        }
        // Reached when the balance covers the price, or after the recharge prompt is shown.
        return true
    }

    /**
     * vip礼物检测
     */
    private fun checkVipGift(giftBean: SendGiftBean): Boolean {
        // Returns true to block the send only for a VIP gift and a non-VIP user; the button is
        // handled by VipGiftDialogListener.
        if (giftBean.isVip && !UserManager.isVip()) {
            val buttons = arrayListOf(
                DialogButBean("去开通", R.color.colorPrimaryDark),
            )
            CommonDialog.builder().withContent(
                "vip专属礼物需要成为vip才能赠送哦~"
            ).withButtons(buttons).toDialogFragment(VipGiftDialogListener()
            ).showDialog(childFragmentManager)
            return true
        }
        return false
    }

    /**
     * 设置用户的金贝数量
     */
    fun setMoneyData(data: BalanceBean) {
        // Replaces the local balance and also stores it in UserManager before refreshing the
        // label.
        userMoney = data.getUgoldNum().toDouble()
        UserManager.setUgoldNum(data.getUgoldNum(), false)
        DensityUtils.setViewText(mViewBinding.giftMoneyTv, getMoneyValue())
    }

    private fun getMoneyValue(): String {
        // Above 10000 the balance is shown in 万: 12345 becomes 1.2345 before StringUtils trims it;
        // 9999.9 shows as "9999".
        return if(userMoney>10000) {
            StringUtils.dropLastTwo(StringUtils.formatDouble(userMoney/10000, 4))+"万"
        } else {
            "${userMoney.toInt()}"
        }
    }

    /**
     * 选中后发送的礼物
     */
    fun getSelectedGift(): SendGiftBean? {

        // Reads the gift tab even when the package tab is showing, and gives null before
        // initViewPager fills the list.
        return (fragments.getOrNull(0) as? GiftDialogItemFragment)?.getSendGift()
    }

    /**
     * 当前选中的页
     */
    fun getPosition(): Int = mPosition

    fun setOnGiftDialogListener(onGiftDialogListener: OnGiftDialogListener?) {
        this.onGiftDialogListener = onGiftDialogListener
    }

    /**
     * 根据禮物消息，获取禮物對象
     */
    fun getGiftBean(message: ReceiveChatMessage): SendGiftBean? {
        // Searches the gift tab first, then the package tab; with an empty list it returns null.
        for (fragment in fragments) {
           val bean = (fragment as GiftDialogItemFragment).getGiftBean(message)
           if (bean != null) {
               return bean
           }
       }
       return null
    }

    /**
     * 是否是背包界面
     */
    fun isPackage(): Boolean =
        mViewBinding.giftViewPager.currentItem == TAB_PACKAGE

    // The count is 1 for big and package gifts, otherwise the parsed text of giftCountTv.
    interface OnGiftDialogListener {
        /**
         * 礼物参数
         * @param giftId 礼物id
         * @param number 礼物数量
         * @param isBigGift 是否是大礼物
         * @param isPackage 是否是背包礼物
         */
        fun onGiftSend(giftId: Long, number: Int, isBigGift: Boolean, isPackage: Boolean)
    }

    // Leaves full screen, then opens PayDialog; when that closes, this gift dialog is dismissed
    // too.
    private fun toPay() {
        LiveEventBus.get("key_live_video_full_screen", Boolean::class.java).post(false)
        PayDialog().apply {
            setCallback(object: BaseDialogFragment.DialogCallback {
                override fun onDialogShow() {

                }

                override fun onDialogDismiss() {
                    this@GiftDialogFragment.dismiss()
                }
            })
        }.show(childFragmentManager, "payDialog")
    }

    companion object {
        /** 背包项  */
        const val TAB_PACKAGE = 1

        fun newInstance(number: String, giftBean: SendGiftBean?, mPosition: Int): GiftDialogFragment {
            // The values are kept in fields, not in an arguments bundle, and initView reads them
            // when the view is built.
            val fragment = GiftDialogFragment()
            //选中的礼物数量
            fragment.number = number
            fragment.mSendGiftBean = giftBean
            fragment.mPosition = mPosition
            return fragment
        }
    }
}
