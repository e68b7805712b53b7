/*
 * Fills each row of a contribution ranking list. The row's adapter position picks the rank
 * styling, and the ContributeBean fields set the noble icon, user level, avatar, nickname and
 * total amount. All rank views are set in every branch, so a reused holder never keeps another
 * row's styling.
 */
package live.contribute

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.ContributeBean
import com.common.app.widget.LevelView
import com.module.live.R
import app.base.text.ResUtils
import app.image.loader.loadCircle
import app.image.loader.setVisible
import app.utils.LiveUtils

class ContributeAdapter : BaseQuickAdapter<ContributeBean, BaseViewHolder>(R.layout.live_item_contribute) {
    override fun convert(holder: BaseViewHolder, item: ContributeBean) {
        // rankTv starts hidden on every bind. Only the else branch shows it again, so the three
        // medal rows never display a number.
        holder.setGone(R.id.rankTv, true)
        // Positions 0 to 2 get their own background drawable and medal image. Any later position
        // clears both by passing resource 0 and shows its 1-based rank in text, so position 3
        // shows "4".
        when (holder.adapterPosition) {
            0 -> {
                holder.setBackgroundResource(R.id.viewBg, R.drawable.live_contribute_1)
                holder.setImageResource(R.id.rankIv, R.mipmap.icon_goldmedal)
            }
            1 -> {
                holder.setBackgroundResource(R.id.viewBg, R.drawable.live_contribute_2)
                holder.setImageResource(R.id.rankIv, R.mipmap.icon_silvermedal)
            }
            2 -> {
                holder.setBackgroundResource(R.id.viewBg, R.drawable.live_contribute_3)
                holder.setImageResource(R.id.rankIv, R.mipmap.icon_bronzemedal)
            }
            else -> {
                holder.setBackgroundResource(R.id.viewBg, 0)
                holder.setImageResource(R.id.rankIv, 0)
                holder.setGone(R.id.rankTv, false)
                holder.setText(R.id.rankTv, (holder.adapterPosition + 1).toString())
            }
        }
        // LiveUtils.getNobilityIcon maps the bean's nobility level to the drawable resource set on
        // nobleIv.
        holder.setImageResource(R.id.nobleIv, LiveUtils.getNobilityIcon(item.nobilityLevel))
        val levelView = holder.getView<LevelView>(R.id.levelView)
        levelView.setLevel(item.userLevel)
        val visible = holder.getView<TextView>(R.id.nicknameTv)
        val gone = holder.getView<TextView>(R.id.rankTv)
        setVisible(
            visible, gone
        )
        // The avatar is loaded as a circle, using ic_def_avatar as the default image and
        // color_E9A55C from ResUtils as the color argument.
        holder.getView<ImageView>(R.id.avatarIv).loadCircle(item.headImg, R.mipmap.ic_def_avatar, 1, ResUtils.getColor(R.color.color_E9A55C))
        holder.setText(R.id.nicknameTv, item.nickName)
        // totalAmount is shown with toString, with no number formatting.
        holder.setText(R.id.contributeTv, item.totalAmount.toString())
    }
}
