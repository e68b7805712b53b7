package com.module.user.ui.expert.list

import android.os.Bundle
import app.helper.AccountService
import com.common.app.data.bean.nuggets.RecommendExpert
import com.common.base.app.fragment.BaseRecyclerFragment
import ui.index.adapter.IndexExpertAdapter

/** The experts of one sport (0 all, 1 football, 2 basketball); a tap opens the expert's page. */
class ExpertFragment : BaseRecyclerFragment<ExpertViewModel, RecommendExpert>() {

    companion object {
        fun newInstance(sportType: Int): ExpertFragment = ExpertFragment().apply { this.sportType = sportType }
    }

    /** Kept in the arguments, so a fragment the system recreates lists the same sport. */
    private var sportType: Int
        get() = arguments?.getInt("sportType") ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt("sportType", value)

    private val expertAdapter = IndexExpertAdapter()

    override fun getAdapter(): IndexExpertAdapter = expertAdapter

    override fun getViewModel(): Class<ExpertViewModel> = ExpertViewModel::class.java

    override fun getListExtParam(): Int = sportType

    override fun initView() {
        super.initView()
        expertAdapter.setOnItemClickListener { _, _, position ->
            AccountService.toExpertPage(expertAdapter.getItem(position).id)
        }
    }
}
