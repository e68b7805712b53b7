/*
 * Lets the user choose images from pages supplied by PickViewModel, shown as tabs in a ViewPager
 * with one PickItemFragment per page. startForResult passes in the images already chosen. When the
 * pages arrive, those ids and any images already flagged are marked selected and collected into
 * selectedImage, which is handed to every page fragment. The complete button returns the images
 * still flagged as selected under "selected_image_list" with RESULT_OK.
 */
package com.common.app.ui.photo.pick

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.common.app.databinding.AppActivityPickBinding
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.activity.BaseVMActivity
import com.dalvito.view.ImageSelectedView.ImageBean

class PickActivity :
    BaseVMActivity<AppActivityPickBinding, PickViewModel>() {

    companion object {
        /**
         * Key for the initial selection passed in; the result travels back under
         * "selected_image_list" instead.
         */
        private const val PAGE_KEY = "page_key"


        fun startForResult(
            activity: Activity,
            requestCode: Int,
            selectedList: ArrayList<ImageBean>
        ) {
            val intent = Intent(activity, PickActivity::class.java)
            intent.putParcelableArrayListExtra(PAGE_KEY, selectedList)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * Rebuilt each time the pages emit, and passed to every PickItemFragment as its selection
     * list.
     */
    val selectedImage: ArrayList<ImageBean> = ArrayList()


    override fun getPageTitle(): String {
        return "图库"
    }


    override fun lazyInitData() {
        super.lazyInitData()
        // Observers are only registered through runAfterInit, after the base initialisation
        // finishes.
        runAfterInit {
            initEvents()
        }
        rightCompleteTextView.run {
            visibility = View.VISIBLE
            setOnClickListener {
                val selectedList = ArrayList<ImageBean>()
                // Filters on the flag at tap time, so beans in the list whose isSelected was
                // cleared are left out of the result.
                selectedImage.forEach {
                    if (it.isSelected) {
                        selectedList.add(it)
                    }
                }
                val intent = Intent()
                intent.putParcelableArrayListExtra("selected_image_list", selectedList)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun getViewModel(): Class<PickViewModel> = PickViewModel::class.java
    override fun getViewContentBinding(): AppActivityPickBinding {
        return AppActivityPickBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initEvents() {
        super.initEvents()
        // The loading indicator stays up until the first pages emission reaches the observer.
        showLoading()

        mViewModel.pages.observe(this) { pages ->
            dismissLoading()
            val labels = ArrayList<String>()
            val viewList = ArrayList<Fragment>()

            // Cleared so that a repeated emission does not add the same beans twice.
            selectedImage.clear()
            // Ids of the images that were already selected when the page was opened; images
            // picked before the activity was recreated stay selected too.
            val selectedId = HashSet<Long>()
            // A bean with a null fileId is recorded as 0, so it matches page images whose fileId
            // is 0.
            intent?.getParcelableArrayListExtra<ImageBean>(PAGE_KEY)?.forEach { bean ->
                selectedId.add(bean.fileId ?: 0)
            }
            pages.forEach { page ->
                page.list?.forEach {
                    // For example, an incoming bean with fileId 42 flags page image 42 and adds
                    // it, even if that image arrived unflagged.
                    if (selectedId.contains(it.fileId) || it.isSelected) {
                        it.isSelected = true
                        selectedImage.add(it)
                    }
                }
                // A null label becomes an empty tab title, which keeps labels aligned with
                // viewList by index.
                labels.add(page.label ?: "")
                viewList.add(PickItemFragment.newInstance(page.list, selectedImage))
            }

            contentBinding.viewPager.run {
                this.adapter = FragmentAdapter(supportFragmentManager, viewList, labels)
                // Keeping as many off-screen pages as there are pages means every page fragment
                // stays alive while the user switches tabs.
                offscreenPageLimit = viewList.size

            }
            // Bound after the adapter is set, because the tab layout reads its titles from the
            // pager's adapter.
            contentBinding.tabLayout.setViewPager(contentBinding.viewPager)
        }
    }

}
