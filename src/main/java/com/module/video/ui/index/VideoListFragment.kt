/*
 * Shows a two-column grid of one fixed channel's videos and opens the full-screen player for the
 * item that is tapped. getListExtParam returns the channel id COLUMN_TYPE. The same id goes into
 * the extras when an item opens FullVideoActivity, together with the tapped bean.
 */
package com.module.video.ui.index

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.load
import app.image.loader.loadCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.video.R
import com.module.video.ui.video.FullVideoActivity

/** The video channel of the news index: a grid of videos, each opening the full-screen feed. */
class VideoListFragment : BaseRecyclerFragment<VideoListViewModel, CmsBean>() {

    override fun getViewModel(): Class<VideoListViewModel> = VideoListViewModel::class.java

    override fun getListExtParam(): Long = COLUMN_TYPE

    /**
     * The grid has two cells per row.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getAdapter(): BaseQuickAdapter<CmsBean, BaseViewHolder> =
        object : BaseQuickAdapter<CmsBean, BaseViewHolder>(R.layout.video_list_item) {
            override fun convert(holder: BaseViewHolder, item: CmsBean) {
                holder.getView<ImageView>(R.id.ivPhoto).load(item.cover)
                holder.getView<ImageView>(R.id.ivAvatar).loadCircle(item.headIcon)
                holder.setText(R.id.tvContent, item.title)
                holder.setText(R.id.tvNickname, item.nickName)
            }
        }.apply {
            // getItem(position) reads the adapter's list at the tapped position, so the bean
            // passed on is the one bound to that cell.
            setOnItemClickListener { _, _, position -> openVideo(getItem(position)) }
        }

    /**
     * The extras carry the article id, the whole parcelable bean under "bundle_key" and the
     * channel id under "column_type", so FullVideoActivity receives both the tapped item and its
     * channel.
     */
    private fun openVideo(bean: CmsBean) {
        val bundle = Bundle().apply {
            putLong("article_id", bean.id)
            putParcelable("bundle_key", bean)
            putLong("column_type", COLUMN_TYPE)
        }
        startActivity(Intent(requireContext(), FullVideoActivity::class.java).putExtras(bundle))
    }

    companion object {
        private const val COLUMN_TYPE = 1374921600758972416L

        fun newInstance() = VideoListFragment()
    }
}
