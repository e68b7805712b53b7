/*
 * Drives the signed-in user's "me" screen: the profile header, the wallet figures, the activity
 * counters, the level badge, a grid of menu shortcuts, the daily sign-in dialogs, the anchor
 * application flow and a debug-only environment switcher. Each time the page becomes visible,
 * onSupportVisible starts the MeViewModel requests. Their LiveData results are observed with the
 * fragment as lifecycle owner, written into viewBinding, and some are cached back into UserManager
 * or AppConstants. Views and listeners are wired once in initViews and initEvents. After that,
 * header clicks go through onClick and menu taps through onMenuItemClick. Both send logged-out
 * users to login instead.
 */
package com.module.user.ui.me

import android.content.Intent
import android.os.Process
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.MenuBean
import com.common.app.data.bean.live.AnchorVerifyResult
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.SignInBean
import com.common.app.data.bean.user.UserBean
import com.common.app.data.bean.user.UserCenterBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.activity.BaseVMActivity
import com.common.base.app.fragment.BaseDialogFragment
import com.common.base.app.fragment.BaseVMFragment
import com.common.base.data.CommonBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.ui.asset.pay.PayActivity
import com.module.user.ui.info.AccountActivity
import com.module.user.ui.info.InviteCodeCopySucceedDialog
import com.module.user.ui.info.PersonInfoActivity
import com.module.user.ui.live.AnchorManagementActivity
import com.module.user.ui.me.assets.BeanAssetsActivity
import com.module.user.ui.me.level.MyLevelActivity
import com.module.user.ui.me.sign.SignInRewardDialog
import com.module.user.ui.me.sign.UserSignInDialog
import com.module.user.ui.message.SystemMessageActivity
import com.module.user.ui.phone.BindPhoneActivity
import com.module.user.ui.settings.NotificationSettingsActivity
import com.module.user.ui.vip.VipOpenActivity
import app.api.ApiUrls
import app.base.text.AppUtils
import app.base.text.EnvManager
import app.base.text.EnvType
import app.base.text.FontUtil
import app.base.text.GridLayoutFactory
import app.base.text.Logger2
import app.base.text.SpUtils
import app.base.text.StatusBarUtils
import app.helper.AccountService
import app.config2.AppConfig
import app.helper.ArouterNavigator
import app.helper.UmengAgentHelper
import app.helper.UserManager
import app.image.loader.ThreadUtils
import app.image.loader.loadImage
import app.image.loader.setTextView
import app.image.loader.startActivity
import app.utils.AppConstants
import app.utils.DateUtils
import app.core.common.utils.analytics.AnalyticsEvent
import app.utils.analytics.AnalyticsTracker
import ui.popup.PopupShower
import app.popup.RecyclerPopupWindow
import user.view.adapter.MeMenuAdapter
import user.view.binding.FragmentMeBinding

/**
 * Registered with ARouter under this path and acting as the single View.OnClickListener for every
 * header view that initEvents wires up; onClick tells the views apart by reference identity.
 */
@Route(path = "/USER/MeFragment")
class MeFragment : BaseVMFragment<FragmentMeBinding, MeViewModel>(), View.OnClickListener {

    /**
     * Holds at most one sign-in dialog at a time; the dismiss callback resets it to null so the
     * next sign-in state builds a fresh dialog, while a still-live instance is reused and only
     * re-shown if it is not already showing.
     */
    private var signInDialog: UserSignInDialog? = null

    /**
     * Environment picker popup, replaced by a new instance on every showDevelopPopupWindow call.
     */
    private var popList: RecyclerPopupWindow<String>? = null

    /**
     * Status -1 shows a dialog with the next date the user may apply, 2 opens anchor management,
     * and any other status opens the verify page, where only status 1 sets isVerifying to true.
     */
    private fun onAnchorVerifyResult(it: AnchorVerifyResult) {
        when (it.status) {
            -1 -> {
                val dialog = CommonDialog()
                    .setTitle("")
                    .setContent(String.format("下一次可申请为主播时间\n%s", it.applyDateNext))
                    .setButtons(arrayListOf(DialogButBean("", R.color.colorPrimaryDark)))
                dialog.showDialog(childFragmentManager)
            }

            2 -> {
                requireActivity().startActivity<AnchorManagementActivity>()
                // Only the in-memory bean in AppConstants is changed here; nothing is written to
                // SpUtils on this path, unlike the expert id in onUserCenterResult.
                AppConstants.getInstance().userBean?.identityType = 1
                updateLevelView()
            }

            else -> navigateToAnchorVerify(it.status)
        }
    }

