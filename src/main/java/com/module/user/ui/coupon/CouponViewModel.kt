/*
 * Loads coupon pages for a list. It filters by RequestBean's optional fields and sets isSelected
 * on the coupon whose receive id equals selectedCouponId.
 */
package com.module.user.ui.coupon

import androidx.lifecycle.LiveData
import app.data.repository.UserApi
import com.common.base.app.viewmodel.ListViewModel
import com.common.base.data.ListCommon
import com.dalvito.bean.CouponBean

/** A page of the user's coupons of one status; the one already picked comes marked. */
class CouponViewModel : ListViewModel<CouponBean>() {

    class RequestBean(
        val couponStatus: Int?,
        val productMoney: String?,
        val productId: String?,
        val selectedCouponId: String,
    )

    override fun loadData(page: Int, param: Any?): LiveData<ListCommon<CouponBean>> = launchLiveData {
        /**
         * Without a RequestBean, every filter is sent as null.
         */
        val request = param as? RequestBean
        val records = UserApi.getCouponList(
            page,
            PAGE_SIZE,
            request?.couponStatus,
            request?.productMoney,
            request?.productId,
        ).records.orEmpty()
        records.forEach { it.isSelected = it.couponReceiveId == request?.selectedCouponId }
        ListCommon<CouponBean>().apply {
            data = records
            // A full page means more may follow: 20 records give true and 13 give false.
            hasMore = records.size >= PAGE_SIZE
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
