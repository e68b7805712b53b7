package com.dalvito.bean

/**
 * Description :实时动态RecyclerView的顶部Item类型
 */
object DynamicRoot {
    /**
     * View type values for the RecyclerView; they must stay distinct.
     */
    const val DYNAMIC_DATE = 1                 //头部日期类型
    const val DYNAMIC_CONTENT = 2             //内容类
}
