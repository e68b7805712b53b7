/*
 * Pages full screen through a list of image URLs, one PhotoFragment per URL, starting at a given
 * index and showing a current/total counter. start packs the URLs and the index into the intent.
 * initViews reads them back, closes the screen when no URLs arrive, builds the pager and keeps the
 * counter in step with the selected page.
 */
package com.common.app.ui.photo.preview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.base.adapter.FragmentAdapter
import com.common.app.databinding.AppActivityPhotoBinding
import com.common.base.app.activity.BaseNavActivity

class PhotoActivity : BaseNavActivity<AppActivityPhotoBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        val data = intent?.getStringArrayListExtra(BUNDLE_KEY_URL)
        // With nothing to show, the screen closes before any view is set up.
        if (data == null || data.isEmpty()) {
            finish()
            return
        }
        val defaultIndex = intent?.getIntExtra(BUNDLE_KEY_DEFAULT_INDEX, 0) ?: 0
        // The counter is 1-based: a defaultIndex of 2 with five URLs reads 3/5.
        viewContentBinding.pageTv.text = "${defaultIndex + 1}/${data.size}"
        // A single image needs no counter.
        viewContentBinding.pageTv.visibility = if (data.size <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val fragments = ArrayList<Fragment>()
        for (item in data) fragments.add(PhotoFragment.newInstance(item))
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        viewContentBinding.pager.adapter = adapter
        // Keeps every page loaded, so swiping back does not reload images.
        viewContentBinding.pager.offscreenPageLimit = fragments.size
        // An index at or past the end leaves the pager on its first page.
        if (fragments.size > defaultIndex) viewContentBinding.pager.currentItem = defaultIndex
        viewContentBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Refreshes the counter on each page change, again 1-based.
                viewContentBinding.pageTv.text = "${position + 1}/${data.size}"
            }
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun getViewContentBinding(): AppActivityPhotoBinding {
        return AppActivityPhotoBinding.inflate(layoutInflater)
    }


    override fun getPageTitle(): String = "查看图片"


    companion object {
        private const val BUNDLE_KEY_URL = "bundle_key_url"

        private const val BUNDLE_KEY_DEFAULT_INDEX = "bundle_key_default_index"

        /**
         * urls must be non-empty or the activity closes itself; defaultIndex is zero-based.
         */
        fun start(context: Context, urls: ArrayList<String>, defaultIndex: Int = 0) {
            val intent = Intent(context, PhotoActivity::class.java)
            intent.putStringArrayListExtra(BUNDLE_KEY_URL, urls)
            intent.putExtra(BUNDLE_KEY_DEFAULT_INDEX, defaultIndex)
            context.startActivity(intent)
        }
    }
}
