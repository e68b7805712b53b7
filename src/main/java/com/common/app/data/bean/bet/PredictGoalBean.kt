/*
 * Holds one predict option, whose selected flag is set at construction and can be changed later.
 */
package com.common.app.data.bean.bet

/**
 * 预测选项：value 赔率，result "1" 命中 "2" 未中
 */
class PredictGoalBean(
    val value: String? = null,
    selected: Boolean = false,
    val result: String? = null
) {
    /**
     * The renamed accessors let the explicit isSelected() and setSelected() below compile.
     */
    @get:JvmName("isSelectedValue")
    @set:JvmName("setSelectedValue")
    var isSelected: Boolean = selected

    fun isSelected(): Boolean = isSelected

    fun setSelected(selected: Boolean) {
        isSelected = selected
    }
}
