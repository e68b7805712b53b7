package com.evvovo.baselib.widget.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** An AlertDialog with the app's dialog builder. */
open class MaterialDialog(context: Context) : AlertDialog(context) {

    open class Builder(context: Context) : AlertDialog.Builder(context)
}
