/*
 * Shows a fixed-size, centred dialog that advertises the first-recharge reward, built from an
 * optional FirstRechargeConfig. initView highlights the configured amount inside the tip text and
 * the pay button label, and fills a three-column grid with the reward items. Tapping the pay
 * button closes the dialog and posts the amount on LiveEventBus under "key_show_pay_dialog", so a
 * subscriber to that key takes over the payment step.
 */
package com.common.app.ui.firstrecharge

import android.view.View
import com.common.app.data.bean.user.FirstRechargeConfig
import com.common.app.databinding.DialogFirstRechargeBinding
import com.common.base.app.fragment.BaseDialogFragment
import app.recycler.decorate.SpaceItemDecoration
import app.image.loader.ViewUtils
import app.image.loader.setVisible
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.match.util.SpanHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.recharge.FirstRechargeRewardAdapter

class FirstRechargeDialog(
    val config: FirstRechargeConfig?,
    val hidePayBtn: Boolean = false
) :
    BaseDialogFragment<DialogFirstRechargeBinding>() {

    /**
     * Built when the dialog object is constructed; a null config or null configs list gives an
     * empty ArrayList, so the grid simply shows no items.
     */
    private val mRewardAdapter = FirstRechargeRewardAdapter(config?.configs ?: ArrayList())

    /**
     * The dimension resource is read as a pixel value and truncated to Int; width below works the
     * same way.
     */
    override fun getSelfHeight(): Int {
        return ViewUtils.getDimenPx(com.common.app.R.dimen.dp_508).toInt()
    }

    override fun getSelfWidth(): Int {
        return ViewUtils.getDimenPx(com.common.app.R.dimen.dp_327).toInt()
    }

    override fun initEvent() {
        super.initEvent()
        binding.let { ui ->
            ui.recharge.setOnClickListener {
                // Dismisses first, then posts firstRechargeMoney, which may be null, to every
                // observer of "key_show_pay_dialog".
                dismiss()
                LiveEventBus
                    .get<Any>("key_show_pay_dialog")
                    .post(config?.firstRechargeMoney)
            }
            ui.close.setOnClickListener { dismiss() }
        }
    }

    override fun initView(view: View) {
        setWindowCenter()
        binding.let { ui ->
            // The amount inside the text is shown in a highlight colour
            val s = "首次充值${config?.firstRechargeMoney}元，即可获得首充大礼包"
            val k = config?.firstRechargeMoney.toString()
            // The fixed text holds no digits, so the first match is the inserted amount; with an
            // amount of 6, k is "6", start is 4 and end is 5.
            val start = s.indexOf(k)
            val end = start + k.length
            ui.tip.setText(
                SpanHelper.applyColor(
                    s,
                    start,
                    end,
                    AppUtils.getColor(com.common.app.R.color.color_FF4A4A)
                )
            )
            ui.rewards.run {
                setHasFixedSize(true)
                adapter = mRewardAdapter
                // Three columns, with SpaceItemDecoration given the same column count and 10dp
                // spacing.
                layoutManager = GridLayoutFactory.create(context, 3)
                addItemDecoration(SpaceItemDecoration(3, ViewUtils.dp2px(10), 0, 0))
            }
            val s2 = "立即充值${config?.firstRechargeMoney}元"
            val k2 = config?.firstRechargeMoney.toString()
            // Same lookup as the tip text; an amount of 30 in "立即充值30元" gives start2 4 and end2 6.
            val start2 = s2.indexOf(k2)
            val end2 = start2 + k2.length
            ui.recharge.setText(
                SpanHelper.applyColor(
                    s2,
                    start2,
                    end2,
                    AppUtils.getColor(com.common.app.R.color.color_FFEB72)
                )
            )
            // The pay button is hidden only when hidePayBtn is true.
            ui.recharge.setVisible(!hidePayBtn)
        }
    }

    override fun getStyle(): Int {
        return 0
    }

    override fun getViewBinding(): DialogFirstRechargeBinding {
        return DialogFirstRechargeBinding.inflate(layoutInflater)
    }

    override fun onRelease() {

    }
}
