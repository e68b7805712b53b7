/*
 * Extends the shared prediction row binding with the outcome of each prediction. After the base
 * class fills the match details and both option grids, convert overlays a result badge and, for a
 * hit, the reward image and amount. Both nested grid hooks route every option cell to convertItem,
 * which colours the cell by whether the option was picked and how it settled. The grid processing
 * hooks are not overridden, so the base class binding order stays as it is.
 */
package app.predict.filter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.base.text.AppUtils
import app.image.loader.load
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.PredictBean
import com.common.app.data.bean.bet.PredictGoalBean
import com.common.base.widget.round.RoundConstraintLayout
import com.module.user.R

class MyPredictAdapter : PredictAdapter() {
    /**
     * Every branch sets the background, title colour and check icon visibility, so a recycled cell
     * never keeps the style of the option it showed before. Result is compared as a string, so
     * null or any value other than "1" or "2" falls to the not-settled look.
     */
    private fun convertItem(holder: BaseViewHolder, bean: PredictGoalBean) {
        val rootView = holder.getView<RoundConstraintLayout>(R.id.rootView)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivSelected = holder.getView<ImageView>(R.id.ivSelected)
        if (bean.isSelected) {
            //已被选中
            if ("1" == bean.result) {
                //中了
                rootView.delegate.backgroundColor = AppUtils.getColor(R.color.color_F4F5F7)
                tvTitle.setTextColor(AppUtils.getColor(R.color.color_record_red))
                ivSelected.load(R.drawable.app_ic_selected)
                ivSelected.visibility = View.VISIBLE
            } else if ("2" == bean.result) {
                //未中
                rootView.delegate.backgroundColor = AppUtils.getColor(R.color.color_DCDEE3)
                tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999))
                ivSelected.load(R.drawable.app_ic_selected_2)
                ivSelected.visibility = View.VISIBLE
            } else {
                //未开奖
                rootView.delegate.backgroundColor = AppUtils.getColor(R.color.color_DCDEE3)
                tvTitle.setTextColor(AppUtils.getColor(R.color.color_999999))
                //灰色，不显示
                ivSelected.load(R.drawable.app_ic_selected_2)
                ivSelected.visibility = View.GONE
            }
        } else {
            rootView.delegate.backgroundColor = AppUtils.getColor(R.color.color_F4F5F7)
            tvTitle.setTextColor(AppUtils.getColor(R.color.color_181818))
            ivSelected.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PredictBean) {
        // Runs first so the base bindings, including the nested grids and their per-cell hooks,
        // are finished before the outcome views are set on top.
        super.convert(holder, item)
        val ivResult = holder.getView<ImageView>(R.id.ivResult)
        val vpReward = holder.getView<View>(R.id.vpReward)

        if ("1" == item.result) {
            //已中奖
            ivResult.visibility = View.VISIBLE
            ivResult.load(R.drawable.app_ic_hit)

            vpReward.visibility = View.VISIBLE
            val ivReward = holder.getView<ImageView>(R.id.ivReward)
            ivReward.load(item.prizeImg)
            val tvRewardBeans = holder.getView<TextView>(R.id.tvRewardBeans)
            // Prefixes a plus sign, so a prizeNum of 50 shows as "+50".
            tvRewardBeans.text = "+" + item.prizeNum
        } else if ("2" == item.result) {
            //未中奖
            ivResult.visibility = View.VISIBLE
            ivResult.load(R.drawable.app_ic_missed)
            vpReward.visibility = View.GONE
        } else {
            //未判断，未开奖
            ivResult.visibility = View.GONE
            vpReward.visibility = View.GONE
        }
    }

    /**
     * Goal and result cells share one styling rule, so both hooks forward to convertItem and
     * ignore predictBean.
     */
    override fun convertGoalItem(holder: BaseViewHolder, item: PredictGoalBean, predictBean: PredictBean) {
        convertItem(holder, item)
    }

    override fun convertResultItem(holder: BaseViewHolder, item: PredictGoalBean, predictBean: PredictBean) {
        convertItem(holder, item)
    }
}
