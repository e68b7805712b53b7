/*
 * Shows the anchors tied to one user id as a paged list, and lets the viewer follow or unfollow
 * each anchor in place. The id is stored in the fragment's arguments and passed to the base list
 * as its extra parameter. The fragment does not start a request from loadInitialData. The
 * adapter's button callbacks go through the view model, and a row changes only after the returned
 * result reports success.
 */
package com.module.live.ui.attention

import android.os.Bundle
import com.common.app.data.bean.user.CmsFlowAnchor
import app.helper.AccountService
import app.helper.UserManager
import app.image.loader.ViewUtils
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import app.live.fans.AnchorAttentionAdapter

/**
 * 关注主播
 */
class AnchorAttentionFragment : BaseRecyclerFragment<AnchorAttentionViewModel, CmsFlowAnchor>() {

    companion object {
        /**
         * The property setter creates the arguments Bundle when none exists, so the id is stored
         * before the fragment is attached.
         */
        fun newInstance(userId: String) = AnchorAttentionFragment().apply {
            this.userId = userId
        }
    }

    /** Kept in the arguments, so a fragment the system rebuilds lists the same user's anchors. */
    private var userId: String
        get() = arguments?.getString("userId") ?: ""
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("userId", value)

    /**
     * getAdapter and initView must refer to this one instance.
     */
    private val adapter = AnchorAttentionAdapter()

    override fun getViewModel() = AnchorAttentionViewModel::class.java

    override fun getAdapter() = adapter

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(
            0,
            0,
            ViewUtils.dp2px(14),
            ViewUtils.dp2px(14)
        )
    }

    /**
     * Returns an empty string when no id was set.
     */
    override fun getListExtParam(): String {
        return userId
    }

    override fun isEnableFooterFollowWhenNoMoreData(): Boolean {
        return false
    }

    // 不主动请求
    override fun loadInitialData() {

    }

    override fun initEvents() {
        super.initEvents()
        // A null item ends the handler without opening anything.
        recyclerAdapter?.setOnItemClickListener { _, _, position ->
            val user = recyclerAdapter?.getItem(position) ?: return@setOnItemClickListener
            // 查看主播信息
            AccountService.openUserCenter(user.id)
        }
    }

    override fun initView() {
        super.initView()
        adapter.listener = object : AnchorAttentionAdapter.OnClickListener {
            override fun onCancelClick(position: Int, data: CmsFlowAnchor) {
                // Observed with this fragment as lifecycle owner. This callback calls follow and
                // passes true on success; a failure leaves the row unchanged.
                viewModel.follow(data.id.toString()).observe(this@AnchorAttentionFragment) {
                    if (it.isSuccess) {
                        adapter.updateAdapter(position, data, true)
                    }
                }
            }

            override fun onAttentionClick(position: Int, data: CmsFlowAnchor) {
                // Same flow as the callback above, but it calls unfollow and passes false.
                viewModel.unfollow(data.id.toString()).observe(this@AnchorAttentionFragment) {
                    if (it.isSuccess) {
                        adapter.updateAdapter(position, data, false)
                    }
                }
            }
        }
        // True only when the listed user is the signed-in user.
        adapter.setSelf(userId == UserManager.getUserId())
    }
}
