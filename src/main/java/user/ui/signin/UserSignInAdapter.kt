/*
 * Binds the day cells of a seven-day sign-in list, where lastIndex is the highest day index
 * already signed. Day 7 uses the clLast layout and the other days use llNormal. Signed days show a
 * signed icon and a background overlay, and unsigned days show an icon chosen by chest type. Each
 * visibility is set on every bind so that recycled rows carry no stale state.
 */
package user.ui.signin

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.Chest
import com.module.user.R

import app.base.text.StringUtils

class UserSignInAdapter(
    val lastIndex: Int,
    chests: MutableList<Chest>
) :
    BaseQuickAdapter<Chest, BaseViewHolder>(
        layoutResId = R.layout.user_item_sign_in,
        data = chests
    ) {
    override fun convert(holder: BaseViewHolder, item: Chest) {
        val view = holder.itemView

        // Exactly one of the two layouts is shown, chosen by whether indexs is 7.
        view.findViewById<ConstraintLayout>(R.id.llNormal).isVisible = item.indexs!=7
        view.findViewById<ConstraintLayout>(R.id.clLast).isVisible = item.indexs==7

        // Selection covers the signed days plus the next one: with lastIndex 3, days 1 to 4 are
        // selected.
        view.findViewById<ConstraintLayout>(R.id.llNormal)
            .isSelected = item.indexs == lastIndex + 1 || item.indexs <= lastIndex
        // This depends only on lastIndex, so every row sets it; lastIndex 6 selects it even though
        // the day-7 overlays below need lastIndex above 6.
        view.findViewById<LinearLayout>(R.id.llLast)
            .isSelected =lastIndex >= 6

        if (item.indexs==7){
            view.findViewById<TextView>(R.id.tvDay2).text ="第七天"
            view.findViewById<TextView>(R.id.tvBeansCount2).text = "+${item.ubeanNum}"
            view.findViewById<ImageView>(R.id.ivIcon2).setBackgroundResource(R.drawable.app_ic_bee_day7)
        }else{
            view.findViewById<TextView>(R.id.tvDay).text ="第${StringUtils.getNumberStr(item.indexs)}天"
            view.findViewById<TextView>(R.id.tvBeansCount).text = "+${item.ubeanNum}"
        }

        holder.getView<View>(R.id.viewBg).isVisible = item.indexs <= lastIndex
        holder.getView<View>(R.id.viewBg7).isVisible = false
        holder.getView<View>(R.id.ivIcon7).isVisible = false

        // Signed rows get the signed icon, and day 7 sets it too even though its llNormal is
        // hidden.
        if (item.indexs <= lastIndex) {

            view.findViewById<ImageView>(R.id.ivIcon).setBackgroundResource(R.drawable.user_icon_signed)
            holder.getView<View>(R.id.viewBg).isVisible = true

            // This is checked on every signed row, so with lastIndex 7 or more all of them show
            // viewBg7 and ivIcon7.
            if (lastIndex>6){
                holder.getView<View>(R.id.viewBg7).isVisible = true
                holder.getView<View>(R.id.ivIcon7).isVisible = true
            }

        } else {
            holder.getView<View>(R.id.viewBg).isVisible = false
            view.findViewById<ImageView>(R.id.ivIcon).setBackgroundResource(
                when (item.type) {
                    1 -> R.drawable.app_ic_bean
                    2 -> R.drawable.user_sign_icon_sign_silver_box
                    3 -> R.drawable.user_sign_icon_sign_gold_box
                    else -> R.drawable.app_ic_bean
                }
            )
        }
    }
}
