/*
 * Binds each first-recharge reward row: the gift image with a default placeholder, the name, and a
 * day count shown only for cards.
 */
package app.ui.recharge

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.data.bean.user.FirstRechargeReward
import app.image.loader.load

class FirstRechargeRewardAdapter(
    rewards: MutableList<FirstRechargeReward>
) : BaseQuickAdapter<FirstRechargeReward, BaseViewHolder>(
    R.layout.item_first_recharge_reward,
    rewards
) {

    override fun convert(holder: BaseViewHolder, item: FirstRechargeReward) {
        holder.getView<ImageView>(R.id.ivImg).load(item.giftPic, placeholder = R.drawable.gift_gift_def_icon)
        // Example: a non-card gift with giftNum 3 reads name*3 and its day label is hidden; a card
        // shows the bare name and the count followed by 天.
        holder.setText(R.id.tvName, if (item.isCard) item.giftName else "${item.giftName}*${item.giftNum}")
        holder.setGone(R.id.tvDay, !item.isCard)
        holder.setText(R.id.tvDay, "${item.giftNum}天")
    }
}
