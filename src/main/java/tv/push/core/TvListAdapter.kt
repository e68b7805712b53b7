/*
 * Lists the casting devices the SDK found, one row per device. Each row's root view must be a
 * TextView, since convert casts it and sets the device name.
 */
package tv.push.core

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.module.live.R

/**
 * 可投屏的设备，按名称列出
 */
class TvListAdapter : BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder>(R.layout.live_item_shut_up) {

    override fun convert(holder: BaseViewHolder, item: LelinkServiceInfo) {
        (holder.itemView as TextView).text = item.name
    }
}
