/*
 * Shows one page of the contribution ranking as a list run by BaseRecyclerVMFragment, which takes
 * the view, adapter, placeholder and view model class from the overrides here. The anchor id and
 * board type live in the fragment arguments. newInstance writes them once, and getListExtParam
 * reads them back to form the LiveParam for the query. Tapping a row posts that row's uid on a
 * LiveEventBus key.
 */
package com.module.live.ui.room.contribute

import android.os.Bundle
import com.common.app.data.bean.LiveParam
import com.common.app.data.bean.live.ContributeBean
import com.common.base.app.fragment.BaseRecyclerVMFragment
import com.common.base.widget.IRecyclerView
import com.common.base.widget.PlaceholderView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.databinding.LiveFragmentContributePageListBinding
import live.contribute.ContributeAdapter

/**
 * 贡献榜列表
 */
class ContributeListItemFragment :
    BaseRecyclerVMFragment<LiveFragmentContributePageListBinding, ContributeListItemViewModel, ContributeBean>() {
    /** Kept in the arguments, so a page the system rebuilds asks for the same anchor. */
    private var anchorUserId: Long
        get() = arguments?.getLong("anchorUserId") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putLong("anchorUserId", value)

    //周榜  月榜
    private var type: String
        get() = arguments?.getString("type") ?: ""
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("type", value)

    override fun getIRecyclerView(): IRecyclerView = mViewBinding.mtRecyclerView

    /**
     * RecyclerView 数据适配器
     */
    override fun getAdapter(): ContributeAdapter = ContributeAdapter()

    override fun getPlaceholderView(): PlaceholderView? = mViewBinding.mPlaceholderView

    override fun isStatusBarForegroundBlack(): Boolean = false

    override fun getViewModel() = ContributeListItemViewModel::class.java

    override fun initEvents() {
        super.initEvents()
        getListAdapter()?.setOnItemClickListener { _, _, position ->
            val item = getListAdapter()?.getItem(position)
            // The item is looked up by position at click time, and if there is none, null is
            // posted in place of a uid.
            LiveEventBus.get<Long>("key_contribute_user_name_click").post(item?.uid)
        }
    }

    companion object {
        fun newInstance(
            anchorUserId: Long,
            type: String
        ): ContributeListItemFragment {
            val fragment = ContributeListItemFragment()
            // Each setter creates the arguments Bundle only if it is missing, so the type written
            // next lands in the same Bundle as the anchor id.
            fragment.anchorUserId = anchorUserId
            fragment.type = type
            return fragment
        }
    }

    override fun getViewBinding() = LiveFragmentContributePageListBinding.inflate(layoutInflater)

    /**
     * 查询参数
     */
    override fun getListExtParam() = LiveParam(type = type, toUserId = anchorUserId)

}
