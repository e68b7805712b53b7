/*
 * Drives a football score settings screen where each row toggles one preference held in
 * FootBallSettings, and most toggles are also passed to the view model. Every toggle handler
 * follows the same path: read the current stored value, send its opposite to the view model where
 * one is called, write it back to FootBallSettings, then repaint that row's switch icon. A
 * do-not-disturb flag gates most notification-related handlers through catBallModeIntercept. While
 * the flag is on, disableOtherSwitch shows those switches as off without changing their stored
 * values. updateSwitch repaints every row from storage, and onResume runs it first so the
 * do-not-disturb override can be applied on top.
 */
package com.module.user.ui.info

import android.util.Log
import android.view.View
import app.base.text.ToastUtils
import app.popup.RecyclerPopupWindow
import app.base.common.widget.popup.showPopup
import app.match.util.MediaPlayerUtil
import app.widget.setSwitchIcon
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.FootBallSettings
import com.common.app.dialog.CommonDialog
import com.common.base.app.activity.BaseVMActivity
import com.module.user.R
import com.module.user.databinding.UserActivityFootSettingsBinding

/**
 * Registered with ARouter under this path, so other modules open the screen by route string rather
 * than by class reference.
 */
@Route(path = "/USER/FootSettingsActivity")
class FootSettingsActivity : BaseVMActivity<UserActivityFootSettingsBinding, FootSettingsViewModel>() {


