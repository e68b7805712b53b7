/*
 * Shows a single nobility level: its logo, an open panel fed with the level and the user's
 * nobility state, and a three-column grid of the level's privileges. newInstance writes both
 * objects into the arguments Bundle as JSON through the property setters. Each getter parses the
 * stored string again on every read. Arguments must therefore be set through newInstance before
 * initViews, or the page renders empty.
 */
package com.module.user.ui.nobility.index

import android.os.Bundle
import app.base.text.JsonUtils
import com.common.app.data.bean.user.NobilityLevelConfigVos
import com.common.app.data.bean.user.SimpleNobilityInfo
import com.common.base.app.fragment.BaseVBFragment
import app.image.loader.load
import app.base.text.GridLayoutFactory
import com.module.user.databinding.UserFragmentNobilityBinding
import com.module.user.ui.nobility.adapter.GiftPageAdapter

class NobilityFragment : BaseVBFragment<UserFragmentNobilityBinding>() {

    /** The level and the user's nobility are kept in the arguments, so a page the system rebuilds shows them again. */
    private var nobilityData: NobilityLevelConfigVos?
        get() = JsonUtils.fromJson(arguments?.getString("nobilityData"), NobilityLevelConfigVos::class.java)
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("nobilityData", JsonUtils.toJson(value))
    /**
     * The setter creates the arguments Bundle if none exists yet, so either property can be
     * assigned first.
     */
    private var simpleNobilityInfo: SimpleNobilityInfo?
        get() = JsonUtils.fromJson(arguments?.getString("simpleNobilityInfo"), SimpleNobilityInfo::class.java)
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("simpleNobilityInfo", JsonUtils.toJson(value))

    override fun initViews() {
        super.initViews()


        // Either field may be null; the safe calls then leave the logo, panel and grid empty
        // rather than crashing.
        mViewBinding.nobilityLogoIv.load(nobilityData?.iconUrl)

        // The panel receives both the level's configuration and the user's current level, days and
        // gold.
        mViewBinding.openPanel.setNobilityData(
            data = nobilityData,
            simpleInfo = simpleNobilityInfo
        )

        val giftPageAdapter = GiftPageAdapter()
        // Three columns, so for example seven privileges fill rows of 3, 3 and 1.
        mViewBinding.nobilityRecyclerView.layoutManager =
            GridLayoutFactory.createGridLayoutManager(requireContext(), 3)
        mViewBinding.nobilityRecyclerView.adapter = giftPageAdapter
        mViewBinding.nobilityRecyclerView.isNestedScrollingEnabled = false

        // A null privilege list leaves the adapter with no items.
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
            // The assignments go through the setters, so the data lands in the Bundle before the
            // fragment is attached.
            fragment.nobilityData = nobilityData
            fragment.simpleNobilityInfo = simpleNobilityInfo
            return fragment
        }
    }

    override fun getViewBinding(): UserFragmentNobilityBinding =
        UserFragmentNobilityBinding.inflate(layoutInflater)

}
