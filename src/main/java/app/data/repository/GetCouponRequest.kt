/*
 * Fetches the coupon list with a parameterless GET and parses it into a ListCommon of CouponBean.
 */
package app.data.repository

import app.api.ApiConstant
import com.common.base.data.ListCommon
import com.dalvito.bean.CouponBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取优惠券
 */

class GetCouponRequest {

    /**
     * Unlike the other requests here, the URL is built on each call from ApiConstant.getBaseUrl()
     * rather than taken from a UserApi constant.
     */
    suspend operator fun invoke() = RxHttp.get("${ApiConstant.getBaseUrl()}live-passport-api/coupon/getCoupon")
        .toParser(CouponListTypeToken())
        .await()


    class CouponListTypeToken : SimpleParser<ListCommon<CouponBean>>()

}
