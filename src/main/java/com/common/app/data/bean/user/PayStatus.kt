/*
 * The three possible outcomes of a payment, carried in PayResult.
 */
package com.common.app.data.bean.user

enum class PayStatus {
    SUCCESS,
    FAILED,
    CANCEL
}
