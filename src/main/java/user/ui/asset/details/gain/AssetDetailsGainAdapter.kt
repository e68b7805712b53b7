/*
 * Binds income entries to the same row layout as the expense adapter. The subcategory comes before
 * the category, and the amount takes a plus sign in DIN font without the gradient color.
 */
package user.ui.asset.details.gain

import android.widget.TextView
import app.base.text.FontUtil
import app.image.loader.getStringOrEmpty
import app.image.loader.isEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FlowingWater
import com.module.user.R

class AssetDetailsGainAdapter : BaseQuickAdapter<FlowingWater, BaseViewHolder>(R.layout.user_item_asset_details_expend) {
    
    override fun convert(holder: BaseViewHolder, item: FlowingWater) {
        holder.setText(R.id.assetValueTv1, getStringOrEmpty(item.subCategory) + item.category)
        // orderNo,anchorNickName为空, 不显示 和 anchorNickName 为空显示 orderNo
        when {
            item.anchorNickName.isEmpty() -> holder.setText(R.id.assetValueTv2, item.orderNo)
            else -> holder.setText(R.id.assetValueTv2, item.anchorNickName)
        }
        // 创建时间
        holder.setText(R.id.assetValueTv3, item.createTime)
        // 金额
        ("+" + item.amount).run {
            // The sign is prepended to whatever text the amount converts to, so 20 appears as
            // "+20".
            holder.setText(R.id.assetMoneyTv, this)
            holder.getView<TextView>(R.id.assetMoneyTv).typeface = FontUtil.getDinTypeface()
        }
    }
    
}
