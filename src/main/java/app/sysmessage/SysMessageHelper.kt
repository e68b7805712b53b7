/*
 * Turns incoming system-message JSON into app reactions: disposeSysMessage parses it as SysMessage
 * and then, inside a ThreadUtils.execute block, dispatches on optType. Most branches parse the
 * same raw JSON again into a more specific bean and post it on a named LiveEventBus channel for
 * other screens to consume. A few branches act directly, by showing a dialog on the top activity
 * or signing the user out. Bans, level-ups and first recharges are handled only when the message's
 * userId equals the signed-in user's id. The only state kept between messages is the cached
 * level-up dialog.
 */
package app.sysmessage

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.base.text.ActivityLauncher
import app.base.text.AppUtils
import app.base.text.JsonUtils
import app.base.text.Logger2
import app.base.text.ToastUtils
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.NoneResult
import app.image.loader.SomeResult
import app.image.loader.ThreadUtils
import app.image.loader.dp
import com.common.app.data.bean.MatchReservesEvent
import com.common.app.data.bean.NobilityMessage
import com.common.app.data.bean.SysMessage
import com.common.app.data.bean.live.FansBadge
import com.common.app.data.bean.live.FansBadgeLevelUpMsg
import com.common.app.data.bean.live.LiveAnnouncement
import com.common.app.data.bean.live.RedPacketMessage
import com.common.app.data.bean.user.LevelUpMsg
import com.common.app.ui.firstrecharge.FirstRechargeSucceedDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.chat.widget.FansBadgeLevelUpView
import com.module.user.ui.me.level.LevelUpDialog

class SysMessageHelper {

    private var TAG = SysMessageHelper::class.java.simpleName

    /**
     * 等级升级弹窗
     */
    private var mLevelUpDialog: LevelUpDialog? = null
    /**
     * Keeps one LevelUpDialog for the helper's lifetime: the first level-up message creates it and
     * later ones feed it through updateData, while JSON that fails to parse is ignored.
     */
    private fun dealLevelUpMsg(json: String) {
        val message = JsonUtils.parseJson(json, LevelUpMsg::class.java) ?: return
        if (mLevelUpDialog == null) {
            mLevelUpDialog = LevelUpDialog(message)
        } else {
            // This runs before the showing check, so a level-up that arrives while the dialog is
            // visible still hands the dialog the newest message instead of opening a second one.
            mLevelUpDialog?.updateData(message)
        }

        // 不重复显示相同的弹窗
        if (mLevelUpDialog?.isDialogShowing() == true) return

        // If the top activity is not a FragmentActivity, nothing is shown; the dialog stays
        // cached, and the next level-up message tries again.
        ActivityLauncher.topActivity().let {
            if (it is FragmentActivity) mLevelUpDialog?.showDialog(it.supportFragmentManager)
        }
    }

    /**
     * This is the entry point. Each message is logged under TAG before parsing, and the raw json
     * string is kept so that each branch can parse it again as its own bean type.
     */
    fun disposeSysMessage(json: String) {
        Logger2.errorWithTag(TAG, "收到系统消息: $json")
        val message = JsonUtils.parseJson(json, SysMessage::class.java)
        message.run {

            ThreadUtils.execute {
                // type and optType are checked independently: a type 3 message posts an empty
                // payload on the recharge income channel and still goes through the optType
                // dispatch below.
                if (type == 3) LiveEventBus.get<Any>("key_recharge_income").post("")
                // optType values without a branch here, such as 13 or 20, cause no action.
                when (optType) {
                    3 -> {
                        // 封号
                        if (UserManager.userId() == message.userId) {
                            sealNumber()
                            SomeResult<Unit>(Unit)
                        } else {
                            NoneResult
                        }
                    }
                    // Only the result of AppUtils.parseRemarkPoint on the message's remark is
                    // posted, not the whole message.
                    21 -> {
                        LiveEventBus.get<Any>("key_main_plan_point_update")
                            .post(AppUtils.parseRemarkPoint(remark))
                    }
                    10 -> {
                        // 用户等级升级
                        if (UserManager.userId() == message.userId) {
                            dealLevelUpMsg(json)
                            SomeResult<Unit>(Unit)
                        } else {
                            NoneResult
                        }
                    }
                    11 -> {
                        matchReserves(json)
                    }
                    12 -> {
                        // 红包消息
                        redPacketMessage(json)
                    }
                    // Both nobility purchase (14) and nobility upgrade (15) use one parser and one
                    // channel, so subscribers receive both kinds on the same key.
                    14, 15 -> {
                        // 贵族成功或升级
                        nobilityMessage(json)
                    }
                    16 -> {
                        // 帖子违规
                        if (UserManager.userId() == message.userId) {
                            SomeResult<Unit>(Unit)
                        } else {
                            NoneResult
                        }
                    }
                    17 -> {
                        // 用户获得粉丝勋章
                        userGetFansBadgeMessage(json)
                    }
                    18 -> {
                        // 首充
                        if (UserManager.userId() == message.userId) {
                            firstRechargeSucceed()
                            SomeResult<Unit>(Unit)
                        } else {
                            NoneResult
                        }
                    }
                    19 -> {
                        // 直播间公告
                        liveAnnouncement(json)
                    }
                }
            }
        }
    }