    /**
     * Example: status 0 passes isVerifying=false and status 1 passes true; startLiveOrApply's
     * fallback always passes 0.
     */
    private fun navigateToAnchorVerify(status: Int) {
        ArouterNavigator.build("/USER/AnchorVerifyActivity")
            .withBoolean("isVerifying", status == 1)
            .navigation()
    }

    /**
     * Reads the user from UserManager on every call. With no user the border becomes INVISIBLE,
     * which keeps its layout space, while levelView becomes GONE, which collapses it. The level is
     * pushed into both views either way.
     */
    private fun updateLevelView() {
        val user = UserManager.getUserBean()
        if (user == null) {
            viewBinding.levelBorder.visibility = View.INVISIBLE
            viewBinding.levelView.visibility = View.GONE
        } else {
            viewBinding.levelBorder.visibility = View.VISIBLE
            viewBinding.levelBorder.setLevel(user.userLevel)
            viewBinding.levelView.visibility = View.GONE
            viewBinding.levelView.setLevel(user.userLevel)
        }
    }

    /**
     * Passes the currently cached bean together with the freshly fetched one to saveUser, then
     * redraws the level badge from whatever UserManager returns afterwards.
     */
    private fun updateUser(bean: UserBean) {
        UserManager.saveUser(UserManager.getUserBean(), bean)
        updateLevelView()
    }

    /**
     * isCreate true means a user-triggered request (click or the key_to_sign_in event) and is
     * gated by canShowSignIn; false is the automatic check from onSupportVisible. An isOpen()
     * value of -1 shows a dialog whose clicks go to onSignInClick. Any other value shows the
     * dialog only for user-triggered calls, with the dismiss handler. Example: an automatic call
     * whose stored timestamp is from today returns before any dialog; one stored yesterday shows
     * it and overwrites the timestamp.
     */
    private fun onSignInState(isCreate: Boolean, bean: SignInBean) {
        if (isCreate) {
            if (!UserManager.canShowSignIn()) {
                return
            }
        }
        val isOpen = bean.isOpen()
        // Runs before the once-per-day check, so the label refreshes even when the dialog is
        // skipped.
        updateLoginText(isOpen == 1)
        if (!isCreate) {
            // The user id is appended to the key so that each account on the device has its own
            // once-a-day throttle.
            val key = "key_last_time_show_sign_in_dialog" + UserManager.getUserId()
            val lastTime = SpUtils.getInstance().getLong(key, 0)
            if (DateUtils.isToday(lastTime)) {
                return
            }
        }
        if (bean.isOpen() == -1) {
            // When an instance already exists it is reused, so lastIndex and chests from this bean
            // only take effect when a new dialog is constructed.
            if (signInDialog == null) {
                signInDialog = UserSignInDialog(
                    bean.lastIndex,
                    false,
                    bean.chests,
                ) { mView: View -> onSignInClick(mView) }
            }
            // Guards against a second show when the state arrives twice, for example from a
            // visibility change and a sign-in event close together.
            if (signInDialog?.isDialogShowing() == true) {
                return
            }
            signInDialog?.setCallback(object : BaseDialogFragment.DialogCallback {
                override fun onDialogDismiss() {
                    signInDialog = null
                }

                override fun onDialogShow() {}
            })
            signInDialog?.showDialog(childFragmentManager)
            // The timestamp is written only on this -1 path, after showing; the other branch never
            // updates it, so it never affects the daily throttle.
            SpUtils.getInstance().putLong(
                "key_last_time_show_sign_in_dialog" + UserManager.getUserId(),
                System.currentTimeMillis(),
            )
        } else {
            // For any state other than -1, a dialog appears only when the user asked for it;
            // automatic checks just refresh the label.
            if (isCreate) {
                if (signInDialog == null) {
                    signInDialog = UserSignInDialog(
                        bean.lastIndex,
                        true,
                        bean.chests,
                    ) { mView: View -> onSignInDialogDismiss(mView) }
                }
                if (signInDialog?.isDialogShowing() == true) {
                    return
                }
                signInDialog?.setCallback(object : BaseDialogFragment.DialogCallback {
                    override fun onDialogDismiss() {
                        signInDialog = null
                    }

                    override fun onDialogShow() {}
                })
                signInDialog?.showDialog(childFragmentManager)
            }
        }
    }

