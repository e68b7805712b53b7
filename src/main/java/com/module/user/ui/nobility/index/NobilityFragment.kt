package com.module.user.ui.nobility.index

import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.data.bean.user.SimpleNobilityInfo
import com.common.base.app.fragment.BaseVBFragment
import app.image.loader.load
import app.base.text.GridLayoutFactory
import com.module.user.databinding.UserFragmentNobilityBinding
import com.module.user.ui.nobility.adapter.GiftPageAdapter

class NobilityFragment : BaseVBFragment<UserFragmentNobilityBinding>() {

    private var nobilityData: NobilityLevelConfigVos? = null
    private var simpleNobilityInfo: SimpleNobilityInfo? = null

    override fun initViews() {
        super.initViews()


        // Both fields may be null in a recreated fragment; the safe calls leave the logo, panel
        // and grid empty rather than crashing.
        mViewBinding.nobilityLogoIv.load(nobilityData?.iconUrl)

        mViewBinding.openPanel.setNobilityData(
            data = nobilityData,
            simpleInfo = simpleNobilityInfo
        )

        val giftPageAdapter = GiftPageAdapter()
        mViewBinding.nobilityRecyclerView.layoutManager =
            GridLayoutFactory.createGridLayoutManager(requireContext(), 3)
        mViewBinding.nobilityRecyclerView.adapter = giftPageAdapter
        // Scrolling is handed to the enclosing scroll view, so the grid does not scroll on its
        // own.
        mViewBinding.nobilityRecyclerView.isNestedScrollingEnabled = false

        nobilityData?.privilegeVos?.let {
            giftPageAdapter.addData(it)
        }
    }

    companion object {
        fun newInstance(
            nobilityData: NobilityLevelConfigVos,
            simpleNobilityInfo: SimpleNobilityInfo,
        ): NobilityFragment {
            val fragment = NobilityFragment()
            // Data is held in plain fields, not arguments, so a fragment recreated by the system
            // after process death gets nulls here.
            fragment.nobilityData = nobilityData
            fragment.simpleNobilityInfo = simpleNobilityInfo
            return fragment
        }
    }

    override fun getViewBinding(): UserFragmentNobilityBinding =
        UserFragmentNobilityBinding.inflate(layoutInflater)

}
