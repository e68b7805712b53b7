/*
 * Lists a post's image URLs as full-width ImageViews built in code, because the layout id given to
 * the base adapter is 0.
 */
package com.module.cms.ui.dynamic

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.utls.imagepreviewer.ImagePreviewerActivity

/** The images of a post, full width one under another; a tap opens them in the previewer. */
class DynamicDetailImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    init {
        // Passes a copy of the whole list together with the tapped position, so the previewer
        // receives every image of the post.
        setOnItemClickListener { _, view, position ->
            ImagePreviewerActivity.startActivity(view.context, ArrayList(data), position)
        }
    }

    /**
     * Overridden because layout id 0 has no resource to inflate; each holder wraps a new
     * ImageView.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With a wrap_content height, adjustViewBounds lets the height follow the image's
            // aspect ratio at full width.
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        })

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as ImageView).load(item)
    }
}
