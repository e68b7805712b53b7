package com.common.app.data.bean.user

/**
 * 我的金币与充值档位
 */
class RechargeInfoBean(
    val ugoldNum: Long = 0,
    val list: MutableList<RechargeItemBean> = mutableListOf()
)
