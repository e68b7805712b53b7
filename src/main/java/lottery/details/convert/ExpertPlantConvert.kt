/*
 * Fills one list row for an expert's plan: name, avatar, title, price, publish time, record
 * widgets and a result badge. convert first hides optional views, then shows only those the item
 * calls for, because the holder may still hold state from an item bound earlier. A local isHit
 * flag collects the results of the settlement, free, purchase and multi-match checks, and at the
 * end it decides whether the price stays visible. Taps on the nested team list go to the listener
 * given at construction.
 */
package lottery.details.convert

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.base.text.GridLayoutFactory
import app.base.text.StringUtils
import app.image.loader.loadCircle
import app.match.util.NugUtils
import app.utils.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.PlanExpert
import com.common.base.widget.round.RoundTextView
import com.dalvito.view.NumberHitN
import com.dalvito.view.RowRedView
import com.module.nuggets.R
import nuggets.ui.adapter.ExpertTeamAdapter
import nuggets.ui.base.OnExpertItemClickListener

class ExpertPlantConvert(private val mContext: Context, private var onExpertItemClickListener: OnExpertItemClickListener) {

     fun convert(holder: BaseViewHolder?, item: PlanExpert?) {
        if (holder == null || item == null) return

        val iepNameTv = holder.getView<TextView>(R.id.iepNameTv)
        val iepStateTv = holder.getView<RoundTextView>(R.id.iepStateTv)
        DensityUtils.setBoldText(iepNameTv)

        // Both views start hidden and are shown again below only when there is data for them.
        holder.setGone(R.id.quoteView, true)
        holder.setGone(R.id.playTypeTv, true)
        val exertLotteryClass = NugUtils.getExertLotteryClass(item.lotteryClass, item.lotteryClassName)
        if (StringUtils.isNoEmpty(exertLotteryClass)) {
            holder.setText(R.id.playTypeTv, exertLotteryClass)
            holder.setGone(R.id.playTypeTv, false)
        }
        item.expertTeams?.let {
            val teamList = holder.getView<RecyclerView>(R.id.quoteView)

            val teamAdapterBind: ExpertTeamAdapter = ExpertTeamAdapter().apply {
                this.setLotteryClassName(item.lotteryClassName)
                // Passes the outer plan, not the team, with the position inside the nested list;
                // since only one team is added, that position is 0.
                setOnItemClickListener { _, _, position ->
                    onExpertItemClickListener.onExpertItemClick(item, position)
                }
            }
            // 只取第一个
            val expertTeams = if(it.size > 1) it.subList(0, 1) else it
            teamAdapterBind.addData(expertTeams)
            teamList.layoutManager = GridLayoutFactory.createGridLayoutManager(mContext)
            teamList.isNestedScrollingEnabled = false

            teamList.adapter = teamAdapterBind
            holder.setGone(R.id.quoteView, false)
        }

        holder.setText(R.id.iepPriceTv, StringUtils.getPriceSpan(item.price.toString()))
        holder.setGone(R.id.iepStateTv, true)

        val ivResult = holder.getView<ImageView>(com.common.app.R.id.ivResult)
        // Reset on every bind so a recycled row never keeps a badge from its previous item.
        ivResult.visibility = View.GONE
        var isHit = false
        when (item.hitStatus) {
            1 -> {
                ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_red_plan)
                ivResult.visibility = View.VISIBLE
                isHit = true
            }
            2 -> {
                ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_black_plan)
                ivResult.visibility = View.VISIBLE
                isHit = true
            }
            3 -> {
                ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_zou_plan)
                ivResult.visibility = View.VISIBLE
                isHit = true
            }
            else -> {
                // Outside settled statuses 1 to 3, a free plan wins over every other check and
                // shows the free label.
                if (item.isFree == 1) {
                    iepStateTv?.text = "免费"
                    iepStateTv?.visibility = View.VISIBLE
                    isHit = true
                } else if (!(item.purchase && item.hitStatus == 0) && item.isSelf != 1) {
                    isHit = false
                } else {
                    iepStateTv?.text = "查看"
                    iepStateTv?.visibility = View.VISIBLE
                    isHit = true
                }
            }
        }

        // For status 3 this repeats the same icon; in effect it turns a status-2 black badge into
        // the walking one when isWalking is 1.
        if ((item.hitStatus == 2 || item.hitStatus == 3) && item.isWalking == 1) {
            ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_zou_plan)
            ivResult.visibility = View.VISIBLE
            isHit = true
        }
        val tvMulti = holder.getView<TextView>(com.common.app.R.id.tvMulti)
        tvMulti.visibility = View.GONE
        // Runs only when there are two or more teams and every team has a non-zero matchHitStatus.
        // It uses the whole team list, not just the one team shown, and overrides any badge set
        // above.
        if((item?.expertTeams?.size?:0)>=2 && item?.expertTeams?.count { it.matchHitStatus != 0 } == item?.expertTeams?.size) {
            var red = 0
            var stub = 0
            item?.expertTeams?.forEach {
                when(it.matchHitStatus){
                    1->red++
                }
                // stub counts statuses 1 and 2 and red counts only 1, so statuses 1, 2, 1 give
                // "3中2", while a status-3 team is left out of both counts.
                if(it.matchHitStatus == 1 || it.matchHitStatus==2){
                    stub++
                }
            }
            // With no red team the row gets the black badge and no count text.
            if (red == 0) {
                ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_black_plan)
                ivResult.visibility = View.VISIBLE
                tvMulti.visibility = View.GONE
            } else {
                ivResult?.setImageResource(com.common.app.R.drawable.app_ic_result_multi_plan)
                ivResult.visibility = View.VISIBLE
                tvMulti.text = "${stub}中$red"
                tvMulti.visibility = View.VISIBLE
            }
            isHit = true
        }


        // The price shows only when no badge or label was applied above.
        holder.getView<View>(com.common.app.R.id.iepPriceTv).visibility = if (isHit) View.GONE else View.VISIBLE

        holder.getView<View>(com.common.app.R.id.expertRefundLayoutLeft).visibility = View.GONE
        holder.getView<View>(com.common.app.R.id.expertRefundLayoutRight).visibility = View.GONE
        // An unsettled guaranteed plan shows the right refund layout; any other hitStatus shows
        // the left one.
        if (item.isGuarantee) {
            if(item.hitStatus ==0)
                holder.getView<View>(com.common.app.R.id.expertRefundLayoutRight).visibility = View.VISIBLE
            else
                holder.getView<View>(com.common.app.R.id.expertRefundLayoutLeft).visibility = View.VISIBLE
        }
        val vgFree = holder.getView<View>(R.id.vgFree)
        // The free marker is shown only for free plans whose hitStatus is not 0.
        vgFree.visibility = if (item.isFree==1 && item.hitStatus !=0) View.VISIBLE else View.GONE

        val ivAvatar: ImageView = holder.getView(R.id.iepAvatarIv)
        ivAvatar.loadCircle(item.picUrl)
        holder.setText(R.id.iepNameTv, item.name)
        // A non-empty label is put directly in front of the title, with no separator.
        holder.setText(R.id.iepContentTv, if (item.label.isNullOrEmpty()) item.title else item.label + item.title)
        holder.setGone(R.id.iepGrade2, true)
        holder.setGone(R.id.iepGrade1, true)
        holder.setGone(R.id.expertRateTv, true)
        holder.setGone(R.id.expertRateHintTv, true)

        // 最近战绩
        val tvRecentNum: TextView = holder.getView(R.id.iepGrade1)
        tvRecentNum.visibility = View.GONE
        // The text is filled from numM and numN even though the view stays hidden; the same
        // numbers also feed the NumberHitN widget below.
        tvRecentNum.text = String.format(AppUtils.getString(R.string.nug_expert_home_v6_1), item.numM, item.numN)

        // 近期红单
        val tvRecentWidget = holder.getView<TextView>(R.id.iepGrade2)
        tvRecentWidget.visibility = View.GONE
        tvRecentWidget.text = String.format(AppUtils.getString(R.string.nug_expert_home_v7), item.redNum)
        holder.getView<NumberHitN>(R.id.viewNumberHit).setData(item.numM, item.numN) // m中n
        holder.getView<RowRedView>(R.id.viewRowRed).setData(item.redNum) // 连红
        holder.setText(R.id.pushTimeTv, DateUtils.formatPublishTime(item.publishTime))
    }

}
