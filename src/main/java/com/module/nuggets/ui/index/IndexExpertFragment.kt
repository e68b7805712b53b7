/*
 * Shows recommended experts for one sport type in a five-column grid inside a parent fragment, and
 * opens an expert's page when an item is tapped. The sport type is stored in the fragment
 * arguments and passed to the base list class as its extra list parameter. initView styles the
 * root and then adds a bold subtitle view to the head layout. The subtitle stays hidden until
 * setSubTitle receives text, or until the parent's pager shows this fragment as its current page.
 * Both refresh hooks return false, and the list loads again each time the fragment becomes
 * visible.
 */
package com.module.nuggets.ui.index

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.common.base.adapter.FragmentAdapter
import app.image.loader.ViewUtils
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.helper.AccountService
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.nuggets.R
import ui.index.adapter.IndexExpertAdapter

class IndexExpertFragment : BaseRecyclerFragment<IndexExpertViewModel, RecommendExpert>() {
    companion object {
        /**
         * The sport type is kept in the arguments, so a fragment the system recreates asks for
         * the same sport.
         */
        fun newInstance(sportType: Int): IndexExpertFragment {
            return IndexExpertFragment().apply {
                this.sportType = sportType
            }
        }
    }

    private var tvSubTitle: AppCompatTextView? = null
    /**
     * Reading this returns 0 when no arguments exist. The setter creates the Bundle on its first
     * write, so newInstance can set the value before the fragment is attached.
     */
    private var sportType: Int
        get() = arguments?.getInt("sportType") ?: 0
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putInt("sportType", value)
        }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initSubTitleView() {
        tvSubTitle = AppCompatTextView(requireContext()).apply {
            this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    setMargins(ViewUtils.dp(14), ViewUtils.dp(8), ViewUtils.dp(14), ViewUtils.dp(8))
                }
            this.textSize = 16f
            this.typeface = Typeface.DEFAULT_BOLD
            // The two-argument getColor needs API 23, which is why this method and initView carry
            // @RequiresApi.
            this.setTextColor(resources.getColor(android.R.color.darker_gray, null))
            this.visibility = View.GONE
        }
        mViewBinding.headLayout.addView(tvSubTitle)
    }

    /**从父Fragment的ViewPager适配器获取子标题*/
    private fun updateSubTitleFromAdapter() {
        val fragment = this.parentFragment
        if (fragment is IndexFragment) {
            val viewPager = fragment.mViewBinding.expertViewPager
            val adapter = viewPager.adapter as? FragmentAdapter
            val currentItem = viewPager.currentItem
            // The method returns early if the adapter is missing, if this fragment is not one of
            // its pages, or if it is not the current page. For example, with pages [A, this, C]
            // and currentItem 1, position is 1 and page 1's title is shown. With currentItem 2 it
            // returns and the subtitle is left unchanged.
            val position = adapter
                ?.run { (0 until this.count).map { this.getItem(it) } }
                ?.run { this.indexOf(this@IndexExpertFragment) }
                ?.takeIf { it >= 0 && it == currentItem }
                ?: return
            setSubTitle(adapter?.getPageTitle(position)?.toString())
        }
    }

    override fun initEvents() {
        super.initEvents()
        // The click position indexes dataList directly, so the adapter's rows must match dataList
        // one to one.
        mAdapter?.setOnItemClickListener { _, _, position ->
            AccountService.openExpert(dataList[position].id)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Data reloads on every visibility change before the subtitle is refreshed from the pager.
        loadData()
        updateSubTitleFromAdapter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutFactory.create(context, 5)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            placeholderView.layoutParams.height = ViewUtils.dp(320)
            root.run {
                setPadding(ViewUtils.dp(5), ViewUtils.dp(10), ViewUtils.dp(5), 0)
                setBackground(AppUtils.getDrawable(R.drawable.app_block_bg_radius8))
            }
        }
        initSubTitleView()
    }

    override fun getAdapter(): IndexExpertAdapter {
        return IndexExpertAdapter()
    }

    override fun getViewModel(): Class<IndexExpertViewModel> {
        return IndexExpertViewModel::class.java
    }

    override fun getListExtParam(): Int {
        return sportType
    }

    override fun isEnableRefresh(): Boolean {
        return false
    }

    override fun needAutoRefresh(): Boolean {
        return false
    }

    /**
     * Null or empty text hides the view. Any call made before initView has no effect, because
     * tvSubTitle is still null.
     */
    fun setSubTitle(subTitle: String?) {
        tvSubTitle?.apply {
            if (subTitle.isNullOrEmpty()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = subTitle
            }
        }
    }
}
