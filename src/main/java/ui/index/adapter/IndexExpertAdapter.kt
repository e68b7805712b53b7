/*
 * Binds one recommended expert: the avatar with a default image, the name and the short
 * description. The plan count is shown only when in12Hour is positive. The rate line is formatted
 * from numM and numN and shown only when ResultChecker.isValidRate accepts that pair.
 */
package ui.index.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.RecommendExpert
import com.module.nuggets.R

import app.image.loader.loadImage
import app.base.text.AppUtils
import com.sport.expert.rate.ResultChecker

class IndexExpertAdapter : BaseQuickAdapter<RecommendExpert, BaseViewHolder>(R.layout.nug_item_recommend_expert) {
    override fun convert(holder: BaseViewHolder, item: RecommendExpert) {
        val icon = holder.getView<ImageView>(R.id.ivAvatar)
        icon.loadImage(item.picUrl, R.mipmap.ic_def_avatar)

        //昵称
        holder.getView<TextView>(R.id.tvName).text = item.name
        // 简评
        holder.getView<TextView>(R.id.tvSummary).text = item.des
        val tvPlanNumber = holder.getView<TextView>(R.id.tvPlanNumber)
        tvPlanNumber.visibility = if (item.in12Hour > 0) View.VISIBLE else View.GONE
        // The text is set even when the view is hidden, so a recycled row never keeps an earlier
        // count.
        tvPlanNumber.text = item.in12Hour.toString()
        val tvRate = holder.getView<TextView>(R.id.tvRate)
        tvRate.visibility = if (ResultChecker.isValidRate(item.numM, item.numN)) View.VISIBLE else View.GONE
        // The string resource receives numM first and numN second, and it is formatted even when
        // tvRate is hidden.
        tvRate.text = String.format(
            AppUtils.string(com.common.app.R.string.app_expert_home_v6_1), item.numM, item.numN
        )
    }
}