    private fun onSignInDialogDismiss(view: View) {}

    /**
     * Signing in requires a bound phone number; a null or empty number opens BindPhoneActivity
     * instead. Otherwise each click issues a new getSignInRewards request and observes its
     * LiveData.
     */
    private fun onSignInClick(view: View) {
        val phone = UserManager.getUserBean()?.mobilePhone
        if (phone.isNullOrEmpty()) {
            requireActivity().startActivity<BindPhoneActivity>()
        } else {
            viewModel
                .getSignInRewards()
                .observe(this) { list: List<Any?> ->
                    onSignInRewardList(list)
                }
        }
    }

    /**
     * After a reward arrives, this reloads the wallet figures and closes the sign-in dialog, which
     * through its callback clears signInDialog. It then shows the reward list in a separate
     * dialog.
     */
    private fun onSignInRewardList(
        reward: List<Any?>,
    ) {
        getWalletData()
        updateLoginText(true)
        signInDialog?.dismiss()
        val dialog = SignInRewardDialog(reward)
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Builds eight entries in a fixed order; with the four-column grid from initViews they fill
     * two rows. Each MenuBean carries an icon, a title and a click block that only onMenuItemClick
     * runs, and only for logged-in users. The blocks capture the given activity, so the list is
     * rebuilt on every onSupportVisible.
     */
    private fun getMeFragmentMenus(activity: FragmentActivity): List<MenuBean> {
        val data = ArrayList<MenuBean>()

        data.add(
            MenuBean(
                R.drawable.user_menu_ic_predict,
                "",
                {
                    AccountService.openList(
                        "",
                        1,
                        true,
                        true,
                    )
                },
            ),
        )
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_buy,
                "",
                { ArouterNavigator.navigate("/NUGGETS/BuyPlanActivity") },
            ),
        )

