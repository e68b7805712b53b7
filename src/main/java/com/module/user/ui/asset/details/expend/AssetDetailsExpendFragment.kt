/*
 * Shows the expense records for one asset type. BaseRecyclerFragment builds the list from the
 * adapter, the divider, the extra request parameter and the view model class supplied here, and
 * AssetDetailsListViewModel is shared with the other record lists.
 */
package com.module.user.ui.asset.details.expend

import com.common.app.data.bean.UserParam
import com.common.app.data.bean.user.FlowingWater
import app.image.loader.dp
import com.common.base.app.fragment.BaseRecyclerFragment
import app.recycler.decorate.DividerItemDecoration
import app.base.text.AppUtils
import com.module.user.R
import com.module.user.ui.asset.details.AssetDetailsListViewModel
import user.ui.asset.details.expend.AssetDetailsExpendAdapter

class AssetDetailsExpendFragment :
    BaseRecyclerFragment<AssetDetailsListViewModel, FlowingWater>() {

    companion object {
        fun newInstance(assetsType: Int): AssetDetailsExpendFragment {
            val fragment = AssetDetailsExpendFragment()
            fragment.assetsType = assetsType
            return fragment
        }
    }

    /**
     * 0:Money
     * 1:UBean
     * */
    private var assetsType = 0

    /**
     * A new adapter is created on each call.
     */
    override fun getAdapter(): AssetDetailsExpendAdapter {
        return AssetDetailsExpendAdapter()
    }

    override fun getItemDivider(): DividerItemDecoration {
        return DividerItemDecoration(
            AppUtils.getColor(R.color.color_F2F2F2),
            1,
            dp(13)
        )
    }

    override fun getListExtParam(): UserParam {
        // The first value is the asset type set by newInstance. The second is fixed at 1 for this
        // expense list.
        return UserParam(assetsType, 1)
    }

    override fun getViewModel(): Class<AssetDetailsListViewModel> {
        return AssetDetailsListViewModel::class.java
    }
}
