package app.image.loader

import android.view.View
import android.widget.TextView
import com.common.base.app.activity.BaseActivity

/** The page helpers of ActivityExtKt.kt for callers that name the file's class. */
object ActivityExtKt {
    fun setText(activity: BaseActivity, view: TextView?, text: CharSequence?) = activity.setText(view, text)

    fun setVisible(activity: BaseActivity, view: View?) = activity.setVisible(view)
}
