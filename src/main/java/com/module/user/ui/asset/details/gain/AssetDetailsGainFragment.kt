/*
 * Shows a recycler list of FlowingWater records loaded by AssetDetailsListViewModel.
 * BaseRecyclerFragment asks this class for its adapter, divider, view model class and extra
 * request parameter. The asset type given to newInstance is kept in a field and sent as the first
 * value of the UserParam with every list request.
 */
package com.module.user.ui.asset.details.gain

import app.base.text.AppUtils
import app.image.loader.ViewUtils
import com.common.app.data.bean.UserParam
import com.common.app.data.bean.user.FlowingWater
import com.common.base.app.fragment.BaseRecyclerFragment
import app.recycler.decorate.DividerItemDecoration
import com.module.user.R
import com.module.user.ui.asset.details.AssetDetailsListViewModel
import user.ui.asset.details.gain.AssetDetailsGainAdapter

class AssetDetailsGainFragment : BaseRecyclerFragment<AssetDetailsListViewModel, FlowingWater>() {

    companion object {
        fun newInstance(assetsType: Int): AssetDetailsGainFragment {
            val fragment = AssetDetailsGainFragment()
            // Stored as a plain field rather than in the fragment's arguments, so it holds only on
            // this instance.
            fragment.assetsType = assetsType
            return fragment
        }
    }

    private var assetsType: Int = 0

    override fun getAdapter(): AssetDetailsGainAdapter {
        return AssetDetailsGainAdapter()
    }

    override fun getItemDivider(): DividerItemDecoration {
        return DividerItemDecoration(
            AppUtils.getColor(R.color.color_F2F2F2),
            1,
            ViewUtils.dp2px(13)
        );
    }

    override fun getViewModel() = AssetDetailsListViewModel::class.java

    override fun getListExtParam(): UserParam {
        // The asset type goes first; the second value is always 0 here.
        return UserParam(assetsType, 0);
    }

    override fun loadInitialData() {}

}
