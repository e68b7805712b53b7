package app.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.nuggets.PlanExpert
import lottery.details.convert.ExpertPlantConvert
import nuggets.ui.base.OnExpertBuyClickListener
import nuggets.ui.base.OnExpertItemClickListener

/**
 * Rows of expert plans. A tap on a row goes to [itemClickListener]; the buy button, where the page
 * has [buyClickListener], to that one. [uid] is the user the list belongs to.
 */
open class ExpertPlantAdapter(
    private val itemClickListener: OnExpertItemClickListener,
    private val buyClickListener: OnExpertBuyClickListener? = null,
    val uid: Long = 0
) : BaseQuickAdapter<PlanExpert, BaseViewHolder>(R.layout.app_search_item_expert_project) {

    /** Server time of the last load, for judging which plans have started. */
    var systemTime: Long = 0
        private set

    private val converter by lazy { ExpertPlantConvert(context, itemClickListener) }

    fun setSystemTime(time: Long) {
        systemTime = time
    }

    override fun convert(holder: BaseViewHolder, item: PlanExpert) {
        converter.convert(holder, item)
        buyClickListener?.let { listener ->
            holder.getView<View>(R.id.oneBuyTv).setOnClickListener {
                listener.onBuyClick(item, holder.bindingAdapterPosition)
            }
        }
    }
}
