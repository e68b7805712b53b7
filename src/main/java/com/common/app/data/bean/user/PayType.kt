/*
 * The payment channel, WeChat or Alipay, carried in PayResult alongside its status.
 */
package com.common.app.data.bean.user

enum class PayType {
    WECHAT,
    ALIPAY
}
