/*
 * Red-person tab of the follow page. The first page of followed persons is loaded into personView,
 * and a child DynamicListFragment for the same user fills the container below. Pull to refresh
 * reloads only the person list.
 */
package com.module.live.ui.attention

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.app.fragment.BaseVMFragment
import com.dalvito.fragment.dynamic.DynamicListFragment
import com.module.live.R
import live.binding.RedPersonAttentionBinding

/**
 * 关注页的红人 tab：顶部为关注的红人，下面为动态
 */
@Route(path = "/LIVE/RedPersonAttentionFragment")
class RedPersonAttentionFragment : BaseVMFragment<RedPersonAttentionBinding, AttentionRedListViewModel>() {

    /**
     * Set from the route's user_id argument; it is an empty string if none is passed.
     */
    @Autowired(name = "user_id")
    @JvmField
    var userId: String = ""

    override fun getViewBinding() = RedPersonAttentionBinding.inflate(layoutInflater)

    override fun getViewModel() = AttentionRedListViewModel::class.java

    override fun initViews() {
        super.initViews()
        childFragmentManager.beginTransaction()
            .replace(R.id.vgContainer, DynamicListFragment.newInstance(userid = userId))
            .commit()
        mViewBinding.smartRefreshLayout.setOnRefreshListener { loadPersons() }
    }

    override fun initData() {
        loadPersons()
    }

    private fun loadPersons() {
        // Always page 1, so at most 20 persons are shown; each call observes a new LiveData with
        // this fragment as owner.
        mViewModel.loadData(1, userId).observe(this) {
            mViewBinding.smartRefreshLayout.finishRefresh()
            mViewBinding.personView.setData(userId, it.data)
        }
    }
}
