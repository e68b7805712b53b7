/*
 * Subclass of CommonDialog whose overrides return LiveUserDialog, so chained calls keep this type.
 * Its own listener type receives the dialog as a LiveUserDialog.
 */
package com.common.app.dialog

import android.view.View
import com.common.app.data.bean.DialogButBean

/**
 * 直播间用户资料卡：内容为用户信息视图，底部为操作按钮
 */
class LiveUserDialog : CommonDialog() {

    interface OnButtonClickListener {
        fun onClick(dialog: LiveUserDialog, position: Int, data: DialogButBean)
    }

    override fun setButtons(buttons: List<DialogButBean>): LiveUserDialog {
        super.setButtons(buttons)
        return this
    }

    override fun setContentView(view: View): LiveUserDialog {
        super.setContentView(view)
        return this
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener, defDismiss: Boolean = true): LiveUserDialog {
        // Only onClick is overridden, so the wrapped listener runs once per tap while the other
        // two callbacks stay empty.
        setOnButtonClickListener(object : OnCommonDialogListener {
            override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                listener.onClick(this@LiveUserDialog, position, data)
            }
        }, defDismiss)
        return this
    }

    companion object {
        fun newInstance(): LiveUserDialog = LiveUserDialog()
    }
}
