/*
 * Shows a swipeable, full-screen gallery of images from a list of URLs, with one
 * ImagePreviewerItemFragment per URL inside a ViewPager. Callers start it through the companion
 * startActivity methods, which put the URL list and the start index into the intent. initViews
 * reads them back, builds the pages and sets the first indicator. A page-change listener then
 * keeps currentPosition in step with the pager and redraws the "n/total" indicator on each swipe.
 */
package com.common.app.utls.imagepreviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.app.R
import app.ui.binding.ActivityImagePreviewerBinding
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVBActivity
import app.base.text.StatusBarUtils
import com.common.base.utils.TextStyleUtils

class ImagePreviewerActivity : BaseVBActivity<ActivityImagePreviewerBinding>() {

    companion object {
        var TAG = ImagePreviewerActivity::class.java.simpleName
        const val IMG_URLS = "imgUrls"
        const val POSITION = "position"

        /**
         * Wraps a single URL in a one-item list and opens it at index 0.
         */
        fun startActivity(context: Context, url: String) {
            val urls = ArrayList<String>(1).apply {
                add(url)
            }
            startActivity(context, urls, 0)
        }

        fun startActivity(context: Context, urls: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(context, ImagePreviewerActivity::class.java)
            intent.putStringArrayListExtra(IMG_URLS, urls)
            intent.putExtra(POSITION, currentPosition)
            context.startActivity(intent)
        }
    }

    private var imageUrls: MutableList<String> = mutableListOf()
    private var currentPosition: Int = 0
    private val fragments = arrayListOf<Fragment>()

    override fun getViewBinding() = ActivityImagePreviewerBinding.inflate(layoutInflater)

    override fun initEvents() {
        super.initEvents()

        getBinding().ivBack.setOnClickListener { finish() }
    }

    override fun initViews() {
        super.initViews()

        StatusBarUtils.run {
            setStatusBarPadding(getBinding().statusView)
            setTransparentForWindow(this@ImagePreviewerActivity)
        }

        intent.apply {
            // A missing extra becomes an empty list, and the check below then returns early,
            // leaving the pager with no adapter.
            imageUrls = getStringArrayListExtra(IMG_URLS) ?: mutableListOf()
            currentPosition = getIntExtra(POSITION, 0)
        }

        if (imageUrls.isEmpty()) return

        for (url in imageUrls) {
            val fragment = ImagePreviewerItemFragment().apply {
                arguments = Bundle().apply {
                    putString(ImagePreviewerItemFragment.IMG_URL, url)
                }
            }
            fragments.add(fragment)
        }

        getBinding().vpImg.apply {
            // Keeps every page's fragment alive, so pages are not destroyed when they scroll off
            // screen.
            offscreenPageLimit = imageUrls.size
            adapter = FragmentAdapter(supportFragmentManager, fragments, arrayListOf())
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    setIndicator(currentPosition)
                }
            })

            // The start item is set after the listener is attached. setIndicator is also called
            // directly so the indicator is drawn even when no page-change event fires, as when the
            // start index is 0.
            this.currentItem = currentPosition
            setIndicator(currentPosition)
        }
    }

    /**
     * Renders a one-based label. For example, position 2 of 5 URLs gives "3/5". The slash is at
     * index 1, so the size and color spans cover only "3".
     */
    private fun setIndicator(position: Int) {
        val indexText = "${position + 1}/${imageUrls.size}"
        val spannable = TextStyleUtils.SpanHelper.sizeSpan(indexText, 32, 0, indexText.indexOf("/"))
            .also { it.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark)), 0, indexText.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        getBinding().tvIndicator.text = spannable
    }
}
