/*
 * Screen for paying for a nobility level with gold. initViews reads the level from the intent and
 * fills the user and price views. The pay button opens a confirm dialog whose second button calls
 * pay, which sends an open or renew request through the view model. On success the level is posted
 * on "key_user_nobility_open_success", and a success dialog offers the way to close the screen.
 */
package com.module.user.ui.nobility.open

import android.view.LayoutInflater
import app.base.text.ToastUtils
import app.helper.UserManager
import app.image.loader.loadImage
import com.common.app.base.AppActivity
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.dialog.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.user.R
import user.view.binding.NobilityOpenBinding2
import user.view.binding.NobilityOpenDialogBinding
import user.view.binding.NobilitySuccessDialogBinding

/**
 * Pays a nobility level (extra "bundle_key") with gold: opens it, or renews the level the user
 * holds ("isRenew"), credited to the room of "room_id" when there is one.
 */
class NobilityOpenActivity : AppActivity<NobilityOpenBinding2, NobilityOpenViewModel>() {

    /**
     * Set once in initViews from the intent; it is null when the extra is missing, and then
     * confirm and pay return at once.
     */
    private var nobility: NobilityLevelConfigVos? = null

    private val isRenew: Boolean get() = intent.getBooleanExtra("isRenew", false)

    /**
     * Renewals charge renewPrice and first openings charge openPrice; with no level the price is
     * 0.
     */
    private val price: Int get() = nobility?.let { if (isRenew) it.renewPrice else it.openPrice } ?: 0

    override fun getViewContentBinding(): NobilityOpenBinding2 = NobilityOpenBinding2.inflate(layoutInflater)

    override fun getViewModel(): Class<NobilityOpenViewModel> = NobilityOpenViewModel::class.java

    /**
     * Read when the title is built, from the same extra as isRenew.
     */
    override fun getPageTitle(): String = if (isRenew) "续费贵族" else "开通贵族"

    override fun initViews() {
        super.initViews()
        nobility = intent.getParcelableExtra("bundle_key")
        val user = UserManager.getUserBean()
        mViewContentBinding.run {
            openUserAvatar.loadImage(user?.headImage, R.mipmap.ic_def_avatar)
            openUserNameTv.text = user?.userNickname
            openNobilityLogoIv.loadImage(nobility?.iconUrl)
            openNobilityNameTv.text = nobility?.levelName
            openMoneyTv.text = "$price"
            // A user with no gold count, or no stored user, shows 0.
            openGoldTv.text = "${user?.ugoldNum ?: 0}"
            openPayTypeTv.text = "金币支付"
        }
    }

    override fun initEvents() {
        super.initEvents()
        mViewContentBinding.openNobilityPay.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val data = nobility ?: return
        val content = NobilityOpenDialogBinding.inflate(LayoutInflater.from(this))
        content.dialogNobilityTv.text = data.levelName
        content.dialogMoneyTv.text = "${price}金币"
        content.dialogNobilityHint1.text = if (isRenew) "续费" else "开通"
        content.dialogNobilityHint2.text = data.openDayStr
        CommonDialog()
            .setCustomView(content.root)
            .setButtons(listOf(DialogButBean("取消"), DialogButBean("确定", R.color.colorPrimaryDark)))
            .setOnButtonClickListener(object : CommonDialog.OnCommonDialogListener {
                override fun onButtonClick(dialog: CommonDialog, which: Int, data: DialogButBean) {
                    // which is the index into the button list, so 1 is "确定"; 0, "取消", triggers
                    // nothing here.
                    if (which == 1) pay()
                }
            })
            .showDialog(supportFragmentManager)
    }

    private fun pay() {
        val data = nobility ?: return
        showLoadingDialog()
        // Without a "room_id" extra the room id is 0, which the view model sends as "0".
        viewModel.open(isRenew, data.level, intent.getLongExtra("room_id", 0L)).observe(this) {
            // A failed request shows the server message and leaves the screen open for another
            // try.
            if (!it.isSuccess) {
                ToastUtils.showShort(it.msg)
                return@observe
            }
            // Listeners on this key receive the new level number.
            LiveEventBus.get<Any>("key_user_nobility_open_success").post(data.level)
            showSuccess(data)
        }
    }

    private fun showSuccess(data: NobilityLevelConfigVos) {
        val user = UserManager.getUserBean()
        val content = NobilitySuccessDialogBinding.inflate(LayoutInflater.from(this))
        content.userAvatar.loadImage(user?.headImage, R.mipmap.ic_def_avatar)
        content.userName.text = user?.userNickname
        content.nobilityLogo.loadImage(data.iconUrl)
        content.hintText1.text = "恭喜您成为${data.levelName}"
        content.hintText2.text = data.openDayStr
        val dialog = CommonDialog().setCustomView(content.root).setButtonsVisible(false)
        // The dialog's own buttons are hidden; this custom button closes both the dialog and the
        // screen.
        content.openPayButton.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.showDialog(supportFragmentManager)
    }
}
