/*
 * Renders one gift into a grid cell, with the isPackage flag switching between shop mode, which
 * shows a price, and package mode, which hides the price and shows the owned quantity instead.
 * Selection, VIP lock and tag are all read from the item's own flags, so callers change a cell by
 * mutating the item and then refreshing the adapter.
 */
package gift.config

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import app.base.text.AppUtils
import app.base.text.DensityUtils
import app.helper.UserManager
import app.image.loader.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.SendGiftBean
import com.module.gift.R

class GiftAdapter(val isPackage: Boolean) :
    BaseQuickAdapter<SendGiftBean, BaseViewHolder>(R.layout.gift_item_gift) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SendGiftBean) {
        // Cells are recycled, so both the selected and unselected cases set the background;
        // without the else, a reused cell would keep the previous item's highlight.
        if (item.isSelected()) {
            holder.getView<View>(R.id.giftRootLayout).setBackgroundResource(R.drawable.gift_gift_select_shape)
        } else {
            holder.getView<View>(R.id.giftRootLayout).setBackgroundResource(0)
        }
        holder.setVisible(R.id.giftIv, !item.isPlay())
        holder.setText(R.id.giftNameTv, item.getGiftName())
        if (item.isVip()) {
            // VIP gifts show a label instead of a price, and non-members also get the lock
            // overlay.
            if (UserManager.isVip) {
                holder.getView<TextView>(R.id.giftPriceTv).text = "VIP专属礼物"
                holder.getView<View>(R.id.ivGiftLockBg).visibility = View.GONE
            } else {
                holder.getView<TextView>(R.id.giftPriceTv).text = "开通会员解锁"
                holder.getView<View>(R.id.ivGiftLockBg).visibility = View.VISIBLE
            }
        } else {
            holder.getView<TextView>(R.id.giftPriceTv).text =
                item.getPurchasePrice().toString() + AppUtils.getString(R.string.money)
        }
        // This runs after the price text is set, so package mode hides the price whichever branch
        // ran above.
        holder.getView<View>(R.id.giftPriceTv).visibility = if (isPackage) View.GONE else View.VISIBLE

        load(holder.getView<View>(R.id.giftIv) as ImageView, item.getGiftIcon(), 0f, R.drawable.gift_gift_def_icon, null, null)
        if (isPackage) {
            // A quantity of 0 or 1 shows no badge, while a quantity of 5 shows "5".
            if (item.getRenums() > 1) {
                holder.setText(R.id.giftCountTv, item.getRenums().toString())
                holder.setGone(R.id.giftCountTv, false)
            } else {
                holder.setGone(R.id.giftCountTv, true)
            }
        } else {
            holder.setGone(R.id.giftCountTv, true)
        }
        holder.setText(R.id.giftTagTv, item.getGiftTag())
        holder.setGone(R.id.giftTagTv, item.getGiftTag().isEmpty())
        //是否是折叠屏
        if (DensityUtils.isFoldScreen) {
            // -0x1 is 0xFFFFFFFF, opaque white.
            holder.setTextColor(R.id.giftNameTv, -0x1)
        }
    }
}
