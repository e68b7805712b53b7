/*
 * Builds a loading dialog that taps outside cannot dismiss: the builder takes the dialog from
 * MaterialDialog's show(), puts in the loading layout, then dims the background and sizes the
 * window to a 100 by 100 dp box.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.image.loader.ViewUtils
import com.common.app.R
import com.evvovo.baselib.widget.dialog.MaterialDialog

/**
 *
 * @description dialog loading
 *
 */
class MaterialLoadingDialog private constructor(context: Context) : MaterialDialog(context) {

    class Builder(context: Context) : MaterialDialog.Builder(context) {

        fun build(): AlertDialog {
            val dialog = show()
            val inflater = LayoutInflater.from(getContext())
            // With a null root, the layout root's own size params are ignored, so the window size
            // set below decides the box.
            dialog.setContentView(inflater.inflate(R.layout.base_dialog_loading, null))
            dialog.setCanceledOnTouchOutside(false)

            val window = dialog.window
            val lp = window?.attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            lp?.dimAmount = 0.3f
            lp?.width = ViewUtils.dpToPx(100)
            lp?.height = ViewUtils.dpToPx(100)
            // Assigning the attributes back to the window is what applies the dim amount and size
            // set on lp.
            window?.attributes = lp

            return dialog
        }
    }

}
