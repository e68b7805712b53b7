/*
 * Displays one zoomable image page for the previewer. The URL comes from the IMG_URL argument, and
 * Glide loads it into the photo view when lazyInitData runs. Tapping the photo closes the hosting
 * activity.
 */
package com.common.app.utls.imagepreviewer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.common.app.R
import com.common.app.databinding.FragmentItemImagePreviewerBinding
import com.common.base.app.fragment.BaseVBFragment

class ImagePreviewerItemFragment : BaseVBFragment<FragmentItemImagePreviewerBinding>() {

    companion object {
        const val IMG_URL = "imgUrl"
    }

    override fun getViewBinding() = FragmentItemImagePreviewerBinding.inflate(layoutInflater)

    override fun initEvents() {
        super.initEvents()
        getBinding().photoView.setOnPhotoTapListener { _, _, _ -> activity?.finish() }
    }

    override fun initViews() {
        super.initViews()
        // Raises the zoom ceiling to 8x.
        getBinding().photoView.maximumScale = 8.0f
    }

    override fun lazyInitData() {
        super.lazyInitData()

        // Loads the image at its original size with no transformation, so zooming has full detail.
        // A placeholder shows while it loads and an error icon shows if it fails.
        val requestOptions = RequestOptions()
            .dontTransform()
            .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
            .placeholder(com.common.base.R.drawable.base_ic_placeholder)
            .error(R.mipmap.icon_img_default_error)
        val url = arguments?.getString(IMG_URL)

        // Skips loading when there is no hosting activity, because Glide is bound to the activity
        // here.
        activity?.let {
            Glide.with(it)
                .load(url)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(getBinding().photoView)
        }
    }
}