    /**
     * The base activity calls this to get the binding that every handler below reaches through
     * mViewContentBinding.
     */
    override fun getViewContentBinding(): UserActivityFootSettingsBinding {
        return UserActivityFootSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Wires each row to its handler; the View argument passed along is never read by any handler.
     */
    override fun initEvents() {
        super.initEvents()

        // The do-not-disturb row has its own handler because turning it on needs confirmation and
        // affects the other switches.
        mViewContentBinding.llCatBall.setOnClickListener { onCatBallClick(it) }

        mViewContentBinding.llShowGoalBall.setOnClickListener { onGoalBallClick(it) }
        mViewContentBinding.llShowRedYellow.setOnClickListener { onRedYellowClick(it) }
        mViewContentBinding.llShowPreMatchRanking.setOnClickListener { onRankClick(it) }
        mViewContentBinding.llShowTimeline.setOnClickListener { onTimelineClick(it) }

        // The two scope rows act as a radio pair: each click stores its choice and repaints both
        // rows.
        mViewContentBinding.vgFanweiAll.setOnClickListener { onScopeAllClick(it) }
        mViewContentBinding.vgFanweiAttention.setOnClickListener { onScopeAttentionClick(it) }

        mViewContentBinding.llGoalSound.setOnClickListener { onAudioIndexClick(it) }
        mViewContentBinding.llGoalVibration.setOnClickListener { onGoalVibrationClick(it) }
        mViewContentBinding.llRedSound.setOnClickListener { onRedSoundClick(it) }
        mViewContentBinding.llRedVibration.setOnClickListener { onRedVibrationClick(it) }

        mViewContentBinding.llOtherEventYellow.setOnClickListener { onYellowEventClick(it) }
        mViewContentBinding.llOtherEventCorner.setOnClickListener { onCornerEventClick(it) }
        mViewContentBinding.llNotice.setOnClickListener { onNotificationClick(it) }
        mViewContentBinding.llAttentionNotice.setOnClickListener { onFollowEventClick(it) }

        mViewContentBinding.llNoticeAnchor.setOnClickListener { onAnchorNoticeClick(it) }
        mViewContentBinding.llNoticeRedYellow.setOnClickListener { onScheduleCardNoticeClick(it) }
        mViewContentBinding.llNoticeGoal.setOnClickListener { onScheduleGoalNoticeClick(it) }

    }

    /**
     * Turning the mode off takes effect at once, but turning it on waits for the dialog. Turning
     * it off calls updateSwitch because disableOtherSwitch only painted the other icons as off;
     * their stored values were never changed, so repainting from storage brings back what the user
     * had before.
     */
    private fun onCatBallClick(view: View) {
        if (FootBallSettings.isCatBall()) {
            FootBallSettings.closeCatBall()
            mViewContentBinding.ivShowCatBall.setSwitchIcon(false)
            updateSwitch()
        } else {
            // The dialog text promises a two-hour window. Here only the start time is stored, and
            // nothing in this class ends the mode by itself.
            val dialog = CommonDialog()
                .setTitle("确定开启免打扰模式？")
                .setContent(
                    "开启后2小时内，不会收到所有与比分相关的消息，" +
                            "2小时后自动关闭。\n您也可以手动关闭此模式"
                )
                .setButtons(
                    listOf(
                        DialogButBean("取消", R.color.color_999999),
                        DialogButBean("开启免打扰", R.color.color_DB9743)
                    )
                )

            val dialogFragment = dialog.setOnButtonClickListener(object :
                CommonDialog.OnCommonDialogListener {
                override fun onButtonClick(
                    dialog: CommonDialog,
                    index: Int,
                    data: DialogButBean
                ) {
                    // Index 1 is the second button in the list above, the confirm button. Index 0,
                    // cancel, falls through and nothing changes, so the switch stays off.
                    if (index == 1) {
                        // The stored value is the current wall-clock time in milliseconds,
                        // recorded as the moment the mode started.
                        FootBallSettings.openCatBall(System.currentTimeMillis())
                        mViewContentBinding.ivShowCatBall.setSwitchIcon(true)
                        // Only icons are changed here, so the user's earlier choices survive to be
                        // restored when the mode is turned off.
                        disableOtherSwitch()
                    }
                }
            })
            dialogFragment.showDialog(supportFragmentManager)
        }
    }

    /**
     * Unlike most toggles, this one writes only to FootBallSettings and does not pass through
     * catBallModeIntercept, so it can change while do-not-disturb is on.
     */
    private fun onGoalBallClick(view: View) {
        if (FootBallSettings.isShowGoalBall()) {
            FootBallSettings.showGoalBall(false)
            mViewContentBinding.ivShowGoalBall.setSwitchIcon(false)
        } else {
            FootBallSettings.showGoalBall(true)
            mViewContentBinding.ivShowGoalBall.setSwitchIcon(true)
        }
    }

    /**
     * The guard must come first: while do-not-disturb is on it shows a toast and returns before
     * the stored value or the icon can change.
     */
    private fun onGoalVibrationClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        // The view model is updated before the local store, and both get the same new value.
        // Example: stored true gives setGoalVibration(false), showGoalVibration(false) and an off
        // icon.
        if (FootBallSettings.isShowGoalVibration()) {
            viewModel.setGoalVibration(false)
            FootBallSettings.showGoalVibration(false)
            mViewContentBinding.ivGoalVibration.setSwitchIcon(false)
        } else {
            viewModel.setGoalVibration(true)
            FootBallSettings.showGoalVibration(true)
            mViewContentBinding.ivGoalVibration.setSwitchIcon(true)
        }
    }

