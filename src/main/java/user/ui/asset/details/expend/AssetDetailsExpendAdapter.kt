/*
 * Binds expense entries of the asset history to rows of the layout it shares with the gain
 * adapter. Each row shows the category, an anchor-or-order line, the creation time, and the amount
 * with a leading minus sign in a gradient color and DIN font.
 */
package user.ui.asset.details.expend

import android.graphics.Color
import android.widget.TextView
import app.base.text.FontUtil
import app.image.loader.ViewUtils
import app.image.loader.getStringOrEmpty
import app.image.loader.isEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.FlowingWater
import com.module.user.R

class AssetDetailsExpendAdapter : BaseQuickAdapter<FlowingWater, BaseViewHolder>(R.layout.user_item_asset_details_expend) {
    
    override fun convert(holder: BaseViewHolder, item: FlowingWater) {
        // The subcategory follows the category and is passed through getStringOrEmpty before
        // joining.
        holder.setText(R.id.assetValueTv1, item.category + getStringOrEmpty(item.subCategory))
        // orderNo,anchorNickName为空, 不显示 和 anchorNickName 为空显示 orderNo
        when {
            item.anchorNickName.isEmpty() -> holder.setText(R.id.assetValueTv2, item.orderNo)
            else -> holder.setText(R.id.assetValueTv2, item.anchorNickName)
        }
        // 创建时间
        holder.setText(R.id.assetValueTv3, item.createTime)
        // 金额
        ("-" + item.amount).run {
            holder.setText(R.id.assetMoneyTv, this)
            // The gradient is applied over the same signed text that was just set, so an amount of
            // 20 is drawn as "-20".
            ViewUtils.setGradientColor(holder.getView<TextView>(R.id.assetMoneyTv), this, intArrayOf(Color.parseColor("#FF6443"), Color.parseColor("#FF3434")))
            holder.getView<TextView>(R.id.assetMoneyTv).typeface = FontUtil.getDinTypeface()
        }
    }
    
}
