/*
 * Shows recharge options as a selectable list in which setSelected leaves at most one item with
 * isChoice set, and one item may be a custom-amount entry with an inline text field. convert works
 * out each row's background, visible views and price text from isCustom, isChoice and VIP status,
 * while a text watcher copies typed text into customStr for getInputMoney.
 */
package user.ui.asset.pay

import android.annotation.SuppressLint
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.RechargeItemBean
import com.module.user.R

import app.helper.UserManager
import com.common.base.core.ext.elseTake
import com.common.base.core.ext.selectTakeIf
import app.base.text.AppUtils
import app.base.text.KeyboardUtils
import app.base.text.SimpleTextWatcher
import com.pay.vip.config.VipConfig

class PayNumberAdapter : BaseQuickAdapter<RechargeItemBean, BaseViewHolder>(R.layout.user_item_pay_number) {

    /**
     * Starts at 0 without touching any item's flag, so a first setSelected(0) returns early and
     * leaves the flags as they came in.
     */
    private var selectedPosition = 0
    var customStr: String = ""

    /**
     * 设置选择状态
     */
    fun setSelected(position: Int) {
        if (selectedPosition == position) return //已经选中
        val item = data
        selectedPosition = position
        item.forEach {
            it.isChoice = false
        }
        // For a position at or past data.size, every flag is already cleared and selectedPosition
        // is stored, but no redraw is requested here.
        if (position < data.size) { //选中
            item[position].isChoice = true
            notifyDataSetChanged()
        }
    }

    /**
     * 清空选择
     */
    fun cancelSelected() {
        // -1 matches no row, so the next setSelected call with any index goes ahead instead of
        // returning early.
        selectedPosition = -1
        val item = data
        item.forEach {
            it.isChoice = false
        }
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RechargeItemBean) {
        val customEv: EditText = holder.getView(R.id.customEv)
        // One watcher is added per input field, and every watcher writes the same customStr, so
        // the value is whatever text changed last.
        if (customEv.getTag(R.id.customEv) == null) {
            customEv.setTag(R.id.customEv, true)
            customEv.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    customStr = s.toString()
                }
            })
        }
        // This listener is replaced on every bind. Setting text here also runs the watcher, so
        // customStr becomes empty on focus and holds the label text after focus is lost.
        customEv.setOnFocusChangeListener { v, hasFocus ->
            hasFocus.selectTakeIf {
                holder.setText(R.id.customEv, "")
                customEv.requestFocus()
                KeyboardUtils.showSoftInput(v)
            }.elseTake {
                holder.setText(R.id.customEv, "自定义")
                KeyboardUtils.hideSoftInput(v)
            }
        }
        val isCustom = item.isCustom
        val isChoice = item.isChoice
        when {
            isChoice -> {
                holder.setBackgroundResource(R.id.itemLayout, R.drawable.user_vector_pay_selected)
                holder.setGone(R.id.customTv, true)
                // Only the custom row shows its input field when chosen; a chosen fixed row hides
                // both custom views.
                holder.setGone(R.id.customEv, !isCustom)
                customEv.requestFocus()
            }
            !isChoice -> {
                holder.setBackgroundResource(R.id.itemLayout, R.drawable.user_shape_cardview_bg)
                holder.setGone(R.id.customTv, !isCustom)
                holder.setGone(R.id.customEv, true)
            }
        }
        holder.setText(R.id.currencySizeTv, item.goldNum.toString() + "金币")
        // A custom row shows no coin count or price, only its label or input field.
        holder.setGone(R.id.currencySizeTv, isCustom)
        holder.setGone(R.id.moneyTv, isCustom)

        // The VIP price and discount badge appear only on the chosen row for a VIP user; every
        // other row gets the regular price and colour.
        if (item.isChoice && UserManager.isVip()) {
            val tvDiscount = holder.getView<TextView>(R.id.tvDiscount)
            tvDiscount.text = "会员${VipConfig.getDiscount()}折"
            tvDiscount.visibility = View.VISIBLE
            holder.getView<TextView>(R.id.moneyTv).apply {
                setTextColor(AppUtils.getColor(R.color.color_D7AA72))
                text = "会员价${item.vipPrice}元"
            }
        } else {
            holder.getView<View>(R.id.tvDiscount).visibility = View.GONE
            holder.getView<TextView>(R.id.moneyTv).apply {
                setTextColor(AppUtils.getColor(R.color.color_999999))
                text = "售价${item.price}元"
            }
        }
    }

    /**
     * 获取文本
     */
    fun getInputMoney(): String {
        // Returns the raw field text, which may be empty or the label text, so callers must
        // validate it.
        return customStr
    }
}
