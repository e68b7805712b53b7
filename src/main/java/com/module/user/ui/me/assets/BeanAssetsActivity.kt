/*
 * Shows the user's bean balance and a list of tasks, and turns a tap on a task into either a
 * reward claim or a jump to where the task can be done. lazyInitData asks the view model for the
 * wallet and the task center. bindTaskCenter stores the rule and fills the adapter. Taps go from
 * the adapter through onItemChildClick to handleTaskClick, which calls requestTaskReward for
 * claimable tasks; that refreshes the balance and the row once the claim answers. ruleDetail is
 * the shared state: it stays null until the task center arrives.
 */
package com.module.user.ui.me.assets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.common.app.base.AppActivity
import com.common.app.data.bean.bet.RuleDetail
import com.common.app.data.bean.user.MoneyInfoBean
import com.common.app.data.bean.user.TaskBean
import com.common.app.data.bean.user.TaskCenterBean
import com.common.app.data.bean.user.TaskCode
import app.helper.ArouterNavigator
import app.helper.UserManager
import app.image.loader.dpToPx
import app.image.loader.getHidePhone
import app.image.loader.load
import com.common.base.image.loader.runDelayed
import com.common.base.image.loader.ternary
import app.base.text.StatusBarUtils
import com.dalvito.dialog.RuleDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import com.module.user.databinding.UserActivityBeanAssetsBinding
import com.module.user.ui.asset.details.AssetDetailsActivity
import com.module.user.ui.info.PersonInfoActivity
import com.module.user.ui.me.task.TaskRewardSuccessDialog
import user.ui.me.assets.BeanAssetsAdapter

class BeanAssetsActivity : AppActivity<UserActivityBeanAssetsBinding, BeanAssetsViewModel>() {
    /**
     * Set by bindTaskCenter before its empty check, so the rule dialog works even when there are
     * no tasks.
     */
    private var ruleDetail: RuleDetail? = null
    private val adapter by lazy { BeanAssetsAdapter() }
    private val ruleDialog by lazy { RuleDialog() }

    override fun isShowToolBar(): Boolean = false

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewModel(): Class<BeanAssetsViewModel> {
        return BeanAssetsViewModel::class.java
    }

    override fun getViewContentBinding(): UserActivityBeanAssetsBinding {
        return UserActivityBeanAssetsBinding.inflate(layoutInflater)
    }

    override fun showError(msg: String?) {
        super.showError(msg)

        // Besides the base error UI, the task pager is hidden so no stale list shows under the
        // error.
        mViewContentBinding.vpContent.isVisible = false
    }

    override fun lazyInitData() {
        super.lazyInitData()

        observeWallet()

        viewModel.getTaskCenter().observe(this) { bindTaskCenter(it) }
    }

    override fun initEvents() {
        super.initEvents()

        // A retry reruns the whole load, fetching both the wallet and the task center again.
        setRetryListener {
            lazyInitData()
        }

        mViewContentBinding.backView.setOnClickListener { onBackClick(it) }
        mViewContentBinding.rulePager.setOnClickListener { onRuleClick(it) }

        adapter.setOnItemChildClickListener { _, _, position ->
            onItemChildClick(position)
        }

        mViewContentBinding.detailsView.setOnClickListener { onAssetDetailsClick(it) }
    }

