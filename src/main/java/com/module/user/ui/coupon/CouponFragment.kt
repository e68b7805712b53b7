/*
 * Lists coupons for one status. CouponViewModel loads them through the base recycler fragment,
 * using a request built from the routed fields. In selection mode, tapping a row toggles it as the
 * single selected coupon and clears every other row. It then posts the selected coupon, or null,
 * on the inner channel that CouponActivity observes. Outside selection mode, taps do nothing.
 */
package com.module.user.ui.coupon

import android.annotation.SuppressLint
import android.view.View
import app.adapter.CouponAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.bean.CouponBean
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmField

@Route(path = "/USER/CouponFragment")
class CouponFragment : BaseRecyclerFragment<CouponViewModel, CouponBean>() {

    /**判断当前是否是选择优惠券的页面*/
    @Autowired(name = "selectedCouponState")
    @JvmField
    var selectedCouponState = false

    /**商品金额*/
    @Autowired(name = "productMoney")
    @JvmField
    var productMoney: String? = null

    /**商品id*/
    @Autowired(name = "productId")
    @JvmField
    var productId: String? = null


    @Autowired(name = "couponStatus")
    @JvmField
    var couponStatus: Int? = 1

    @Autowired(name = "selectedCouponId")
    @JvmField
    var selectedCouponId: String = ""

    /**
     * Creation is deferred until first access, so the adapter reads selectedCouponState as it
     * stands at that moment.
     */
    private val adapterLazy = lazy { CouponAdapter(selectedCouponState) }

    private val couponAdapter: CouponAdapter by adapterLazy

    override fun getAdapter(): BaseQuickAdapter<CouponBean, BaseViewHolder> {
        return couponAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        couponAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            onCouponItemClick(adapter, position)
        }
    }


    /**
     * All four values go with each list request, so the view model can filter by status and
     * product and mark the current selection.
     */
    override fun getListExtParam(): CouponViewModel.RequestBean {
        return CouponViewModel.RequestBean(couponStatus, productMoney, productId, selectedCouponId)
    }

    override fun getViewModel() = CouponViewModel::class.java

    override fun loadInitialData() {}

    /**
     * holder is the tapped row's position in the adapter data.
     */
    private fun onCouponItemClick(adapter: BaseQuickAdapter<*, *>, holder: Int) {
        //判断是否是选优惠券页面
        if (!selectedCouponState) {
            return
        }
        adapter.data.forEachIndexed { index, data ->
            if (data is CouponBean) {
                if (holder == index) {
                    // Tapping an already selected row deselects it, so null is posted. For
                    // example, if row 0 is selected and row 2 is tapped, row 2 becomes selected,
                    // row 0 is cleared, and row 2's coupon is posted.
                    data.isSelected = !data.isSelected
                    LiveEventBus.get<Any>("inner_selected_coupon_update")
                        .post(if (data.isSelected) data else null)
                } else {
                    data.isSelected = false
                }
            }
        }
        // The whole list is refreshed because any row's selection may have changed.
        adapter.notifyDataSetChanged()
    }

}
