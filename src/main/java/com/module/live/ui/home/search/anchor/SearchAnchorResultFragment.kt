/*
 * Shows anchor search results as a list and lets the user follow or unfollow each anchor. The
 * keyword is stored in the fragment arguments. A keyword event replaces it and triggers a refresh,
 * and the base list load reads it back through getListExtParam. A follow click calls the view
 * model, updates that row's attention flag and fan count in place, then posts the changed item on
 * the follow event, which each instance of this fragment observes to bring matching rows into
 * line.
 */
package com.module.live.ui.home.search.anchor

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.live.SearchAnchorResult
import com.common.app.data.bean.user.TaskCode
import app.helper.QueryTaskRewardHelper
import com.common.app.widget.FollowButton
import com.common.base.app.fragment.BaseRecyclerFragment
import app.base.text.AppUtils
import app.base.text.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.live.R

class SearchAnchorResultFragment: BaseRecyclerFragment<SearchAnchorResultViewModel, SearchAnchorResult>(),
    SearchAnchorResultAdapter.OnFollowClickListener {
    /**
     * Reads the keyword from arguments on every access and yields an empty string when none was
     * set. The setter creates the arguments bundle on its first write.
     */
    private var mKeyword: String
        get() = arguments?.getString("keyword") ?: ""
        set(value) {
            val args = arguments ?: Bundle().also { arguments = it }
            args.putString("keyword", value)
        }

    override fun initEvents() {
        super.initEvents()
        setRetryListener {
            autoRefresh()
        }

        // The new keyword is stored before refreshing, so getListExtParam hands that value to the
        // load the refresh starts.
        LiveEventBus.get("key_search_result_update_keyword", String::class.java).observe(this) {
            mKeyword = it
            autoRefresh()
        }

        LiveEventBus.get("key_search_follow_anchor", SearchAnchorResult::class.java)
            .observe(this) {
                val adapter = mAdapter ?: return@observe
                adapter.data.forEachIndexed { index, item ->
                    if (it.uid == item.uid && item.is_attention != it.is_attention) {
                        item.is_attention = it.is_attention
                        item.fans = if (item.is_attention == 1) item.fans + 1 else item.fans - 1
                        adapter.notifyItemChanged(index)
                    }
                }
            }
    }

    override fun initView() {
        super.initView()
        binding.root.setBackgroundColor(resources.getColor(R.color.color_F9F9FD))
        val padding = AppUtils.getDimensionPixelSize(R.dimen.dp_8)
        binding.root.setPadding(padding, padding, padding, 0)
    }

    override fun getAdapter(): BaseQuickAdapter<SearchAnchorResult, BaseViewHolder> {
        return SearchAnchorResultAdapter(this)
    }

    override fun getListExtParam(): Any? {
        return mKeyword
    }


    /**
     * Left empty, so this hook starts no load, and rows appear once autoRefresh runs.
     */
    override fun loadInitialData() {}

    /**
     * Calls the base refresh first, then gives the adapter the current keyword. The cast relies on
     * getAdapter having created a SearchAnchorResultAdapter.
     */
    override fun autoRefresh() {
        super.autoRefresh()
        (mAdapter as SearchAnchorResultAdapter).setKeyword(mKeyword)
    }

    override fun getViewModel(): Class<SearchAnchorResultViewModel> {
        return SearchAnchorResultViewModel::class.java
    }

    override fun onFollowClick(
        data: SearchAnchorResult,
        poistion: Int,
        isFollow: Boolean,
        view: FollowButton
    ) {
        // The row's current is_attention picks the action: 1 unfollows, and any other value
        // follows. The first lambda handles a failed request and the observer handles success.
        // Both dismiss the loading dialog first.
        if (data.is_attention == 1) {
            showLoadingDialog("处理中...")
            mViewModel.cancelFollow(data.uid) {
                dismissLoading()
                ToastUtils.showLong(it.message ?: "取消关注失败")
                view.responseSuccess()
            }.observe(this@SearchAnchorResultFragment) {
                dismissLoading()
                ToastUtils.showLong("取消关注成功")
                view.responseFail()
                data.is_attention = 0
                data.fans -= 1
                mAdapter?.notifyItemChanged(poistion)
                // Posting the changed item lets other observers of this key update the same
                // anchor. Rows here that are already in the new state are skipped by the observer
                // in initEvents.
                LiveEventBus.get("key_search_follow_anchor", SearchAnchorResult::class.java)
                    .post(data)
            }
        } else {
            showLoadingDialog("处理中...")
            mViewModel.follow(data.uid) {
                dismissLoading()
                ToastUtils.showLong(it.message ?: "关注失败")
                view.responseSuccess()
            }.observe(this@SearchAnchorResultFragment) {
                dismissLoading()
                ToastUtils.showLong("关注成功")
                view.responseFail()
                data.is_attention = 1
                data.fans += 1
                mAdapter?.notifyItemChanged(poistion)

                LiveEventBus.get("key_search_follow_anchor", SearchAnchorResult::class.java)
                    .post(data)

                // 查询任务奖励
                QueryTaskRewardHelper.queryTaskReward(TaskCode.FOLLOW_ANCHOR)
            }
        }
    }

    companion object {
        fun newInstance(keyword: String): SearchAnchorResultFragment {
            val fragment = SearchAnchorResultFragment()
            // The keyword is kept in arguments, so it is restored if the fragment is recreated.
            fragment.mKeyword = keyword
            return fragment
        }
    }
}
