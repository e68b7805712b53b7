/*
 * Adapter tree node that wraps data of any type, with selection flags and optional children that
 * default to null.
 */
package com.common.app.data.bean.bet

import com.chad.library.adapter.base.entity.node.BaseNode

class FootBetNode(
    val data: Any,
    val selectedData: MutableList<Boolean> = mutableListOf(),
    override val childNode: MutableList<BaseNode>? = null,
) : BaseNode()