    /**
     * 贵族成功或升级
     */
    private fun nobilityMessage(json: String) {
        val data = JsonUtils.parseJson<NobilityMessage>(json, NobilityMessage::class.java)
        LiveEventBus.get<Any>("key_nobility_message").post(data)
    }

    /**
     * 用户获得粉丝勋章
     */
    private fun userGetFansBadgeMessage(json: String) {
        val data = JsonUtils.parseJson(json, FansBadge::class.java)
        LiveEventBus.get<Any>("key_user_get_fans_badge").post(data)
    }

    /**
     * 粉丝勋章等级提升消息
     */
    private fun fansBadgeLevelUpMessage(json: String) {
        val data = JsonUtils.parseJson(json, FansBadgeLevelUpMsg::class.java)
        val levelUpView = FansBadgeLevelUpView(AppUtils.context())
        levelUpView.setData(data)
        ToastUtils.toastView(levelUpView, 3000, Gravity.BOTTOM, 0, 154.dp)

        LiveEventBus.get<Any>("key_fans_badge_level_up_msg").post(data)
    }

    /**
     * 红包消息
     */
    private fun redPacketMessage(json: String){
        val data = JsonUtils.parseJson(json, RedPacketMessage::class.java)
        LiveEventBus.get<Any>("key_red_packet_message").post(data)
    }

    /**
     * 查看直播间赛事预约开播项
     */
    private fun matchReserves(json: String) {
        // Like the other forwarding helpers, this parses the full message JSON into its own bean
        // and posts it unchanged; here the bean carries match reservation data.
        val matchReserves = JsonUtils.parseJson(json, MatchReservesEvent::class.java)
        LiveEventBus.get<Any>("key_match_reserves_message").post(matchReserves)
    }

    /**
     * 第一次充值赠送弹窗
     */
    private fun firstRechargeSucceed(){
        // The dialog appears only when the top activity is a FragmentActivity, but the
        // first-recharge event below is posted in every case.
        ActivityLauncher.topActivity().let {
            if (it is FragmentActivity) {
                FirstRechargeSucceedDialog().showDialog(it.supportFragmentManager)
            }
        }
        LiveEventBus.get<Any>("key_first_recharge_succeed").post("")
    }

    /**
     * 直播间发布公告
     */
    private fun liveAnnouncement(json: String){
        val liveAnnouncement = JsonUtils.parseJson(json, LiveAnnouncement::class.java)
        LiveEventBus.get<Any>("key_live_send_announcement").post(liveAnnouncement)
    }

    /**
     * 处理用户已被封号
     */
    fun sealNumber() {
        // The ban notice is shown first, then stored user info is cleared, and
        // AccountService.logoutForBan runs last.
        ToastUtils.showShort("由于您存在违规行为，现已被封号，请认真遵守平台规则！")
        UserManager.clearUserInfo()
        AccountService.logoutForBan()
    }

}
