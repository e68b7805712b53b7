package app.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet showing the subclass's [getContentView]; the sheet itself is transparent so the
 * content's own shape shows.
 */
abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    abstract fun getContentView(): View

    open fun initView(contentView: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = getContentView()
        setContentView(content)
        (content.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        initView(content)
    }
}
