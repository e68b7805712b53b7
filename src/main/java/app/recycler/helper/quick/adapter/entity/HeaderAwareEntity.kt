package app.recycler.helper.quick.adapter.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A list item that is either a section header or a plain row. */
interface HeaderAwareEntity : MultiItemEntity {
    val isHeader: Boolean
}
