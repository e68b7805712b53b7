/*
 * Shows a plan's matches as single grey lines of text built in code, so the layout id 0 passed to
 * the base adapter is not used. setLotteryClassName stores a prefix shared by every row and
 * rebinds the whole list.
 */
package nuggets.ui.adapter

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.nuggets.PlanExpert

/** The matches a plan is about, one line each: play type, league, time and teams. */
class ExpertTeamAdapter : BaseQuickAdapter<PlanExpert.ExpertTeam, BaseViewHolder>(0) {

    private var lotteryClassName: String? = null

    fun setLotteryClassName(name: String?) {
        lotteryClassName = name
        notifyDataSetChanged()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(AppUtils.getColor(R.color.color_999999))
            maxLines = 1
        }
        return createBaseViewHolder(textView)
    }

    override fun convert(holder: BaseViewHolder, item: PlanExpert.ExpertTeam) {
        // Null or empty parts are dropped before the parts are joined with spaces. For example,
        // with no class name, league "Premier" and time 0, the line reads "Premier Arsenal VS
        // Chelsea"; missing team names leave blanks around "VS".
        val parts = listOfNotNull(
            lotteryClassName?.takeIf { it.isNotEmpty() },
            item.leagueName,
            if (item.matchTime > 0) DateUtils.formatWithPattern(item.matchTime, "MM-dd HH:mm") else null,
            "${item.homeTeamName ?: ""} VS ${item.guestTeamName ?: ""}"
        )
        (holder.itemView as TextView).text = parts.joinToString(" ")
    }
}
