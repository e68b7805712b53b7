/*
 * Builds each report-reason row in code rather than from a layout. The adapter passes layout id 0
 * to BaseQuickAdapter and overrides onCreateDefViewHolder to create a full-width TextView, 48 dp
 * tall, with 15 sp text in color_333333. convert then writes the ReportType name into it. The cast
 * in convert relies on the holder's root view being this TextView.
 */
package app.helper

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.image.loader.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.cms.ReportType

/** One row per report reason, each a centred line of text. */
class ReportAdapter : BaseQuickAdapter<ReportType, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(48))
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTextColor(AppUtils.getColor(R.color.color_333333))
        }
        return createBaseViewHolder(textView)
    }

    override fun convert(holder: BaseViewHolder, item: ReportType) {
        (holder.itemView as TextView).text = item.name
    }
}
