package com.common.app.data.bean.user

/**
 * 提现记录：approveStatus 1审核中 2驳回；paymentStatus 2打款失败
 */
class ExchangeRecord(
    val money: Double = 0.0,
    val remark: String? = null,
    val orderNo: String? = null,
    val createTime: String? = null,
    val approveStatus: Int = 0,
    val paymentStatus: Int = 0
)
