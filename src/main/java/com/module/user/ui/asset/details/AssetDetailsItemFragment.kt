/*
 * Builds one asset page for a given type, 0 or 1. The type is passed to a gain-record list and an
 * expense-record list, which sit in a nested pager. Tab views are added by hand to a DslTabLayout,
 * and TabLayoutBinder then links the tabs to the pager. newInstance must set the type before
 * initViews runs, because both child fragments read it there.
 */
package com.module.user.ui.asset.details

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.common.app.utils.TabLayoutBinder
import com.common.base.adapter.FragmentAdapter
import com.common.base.app.fragment.BaseVBFragment
import com.common.base.widget.PlaceholderView
import com.module.user.databinding.UserActivityAssetDetailsItemBinding
import com.module.user.ui.asset.details.expend.AssetDetailsExpendFragment
import com.module.user.ui.asset.details.gain.AssetDetailsGainFragment

class AssetDetailsItemFragment : BaseVBFragment<UserActivityAssetDetailsItemBinding>() {

    companion object {
        fun newInstance(type: Int): AssetDetailsItemFragment {
            val fragment = AssetDetailsItemFragment()
            fragment.type = type
            return fragment
        }
    }

    /**
     * 0:Money
     * 1:UBean
     * */
    private var type = 0

    override fun initViews() {
        super.initViews()
        // Gain comes first and expense second. This order must match the titles list and the order
        // of the tab views added below.
        val fragments = mutableListOf<Fragment>()
        fragments.add(AssetDetailsGainFragment.newInstance(type))
        fragments.add(AssetDetailsExpendFragment.newInstance(type))
        val titles = arrayListOf("获得记录", "支出记录")
        // Tab views are added only while an activity is attached; otherwise the tab layout gets no
        // children.
        activity?.let {
            mViewBinding.tabLayout.addView(it.getTextTitleView("获得记录"))
            mViewBinding.tabLayout.addView(it.getTextTitleView("支出记录"))
        }
        // The child fragment manager is used because these pages are nested inside this fragment,
        // not in the activity.
        val fragmentAdapter = FragmentAdapter(childFragmentManager, fragments, titles)
        mViewBinding.mViewPager.adapter = fragmentAdapter
        mViewBinding.mViewPager.offscreenPageLimit = fragments.size
        TabLayoutBinder.bind(mViewBinding.mViewPager, mViewBinding.tabLayout)
    }

    override fun getViewBinding(): UserActivityAssetDetailsItemBinding {
        return UserActivityAssetDetailsItemBinding.inflate(layoutInflater)
    }

    override fun getPlaceholderView(): PlaceholderView = mViewBinding.mPlaceholderView

    /**
     * Makes a centered 12sp label. The layout params -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private fun Context.getTextTitleView(title: String): TextView {
        val textView = TextView(this)
        textView.text = title
        textView.gravity = Gravity.CENTER
        textView.textSize = 12F
        textView.layoutParams = DslTabLayout.LayoutParams(-1, -2)
        return textView
    }
}
