/*
 * Displays one image from the URL stored in its arguments. newInstance writes that URL into the
 * arguments, so the fragment can load it again after it is recreated.
 */
package com.common.app.ui.photo.preview

import android.os.Bundle
import app.image.loader.load
import com.common.app.databinding.AppFragmentPhotoBinding
import com.common.base.app.fragment.BaseVBFragment

class PhotoFragment : BaseVBFragment<AppFragmentPhotoBinding>() {

    override fun initViews() {
        super.initViews()
        arguments?.run {
            // Without arguments or a URL, nothing is loaded and the image view stays empty.
            getString(PAGE_URL)?.let { mViewBinding.ivPhoto.load(it) }
        }
    }

    companion object {
        private const val PAGE_URL = "page_url"

        fun newInstance(url: String): PhotoFragment {
            return PhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(PAGE_URL, url)
                }
            }
        }
    }

    override fun getViewBinding(): AppFragmentPhotoBinding = AppFragmentPhotoBinding.inflate(layoutInflater)
}
