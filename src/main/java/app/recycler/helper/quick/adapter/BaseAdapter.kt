package app.recycler.helper.quick.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The adapter the item listeners of this package report on. */
abstract class BaseAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int) : BaseQuickAdapter<T, VH>(layoutResId)
