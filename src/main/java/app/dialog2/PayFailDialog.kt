/*
 * Decides from an error message whether a payment failed for lack of balance, and shows a prompt
 * offering a way to recharge. The recharge button is added only when recharging is enabled in
 * AppConfig, and only that button triggers AccountService.
 */
package app.dialog2

import app.helper.AccountService
import app.config2.AppConfig
import app.image.loader.ViewUtils
import com.common.app.R
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog

object PayFailDialog {

    /**
     * 判断是否是充值相关错误信息
     * 例如：“充值”“不足”等关键字
     */
    fun isNeedRecharge(msg: String?): Boolean {
        if (msg == null) return false
        // A message containing either keyword counts, so one containing "不足" returns true and null
        // returns false.
        return msg.contains("充值") || msg.contains("不足")
    }

    /**
     * 显示充值提示弹窗
     */
    fun showRechargeDialog(fragmentManager: androidx.fragment.app.FragmentManager) {
        val btn = arrayListOf<DialogButBean>()
        btn.add(DialogButBean("取消"))

        if (AppConfig.isRechargeOpen()) {
            btn.add(DialogButBean("去充值", R.color.colorPrimaryDark))
        }

        CommonDialog.newInstance()
            .setMessage("金币余额不足 ")
            .setButtons(btn)
            .setHeight(ViewUtils.dp2px(160))
            .setListener(object : CommonDialog.OnCommonDialogListener {
                override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                    // Index 0 is always the cancel button; a second button exists only when
                    // recharge was open.
                    if (position > 0) {
                        AccountService.toRecharge()
                    }
                }
            })
            .show(fragmentManager)
    }
}