    override fun initViews() {
        super.initViews()

        StatusBarUtils.setStatusBarPadding(mViewContentBinding.statusViewBar)

        mViewContentBinding.contentList.adapter = adapter

        UserManager.getUser()?.run {
            mViewContentBinding.ivAvatar.load(headImage, placeholder = R.mipmap.ic_def_avatar)
            mViewContentBinding.mobile.text = mobilePhone?.getHidePhone()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRuleClick(view: View) {
        // Until the task center has loaded, tapping the rule button does nothing.
        val detail = ruleDetail ?: return

        ruleDialog.setContentHeight(dpToPx(290))
        // A null title or content is shown as an empty string rather than skipping the dialog.
        ruleDialog.setContent(detail.title ?: "", detail.content ?: "").showDialog(supportFragmentManager)
    }

    private fun onItemChildClick(position: Int) {
        val bean = adapter.getItem(position)

        // 处理任务点击事件
        handleTaskClick(bean)
    }

    /**
     * with(Bundle()) makes the bundle the receiver, which is why the extras are passed as
     * this@with.
     */
    private fun onAssetDetailsClick(view: View) = with(Bundle()) {
        putInt("page_index", 1)

        startActivity(Intent(this@BeanAssetsActivity, AssetDetailsActivity::class.java).putExtras(this@with))
        // This screen is closed after starting the details screen, so going back from details does
        // not return here.
        finish()
    }

    private fun bindTaskCenter(bean: TaskCenterBean) {
        ruleDetail = bean.rule

        // An empty task center shows the empty state and leaves the list as it was.
        if (bean.isEmpty()) return showEmpty()

        // Daily tasks come first and newcomer tasks after them, so adapter positions follow that
        // order.
        val taskList = mutableListOf<TaskBean>().apply {
            addAll(bean.everyList)
            addAll(bean.newhandList)
        }

        if (taskList.isNotEmpty()) {
            mViewContentBinding.vpContent.isVisible = true

            adapter.setList(taskList)
        } else {
            mViewContentBinding.vpContent.isVisible = false
        }
    }

    private fun requestTaskReward(bean: TaskBean) {
        showLoading()

        // On success the balance is fetched again, but the task list is not; the tapped row is
        // updated locally instead.
        viewModel.receiveReward(bean.code).observe(this) { result ->
            observeWallet()

            // A fully completed task becomes 2 and any other becomes 0, so it is no longer
            // claimable: 3 of 3 gives 2, 1 of 3 gives 0.
            bean.status = (bean.taskCompletedNum == bean.taskTotalNum).ternary(2, 0)
            adapter.notifyDataSetChanged()

            val dialog = TaskRewardSuccessDialog(result.beanNum)

            dialog.showDialog(supportFragmentManager)

            // The success dialog closes itself after 3000 ms.
            runDelayed(3000L) {
                dialog.dismiss()
            }
        }
    }

    private fun observeWallet() {
        viewModel.getMoneyInfo().observe(this) {
            showUBean(it)
        }
    }

    private fun showUBean(bean: MoneyInfoBean) {
        mViewContentBinding.beanNumber.text = bean.uBean
    }

    private fun handleTaskClick(bean: TaskBean) {
        // Only status 1 claims a reward; every other status sends the user to do the task.
        if (bean.status == 1) { // 点击领取积分
            requestTaskReward(bean)
        } else {
            when (bean.code) {
                // The three profile tasks all open PersonInfoActivity and close this screen.
                TaskCode.BIND_USER_PHONE.code -> { // 绑定手机号
                    startActivity(Intent(this@BeanAssetsActivity, PersonInfoActivity::class.java))
                    finish()
                }
                TaskCode.SET_USER_HEAD_IMAGE.code -> { // 设置头像
                    startActivity(Intent(this@BeanAssetsActivity, PersonInfoActivity::class.java))
                    finish()
                }
                TaskCode.SET_USER_NICK_NAME.code -> { // 设置昵称
                    startActivity(Intent(this@BeanAssetsActivity, PersonInfoActivity::class.java))
                    finish()
                }
                TaskCode.FIRST_REWARD.code -> { // 首次打赏
                    // The remaining branches post a tab index on key_main_switch_tab and leave
                    // this screen open; a code that matches no branch does nothing.
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(2)
                }
                TaskCode.DAILY_READ.code -> { // 阅读资讯
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(1)
                }
                TaskCode.SEND_BARRAGE.code -> { // 直播间内发送弹幕
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(0)
                }
                TaskCode.FOLLOW_ANCHOR.code -> { // 关注主播
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(0)
                }
                TaskCode.GIVE_GIFT.code -> { // 赠送礼物
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(0)
                }
                TaskCode.BUY_PLAN.code -> { // 购买方案
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(3)
                }
                TaskCode.FOLLOW_RED_PERSON.code -> { // 关注红人榜方案
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(2)
                    // A second event follows the tab switch to pick a page within that tab.
                    LiveEventBus.get<Any>("key_home_page_index_change").post(1)
                }
                TaskCode.PUBLISH_FORUM.code -> { // 发布帖子
                    // Opens the publish screen through its router path instead of posting an
                    // event.
                    ArouterNavigator.navigate("/CMS/PublishDynamicActivity")
                }
                TaskCode.SIGN_IN.code -> { // 去签到
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(4)
                    // The sign-in request is posted after the switch to tab 4, with an empty
                    // string as its payload.
                    LiveEventBus.get<Any>("key_to_sign_in").post("")
                }
                TaskCode.INVITE_FRIENDS.code -> { // 邀请好友
                    LiveEventBus.get("key_main_switch_tab", Int::class.java).post(4)
                    LiveEventBus.get<Any>("key_to_invite_friend").post("")
                }
            }
        }
    }
}