        // The user bean is captured when the list is built, not when the item is clicked; the
        // rebuild in onSupportVisible keeps it current after account changes.
        val userBean = UserManager.getUserBean()
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_live,
                "",
                {
                    val userId = userBean?.uid
                    AccountService.openWebPage("${ApiUrls.requestExpertUrl}?uid=$userId")
                },
            ),
        )
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_collect,
                "",
                {
                    AccountService.openList(
                        "",
                        2,
                        true,
                        true,
                    )
                },
            ),
        )
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_notifaction,
                "",
                {
                    val intent = Intent()
                    intent.setClass(
                        activity,
                        NotificationSettingsActivity::class.java,
                    )
                    activity.startActivity(intent)
                },
            ),
        )
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_feedback,
                "",
                {
                    AccountService.openFeedback(null)
                },
            ),
        )
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_phone,
                "",
                {
                    val intent = Intent(activity, BindPhoneActivity::class.java)
                    activity.startActivity(intent)
                },
            ),
        )
        // Reads the user when clicked; with no user nothing opens, and a null invite code is shown
        // as an empty string.
        data.add(
            MenuBean(
                R.drawable.user_menu_ic_invite,
                "",
                {
                    val bean = UserManager.getUserBean()
                    if (bean != null) {
                        val dialog = InviteCodeCopySucceedDialog(
                            { v -> onInviteCopyClick(v) },
                            bean.inviteCode ?: "",
                        )
                        dialog.showDialog(activity.supportFragmentManager)
                    }
                },
            ),
        )
        return data
    }

    /**
     * Levels 1 to 5 each get their own drawable; every other value, including 0, negatives and
     * anything above 5, falls back to the generic nobility icon. Example: 6 returns
     * user_ic_nobility.
     */
    private fun getNobilityIcon(level: Int): Int {
        val logo = when (level) {
            5 -> R.drawable.user_ic_nobility_logo_5
            4 -> R.drawable.user_ic_nobility_logo_4
            3 -> R.drawable.user_ic_nobility_logo_3
            2 -> R.drawable.user_ic_nobility_logo_2
            1 -> R.drawable.user_ic_nobility_logo_1
            else -> R.drawable.user_ic_nobility
        }
        return logo
    }

    /**
     * Does nothing for logged-out users; otherwise fetches the profile and hands the result to
     * onUserInfoResult.
     */
    private fun getUserInfo() {
        if (!UserManager.isLogin()) {
            return
        }
        viewModel
            .fetchUserInfo()
            .observe(this) { result ->
                onUserInfoResult(result)
            }
    }

    /**
     * Failed responses are ignored. On success the payload is cast to UserBean, so a payload of
     * another type would throw ClassCastException.
     */
    private fun onUserInfoResult(bean: CommonBean<*>) {
        if (bean.isSuccess) {
            val user = bean.data as UserBean
            updateUser(user)
        }
    }

    private fun getWalletData() {
        viewModel
            .getWalletInfo()
            .observe(this) { result ->
                onWalletData(result)
            }
    }

    /**
     * Caches the wallet in UserManager and shows the three figures as received, without
     * formatting.
     */
    private fun onWalletData(bean: MoneyInfoBean) {
        Logger2.error("===>$bean")
        UserManager.setMoneyInfo(bean)
        viewBinding.tvGoldValue.text = bean.money
        viewBinding.tvBeanValue.text = bean.uBean
        viewBinding.tvCouponValue.text = bean.couponCount
    }

    /**
     * Requires a live host activity; the dialog goes on the activity's fragment manager rather
     * than the child one, so its lifetime does not depend on this fragment's own fragment manager.
     */
    private fun onInviteFriendEvent(it: Any?) {
        val activity = mActivity ?: return
        val bean = UserManager.getUserBean()
        if (bean != null) {
            val dialog = InviteCodeCopySucceedDialog(
                { view ->
                    onInviteCopyClick(view)
                },
                bean.inviteCode ?: "",
            )
            dialog.showDialog(activity.supportFragmentManager)
        }
    }

    private fun onInviteCopyClick(view: View) {}

    /**
     * Ignored while the page is hidden; when the page becomes visible again, initUserData reloads
     * the wallet for a logged-in user anyway.
     */
    private fun onRechargeIncomeEvent(it: Any?) {
        if (isSupportVisible()) {
            getWalletData()
        }
    }

    /**
     * Reloads the profile and the counters. Only a Boolean false payload also resets the sign-in
     * label; true or a non-Boolean payload skips that step.
     */
    private fun onLoginSuccessEvent(it: Any?) {
        getUserInfo()
        refreshCounts()
        if (it is Boolean) {
            if (!it) {
                updateLoginText(false)
            }
        }
    }

    /**
     * Same user-center request that onSupportVisible makes, reused here after login.
     */
    private fun refreshCounts() {
        viewModel.getUserCenter().observe(this, this::onUserCenterResult)
    }

    /**
     * The event is treated as user-initiated, so the sign-in dialog may appear regardless of the
     * daily throttle.
     */
    private fun onToSignInEvent(it: Any?) {
        initSignState(true)
    }

    /**
     * Resets the sign-in label text and sets its colour to white.
     */
    private fun updateLoginText(isOpen: Boolean) {
        setTextView(viewBinding.meSignTv, "")
        viewBinding.meSignTv.setTextColor(AppUtils.getColor(R.color.white))
    }

    /**
     * With a cached user, this fills the header from the cache and requests the wallet. Without
     * one, it resets the name, wallet and all five counters to placeholders so an earlier
     * account's values do not stay on screen. Both branches end by redrawing the level badge.
     */
    private fun initUserData() {
        val userBean = UserManager.getUserBean()
        if (userBean != null) {
            viewBinding.userAvatarIv.loadImage(
                userBean.headImage,
                R.mipmap.ic_def_avatar,
            )
            viewBinding.userNickNameTv.text = userBean.userNickname
            viewBinding.meRegDayTv.text = String.format(
                AppUtils.getString(R.string.user_me_red_day),
                userBean.registerDay.toString(),
            )
            getWalletData()
            viewBinding.vipCardView.isVip(false).setMoreText("")
        } else {
            viewBinding.userAvatarIv.loadImage("", R.mipmap.ic_def_avatar)
            viewBinding.userNickNameTv.text = ""
            viewBinding.meRegDayTv.text = "登录后获得更多精彩内容"
            viewBinding.tvGoldValue.text = "0"
            viewBinding.tvBeanValue.text = "0"
            viewBinding.tvCouponValue.text = "0"

            // 清空用户数据
            viewBinding.tvFans.text = "0"
            viewBinding.tvPredict.text = "0"
            viewBinding.tvFollow.text = "0"
            viewBinding.tvMessages.text = "0"
            viewBinding.tvShield.text = "0"

            viewBinding.vipCardView.isVip(false).setMoreText("")
        }
        updateLevelView()
    }

    /**
     * Logged-out taps go to login. getItemOrNull returns null for an out-of-range position, and
     * the is-check then skips the click along with any non-MenuBean item.
     */
    private fun onMenuItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        if (UserManager.isLogin()) {
            val item = adapter.getItemOrNull(position)
            if (item is MenuBean) {
                item.clickBlock.invoke()
            }
        } else {
            AccountService.toLogin()
        }
    }

    /**
     * Created on first access, which is in initViews, and kept for the fragment's lifetime;
     * onSupportVisible replaces its list.
     */
    private val menuAdapterDelegate: MeMenuAdapter by lazy {
        MeMenuAdapter()
    }

    /**
     * Server values overwrite the header name and avatar. When expert info is present and a cached
     * user exists, the expert id is stored on that bean and persisted under the USER_BEAN key. The
     * five counters are then shown as received.
     */
    private fun onUserCenterResult(bean: UserCenterBean) {
        setTextView(viewBinding.userNickNameTv, bean.nickname.toString())
        viewBinding.userAvatarIv.loadImage(bean.headImg, R.mipmap.ic_def_avatar)
        // 更新本地缓存的专家ID
        bean.expertInfo?.let { expertInfo ->
            val userBean = AppConstants.getInstance().userBean
            if (userBean != null) {
                userBean.expertId = expertInfo.id
                SpUtils.getInstance().putParcelable("USER_BEAN", userBean)
            }
        }

        viewBinding.tvFans.text = bean.fansNum
        viewBinding.tvPredict.text = bean.reservesNum
        viewBinding.tvFollow.text = bean.totalAttention
        viewBinding.tvMessages.text = bean.messageNum
        viewBinding.tvShield.text = bean.hideNum
    }

    /**
     * Blocks the calling thread for one second, then relaunches the app through its own launch
     * intent with CLEAR_TOP and kills the current process. The new process is what picks up the
     * environment set just before, matching the dialog's restart warning.
     */
    private fun restartApplication() {
        try {
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            Log.e(BaseVMActivity.TAG, "error : $e")
        }
        val intent =
            mActivity?.packageManager?.getLaunchIntentForPackage(
                mActivity?.packageName!!,
            )
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    /**
     * Only a button at position above 0 acts; position 0 just closes the dialog. envIndex 0, 1 and
     * 2 select RELEASE, TEST and DEV; any other value leaves the environment unchanged but still
     * logs out and restarts. The 200 ms delay runs the logout broadcast and then the restart.
     */
    private fun showSwitchEnvDialog(envIndex: Int) {
        val dialog =
            CommonDialog.newInstance()
                .setTitle("")
                .setContent("切换环境APP重启才会生效,是否继续？")
                .setListener(
                    object : CommonDialog.OnCommonDialogListener {
                        override fun onCommonDialogClick(
                            dialog: CommonDialog,
                            position: Int,
                            data: DialogButBean,
                        ) {
                            if (position > 0) {
                                when (envIndex) {
                                    0 -> EnvManager.setEnv(EnvType.RELEASE)
                                    1 -> EnvManager.setEnv(EnvType.TEST)
                                    2 -> EnvManager.setEnv(EnvType.DEV)
                                }
                                ThreadUtils.runDelayed(200L) {
                                    LiveEventBus.get<Any>("key_logout_app").post(true)
                                    restartApplication()
                                }
                            }
                        }
                    },
                )
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Does nothing without a cached user. Anchors go straight to management; other users trigger a
     * verification request, whose lambda, called at a time decided by the view model, opens the
     * verify page with status 0. The observed result goes to onAnchorVerifyResult.
     */
    private fun startLiveOrApply() {
        val userBean = UserManager.getUserBean()
        if (userBean == null) return
        if (userBean.isAnchor) {
            requireActivity().startActivity<AnchorManagementActivity>()
        } else {
            viewModel.getAnchorVerify {
                navigateToAnchorVerify(0)
            }.observe(this, this::onAnchorVerifyResult)
        }
    }

    /**
     * Every header view shares this fragment as its listener, and the four LiveEventBus observers
     * are bound to the fragment's lifecycle so they stop with it. The VIP card block is shown only
     * when the config enables VIP.
     */
    override fun initEvents() {
        super.initEvents()

        viewBinding.llFollow.setOnClickListener(this)
        viewBinding.llFans.setOnClickListener(this)
        viewBinding.llMessages.setOnClickListener(this)
        viewBinding.llPredict.setOnClickListener(this)
        viewBinding.llShield.setOnClickListener(this)
        viewBinding.ivSettings.setOnClickListener(this)
        viewBinding.userAvatarIv.setOnClickListener(this)
        viewBinding.userNickNameTv.setOnClickListener(this)
        viewBinding.vgBean.setOnClickListener(this)
        viewBinding.levelView.setOnClickListener(this)
        viewBinding.vgGold.setOnClickListener(this)
        viewBinding.signLayout.setOnClickListener(this)
        viewBinding.vipCardView.setOnClickListener(this)
        viewBinding.tvRecharge.setOnClickListener(this)
        viewBinding.vgCoupon.setOnClickListener(this)
        viewBinding.userSetting.setOnClickListener(this)

        viewBinding.tvGoldTitle.text = ""

        if (AppConfig.isVipEnabled()) {
            viewBinding.vipCardInfo.visibility = View.VISIBLE
        } else {
            viewBinding.vipCardInfo.visibility = View.GONE
        }

        LiveEventBus.get<Any>("key_user_login_success").observe(this, this::onLoginSuccessEvent)
        LiveEventBus.get<Any>("key_to_sign_in").observe(this, this::onToSignInEvent)
        LiveEventBus.get<Any>("key_to_invite_friend").observe(this, this::onInviteFriendEvent)
        LiveEventBus.get<Any>("key_recharge_income").observe(this, this::onRechargeIncomeEvent)
    }

    /**
     * The settings entry that opens the environment picker is visible only in debug environments.
     * The counters use the DIN typeface, and the menu grid has four columns backed by the lazy
     * adapter.
     */
    override fun initViews() {
        super.initViews()
        StatusBarUtils.getInstance().setStatusBarPadding(viewBinding.statusView)
        viewBinding.userSetting.visibility =
            if (EnvManager.isDebugEnv()) View.VISIBLE else View.GONE
        viewBinding.tvFollow.typeface = FontUtil.getDinTypeface()
        viewBinding.tvFans.typeface = FontUtil.getDinTypeface()
        viewBinding.tvMessages.typeface = FontUtil.getDinTypeface()
        viewBinding.tvPredict.typeface = FontUtil.getDinTypeface()
        viewBinding.tvShield.typeface = FontUtil.getDinTypeface()
        viewBinding.rvMenu.run {
            layoutManager = GridLayoutFactory.createGridLayoutManager(
                context,
                4,
            )
            adapter = menuAdapterDelegate
        }
        menuAdapterDelegate.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(adapter, view, position)
        }
    }

    /**
     * Each time the page becomes visible, this fetches the counters for logged-in users and runs
     * the automatic sign-in check. It then shows cached user data, requests fresh profile data and
     * starts page analytics, which onSupportInvisible ends. Finally it rebuilds the menu with the
     * current activity.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (UserManager.isLogin()) {
            viewModel.getUserCenter().observe(this, this::onUserCenterResult)
        }
        UmengAgentHelper.onEvent("")
        initSignState(false)
        initUserData()
        getUserInfo()
        AnalyticsTracker.onPageStart(AnalyticsEvent.EVENT_ME_INDEX)
        mActivity?.let {
            menuAdapterDelegate.setList(getMeFragmentMenus(it))
        }
    }

    /**
     * Inflates the screen layout with the fragment's own layoutInflater.
     */
    override fun getViewBinding(): FragmentMeBinding {
        return FragmentMeBinding.inflate(layoutInflater)
    }

    /**
     * The debug settings view is handled before the login check, so the environment picker works
     * while logged out; every other view requires login. Gold, recharge and the VIP card also need
     * VIP enabled in the config, and an unmatched view does nothing.
     */
    override fun onClick(view: View?) {
        if (view === viewBinding.userSetting) {
            showDevelopPopupWindow()
            return
        }
        if (UserManager.isLogin()) {
            if (view === viewBinding.llPredict) {
                ArouterNavigator.navigate("/LIVE/ReservesActivity")
            } else if (view === viewBinding.llShield) {
                AccountService.openShield(UserManager.getUserId())
            } else if (view === viewBinding.llMessages) {
                requireActivity().startActivity<SystemMessageActivity>()
            } else if (view === viewBinding.llFans) {
                AccountService.openFollowList(
                    3,
                    UserManager.getUserId(),
                )
            } else if (view === viewBinding.llFollow) {
                AccountService.openFollowList(
                    0,
                    UserManager.getUserId(),
                )
            } else if (view === viewBinding.ivSettings) {
                requireActivity().startActivity<PersonInfoActivity>()
            } else if (view === viewBinding.userNickNameTv) {
                requireActivity().startActivity<AccountActivity>()
            } else if (view === viewBinding.vgBean) {
                requireActivity().startActivity<BeanAssetsActivity>()
            } else if (view === viewBinding.userAvatarIv) {
                AccountService.openProfile(UserManager.getUserId())
            } else if (view === viewBinding.levelView) {
                requireActivity().startActivity<MyLevelActivity>()
            } else if (view === viewBinding.vgGold || view === viewBinding.tvRecharge) {
                if (AppConfig.isVipEnabled()) {
                    requireActivity().startActivity<PayActivity>()
                }
            } else if (view === viewBinding.signLayout) {
                initSignState(true)
            } else if (view === viewBinding.vipCardView) {
                if (AppConfig.isVipEnabled()) {
                    requireActivity().startActivity<VipOpenActivity>()
                }
            } else if (view === viewBinding.vgCoupon) {
                AccountService.openCoupon()
            }
        } else {
            AccountService.toLogin()
        }
    }

    /**
     * Closes the analytics page session that onSupportVisible opened.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        AnalyticsTracker.onPageEnd(AnalyticsEvent.EVENT_ME_INDEX)
    }

    override fun onDestroyView2() {
    }

    /**
     * Builds a new three-entry popup each time and preselects getEnvIndex() minus one. A selection
     * passes its position to showSwitchEnvDialog as the environment index and closes the popup.
     */
    fun showDevelopPopupWindow() {
        val data = ArrayList<String>()
        data.add("")
        data.add("")
        data.add("")
        popList =
            RecyclerPopupWindow(
                mActivity,
                data,
                AppUtils.getColor(R.color.color_080808),
            )
        popList?.setSelectedColor(AppUtils.getColor(R.color.colorPrimaryDark))
        popList?.setSelectedIndex(EnvManager.getEnvIndex() - 1)
        popList?.setOnSelectedListener { position ->
            showSwitchEnvDialog(position)
            popList?.dismiss()
        }
        popList?.let { PopupShower.show(it, mActivity) }
    }

    /**
     * @param isCreate 是否由用户主动触发
     */
    private fun initSignState(isCreate: Boolean) {
        // Logged-out users get no sign-in request. Each call observes a fresh getSignInState
        // result and forwards it with the isCreate flag unchanged.
        if (!UserManager.isLogin()) {
            return
        }
        viewModel
            .getSignInState()
            .observe(this) { result ->
                onSignInState(isCreate, result)
            }
    }

    /**
     * The base class uses this class to obtain the MeViewModel instance behind viewModel.
     */
    override fun getViewModel(): Class<MeViewModel> {
        return MeViewModel::class.java
    }
}
