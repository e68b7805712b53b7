/*
 * Shows a scrolling list of LiveBean rooms for the user id kept in the fragment arguments, which
 * is handed to the base list fragment as its extra parameter. Follow and cancel buttons in each
 * row call the view model, and the row is redrawn only after the returned LiveData emits. Tapping
 * a row opens that room by its room_id. The adapter is also told whether the listed user is the
 * signed-in user.
 */
package com.module.live.ui.attention

import android.os.Bundle
import com.common.app.data.bean.live.LiveBean
import app.helper.AccountService
import app.helper.UserManager
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import app.image.loader.dp
import app.live.fans.LiveAttentionAdapter

class LiveAttentionFragment : BaseRecyclerFragment<LiveAttentionViewModel, LiveBean>() {

    companion object {
        fun newInstance(userId: String): LiveAttentionFragment {
            val fragment = LiveAttentionFragment()
            fragment.userId = userId
            return fragment
        }
    }

    /** Kept in the arguments, so a fragment the system rebuilds lists the same user's rooms. */
    private var userId: String
        get() = arguments?.getString("userId") ?: ""
        set(value) = (arguments ?: Bundle().also { arguments = it }).putString("userId", value)

    /**
     * The base list fragment receives this id as its extra parameter; it is an empty string when
     * no id was ever set.
     */
    override fun getListExtParam(): Any = userId

    private val adapter = LiveAttentionAdapter()

    override fun getAdapter(): LiveAttentionAdapter {
        return adapter
    }

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(
            0,
            0,
            dp(10),
            dp(14)
        )
    }

    override fun initView() {
        super.initView()
        adapter.listener = object : LiveAttentionAdapter.OnClickListener {
            override fun onAttentionClick(position: Int, data: LiveBean) {
                // An id that does not parse as a long is sent as 0, so a value like "abc" still
                // triggers a request with id 0.
                vm.follow(data.id.toLongOrNull() ?: 0L)
                    .observe(this@LiveAttentionFragment) {
                        // The row changes only once the LiveData emits, with true marking it
                        // followed; the observer is bound to the fragment's lifecycle, so it stops
                        // when the fragment is destroyed.
                        this@LiveAttentionFragment.adapter.updateAdapter(position, data, true)
                    }
            }

            override fun onCancelClick(position: Int, data: LiveBean) {
                vm.unfollow(data.id.toLongOrNull() ?: 0L)
                    .observe(this@LiveAttentionFragment) {
                        this@LiveAttentionFragment.adapter.updateAdapter(position, data, false)
                    }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = listData.getOrNull(position)
            if (item != null) {
                AccountService.openLiveRoom(item.room_id)
            }
        }
        // Checked once while the view is set up.
        adapter.setSelf(userId == UserManager.getUserId())
    }

    override fun isEnableFooterFollowWhenNoMoreData(): Boolean = false

    override fun getViewModel(): Class<LiveAttentionViewModel> {
        return LiveAttentionViewModel::class.java
    }

    override fun loadInitialData() {

    }

}
