/*
 * Binds each SignInReward to one user_item_sign_in_reward row. The left image is chosen by reward
 * type, the name and amount are joined by an asterisk, and an optional second line is driven by
 * the remark.
 */
package user.ui.signin

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.SignInReward
import com.module.user.R

class SignInRewardAdapter(rewards: MutableList<SignInReward>) :
	BaseQuickAdapter<SignInReward, BaseViewHolder>(
		layoutResId = R.layout.user_item_sign_in_reward,
		data = rewards
	) {

	@SuppressLint("SetTextI18n")
	override fun convert(holder: BaseViewHolder, item: SignInReward) {
		val itemView = holder.itemView
		itemView.findViewById<AppCompatImageView>(R.id.ivLeft).setImageResource(
			when (item.type) {
				1 -> R.drawable.user_bg_sign_in_reward_coupon
				2 -> R.drawable.user_bg_sign_in_reward_ubeans
				3 -> R.drawable.user_bg_sign_in_reward_energy
				4 -> R.drawable.user_bg_sign_in_reward_gold
				else -> R.drawable.user_bg_sign_in_reward_ubeans
			}
		)

		itemView.findViewById<TextView>(R.id.tvName).text = "${item.name}*${item.money}"
		val tvTime = itemView.findViewById<TextView>(R.id.tvTime)
		// The remark alone decides visibility, even for type 1, whose line shows expireTime
		// instead, so a coupon with an empty or null remark hides its expiry.
		if (TextUtils.isEmpty(item.remark)) {
			tvTime.visibility = View.GONE
		} else {
			tvTime.visibility = View.VISIBLE
			tvTime.text = if (item.type == 1) {
				"有效期至 ${item.expireTime}"
			} else {
				item.remark
			}
		}

	}

}
