/*
 * Click handler for the VIP-gift prompt: any button opens the VIP route, ignoring position and
 * data.
 */
package com.module.gift.dialog

import app.helper.ArouterNavigator
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog

class VipGiftDialogListener : CommonDialog.OnCommonDialogListener {
    override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
        ArouterNavigator.navigate("/USER/VipOpenActivity")
    }

}