    private fun onRedSoundClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowRedSound()) {
            viewModel.setRedSound(false)
            FootBallSettings.showRedSound(false)
            mViewContentBinding.ivRedSound.setSwitchIcon(false)
        } else {
            viewModel.setRedSound(true)
            FootBallSettings.showRedSound(true)
            mViewContentBinding.ivRedSound.setSwitchIcon(true)
        }
    }

    private fun onRedVibrationClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowRedVibration()) {
            viewModel.setRedVibration(false)
            FootBallSettings.showRedVibration(false)
            mViewContentBinding.ivRedVibration.setSwitchIcon(false)
        } else {
            viewModel.setRedVibration(true)
            FootBallSettings.showRedVibration(true)
            mViewContentBinding.ivRedVibration.setSwitchIcon(true)
        }
    }

    private fun onYellowEventClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowYellowEvent()) {
            viewModel.setYellowEvent(false)
            FootBallSettings.showYellowEvent(false)
            mViewContentBinding.ivOtherEventYellow.setSwitchIcon(false)
        } else {
            viewModel.setYellowEvent(true)
            FootBallSettings.showYellowEvent(true)
            mViewContentBinding.ivOtherEventYellow.setSwitchIcon(true)
        }
    }

    private fun onCornerEventClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowCornerEvent()) {
            viewModel.setCornerEvent(false)
            FootBallSettings.showCornerEvent(false)
            mViewContentBinding.ivOtherEventCorner.setSwitchIcon(false)
        } else {
            viewModel.setCornerEvent(true)
            FootBallSettings.showCornerEvent(true)
            mViewContentBinding.ivOtherEventCorner.setSwitchIcon(true)
        }
    }

    /**
     * This is one of the nine switches that disableOtherSwitch forces off, so it sits behind the
     * same guard.
     */
    private fun onNotificationClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowNotification()) {
            viewModel.setNotification(false)
            FootBallSettings.showNotification(false)
            mViewContentBinding.ivNotice.setSwitchIcon(false)
        } else {
            viewModel.setNotification(true)
            FootBallSettings.showNotification(true)
            mViewContentBinding.ivNotice.setSwitchIcon(true)
        }
    }

    /**
     * The guard runs before the toast, so while do-not-disturb is on only the do-not-disturb hint
     * appears.
     */
    private fun onFollowEventClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        ToastUtils.showShort("点击了关注比赛事件推送")
    }

    private fun onAnchorNoticeClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isAnchorStartNotice()) {
            viewModel.setAnchorStartNotice(false)
            FootBallSettings.showAnchorStartNotice(false)
            mViewContentBinding.ivNoticeAnchor.setSwitchIcon(false)
        } else {
            viewModel.setAnchorStartNotice(true)
            FootBallSettings.showAnchorStartNotice(true)
            mViewContentBinding.ivNoticeAnchor.setSwitchIcon(true)
        }
    }

    private fun onScheduleCardNoticeClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isScheduleCardNotice()) {
            viewModel.setScheduleCardNotice(false)
            FootBallSettings.showScheduleCardNotice(false)
            mViewContentBinding.ivNoticeRedYellow.setSwitchIcon(false)
        } else {
            viewModel.setScheduleCardNotice(true)
            FootBallSettings.showScheduleCardNotice(true)
            mViewContentBinding.ivNoticeRedYellow.setSwitchIcon(true)
        }
    }

    private fun onScheduleGoalNoticeClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isScheduleGoalNotice()) {
            viewModel.setScheduleGoalNotice(false)
            FootBallSettings.showScheduleGoalNotice(false)
            mViewContentBinding.ivNoticeGoal.setSwitchIcon(false)
        } else {
            viewModel.setScheduleGoalNotice(true)
            FootBallSettings.showScheduleGoalNotice(true)
            mViewContentBinding.ivNoticeGoal.setSwitchIcon(true)
        }
    }

    /**
     * Red-yellow and ranking display toggles skip the do-not-disturb guard, so they stay editable
     * while the mode is on.
     */
    private fun onRedYellowClick(view: View) {
        if (FootBallSettings.isShowRedYellow()) {
            viewModel.setRedYellow(false)
            FootBallSettings.showRedYellow(false)
            mViewContentBinding.ivShowRedYellow.setSwitchIcon(false)
        } else {
            viewModel.setRedYellow(true)
            FootBallSettings.showRedYellow(true)
            mViewContentBinding.ivShowRedYellow.setSwitchIcon(true)
        }
    }

    private fun onRankClick(view: View) {
        if (FootBallSettings.isShowRank()) {
            viewModel.setRank(false)
            FootBallSettings.showRank(false)
            mViewContentBinding.ivShowPreMatchRanking.setSwitchIcon(false)
        } else {
            viewModel.setRank(true)
            FootBallSettings.showRank(true)
            mViewContentBinding.ivShowPreMatchRanking.setSwitchIcon(true)
        }
    }

    /**
     * Unlike the other display rows, the timeline toggle sits behind the guard. It is not in
     * disableOtherSwitch, so its icon keeps showing its stored value while the mode is on.
     */
    private fun onTimelineClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        if (FootBallSettings.isShowMatchTimeLine()) {
            viewModel.setMatchTimeLine(false)
            FootBallSettings.showMatchTimeLine(false)
            mViewContentBinding.ivShowTimeline.setSwitchIcon(false)
        } else {
            viewModel.setMatchTimeLine(true)
            FootBallSettings.showMatchTimeLine(true)
            mViewContentBinding.ivShowTimeline.setSwitchIcon(true)
        }
    }

    /**
     * Repeated clicks on the selected option simply store and repaint the same state again.
     */
    private fun onScopeAllClick(view: View) {
        FootBallSettings.scopeAll()
        fanweiUpdate(true)
    }

    private fun onScopeAttentionClick(view: View) {
        FootBallSettings.scopeAttention()
        fanweiUpdate(false)
    }

    /**
     * While do-not-disturb is on the popup never opens, so the sound choice cannot change.
     */
    private fun onAudioIndexClick(view: View) {
        if(catBallModeIntercept()){
            return
        }
        // Names are copied in audioList order, so a popup position is the same number as an
        // audioList index. That is why the listener can pass the position straight to getAudio and
        // to the stores.
        val data = ArrayList<String>()
        MediaPlayerUtil.audioList.forEach { audio ->
            data.add(audio.name)
        }

        val popupWindow = RecyclerPopupWindow(this, data)
        popupWindow.show()
        // The listener updates the view model, then the local store, then the label, so the label
        // always shows the name of the entry just stored.
        popupWindow.setOnSelectedListener { position ->
            viewModel.setAudioIndex(position)
            FootBallSettings.setAudioIndex(position)
            mViewContentBinding.tvGoalSoundValue.text = MediaPlayerUtil.getAudio(position).name
        }
        popupWindow.showPopup(this)

    }

    /**
     * Runs on every return to the screen, so changes made elsewhere while away are picked up.
     */
    override fun onResume() {
        super.onResume()
        // Must run before the do-not-disturb check: updateSwitch paints stored values, and the
        // check then paints over nine of them with off icons when the mode is active.
        updateSwitch()

        if (FootBallSettings.isCatBall()) {
            mViewContentBinding.ivShowCatBall.setSwitchIcon(true)
            disableOtherSwitch()
        } else {
            mViewContentBinding.ivShowCatBall.setSwitchIcon(false)
        }

    }

    // Blocks the change and shows a hint while do-not-disturb mode is on.
    private fun catBallModeIntercept(): Boolean{
        if(FootBallSettings.isCatBall()){
            ToastUtils.showShort("您已开启免打扰模式")
            return true
        }
        return false
    }

    /**
     * Repaints every row from FootBallSettings, and both onResume and turning do-not-disturb off
     * rely on it to restore icons. It does not touch the do-not-disturb icon itself.
     */
    private fun updateSwitch() {
        mViewContentBinding.ivShowGoalBall.setSwitchIcon(FootBallSettings.isShowGoalBall())
        mViewContentBinding.ivShowRedYellow.setSwitchIcon(FootBallSettings.isShowRedYellow())
        mViewContentBinding.ivShowPreMatchRanking.setSwitchIcon(FootBallSettings.isShowRank())
        mViewContentBinding.ivShowTimeline.setSwitchIcon(FootBallSettings.isShowMatchTimeLine())

        mViewContentBinding.ivGoalVibration.setSwitchIcon(FootBallSettings.isShowGoalVibration())
        mViewContentBinding.ivRedSound.setSwitchIcon(FootBallSettings.isShowRedSound())
        mViewContentBinding.ivRedVibration.setSwitchIcon(FootBallSettings.isShowRedVibration())

        mViewContentBinding.ivOtherEventYellow.setSwitchIcon(FootBallSettings.isShowYellowEvent())
        mViewContentBinding.ivOtherEventCorner.setSwitchIcon(FootBallSettings.isShowCornerEvent())
        mViewContentBinding.ivNotice.setSwitchIcon(FootBallSettings.isShowNotification())

        // The scope pair gets its highlight from the stored flag, so both rows are always painted
        // together.
        fanweiUpdate(FootBallSettings.isScopeAll())

        // When FootBallSettings.cache is null the label falls back to the entry at index 3 of the
        // audio list. Otherwise it uses the stored audioIndex.
        mViewContentBinding.tvGoalSoundValue.text =
            MediaPlayerUtil.getAudio(FootBallSettings.cache?.audioIndex ?: 3).name

        mViewContentBinding.ivNoticeAnchor.setSwitchIcon(FootBallSettings.isAnchorStartNotice())
        mViewContentBinding.ivNoticeRedYellow.setSwitchIcon(FootBallSettings.isScheduleCardNotice())

        // Logs the stored goal-notice flag under a fixed tag each time the switches are repainted.
        Log.i("dss_test", "进球通知: ${FootBallSettings.isScheduleGoalNotice()}")
        mViewContentBinding.ivNoticeGoal.setSwitchIcon(FootBallSettings.isScheduleGoalNotice())
    }

    /**
     * Paints exactly the nine switches whose handlers are guarded by catBallModeIntercept, apart
     * from the timeline row, as off. Goal ball, red-yellow, ranking and timeline keep their icons.
     * No stored value is written, so clearing the mode and calling updateSwitch brings the real
     * states back.
     */
    private fun disableOtherSwitch() {
        with(mViewContentBinding) {
            ivGoalVibration.setSwitchIcon(false)
            ivRedSound.setSwitchIcon(false)
            ivRedVibration.setSwitchIcon(false)

            ivOtherEventYellow.setSwitchIcon(false)
            ivOtherEventCorner.setSwitchIcon(false)
            ivNotice.setSwitchIcon(false)

            ivNoticeAnchor.setSwitchIcon(false)
            ivNoticeRedYellow.setSwitchIcon(false)
            ivNoticeGoal.setSwitchIcon(false)
        }
    }

    /**
     * Exactly one scope row is highlighted at a time. The selected row gets the selected
     * background and checked checkbox, and the other row gets the unselected pair.
     */
    private fun fanweiUpdate(isAll: Boolean) {
        if (isAll) {
            mViewContentBinding.fanweiAllLayout.setBackgroundResource(R.drawable.user_fanwei_selected)
            mViewContentBinding.ivFanweiAll.setImageResource(R.drawable.app_checkbox_checked)

            mViewContentBinding.fanweiAttentionLayout.setBackgroundResource(R.drawable.user_fanwei_unselected)
            mViewContentBinding.ivFanweiAttention.setImageResource(R.drawable.user_ic_checkbox_normal)
        } else {
            mViewContentBinding.fanweiAllLayout.setBackgroundResource(R.drawable.user_fanwei_unselected)
            mViewContentBinding.ivFanweiAll.setImageResource(R.drawable.user_ic_checkbox_normal)

            mViewContentBinding.fanweiAttentionLayout.setBackgroundResource(R.drawable.user_fanwei_selected)
            mViewContentBinding.ivFanweiAttention.setImageResource(R.drawable.app_checkbox_checked)
        }
    }

    /**
     * The base activity uses this class to create the view model that the toggle handlers call.
     */
    override fun getViewModel(): Class<FootSettingsViewModel> =
        FootSettingsViewModel::class.java

    override fun getPageTitle(): String = "足球比分设置"


}
