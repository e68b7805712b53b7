/*
 * Shows a paged list of the experts a user follows, built on the base recycler fragment with this
 * fragment's view model and AttentionExpertAdapter. The target user comes from newInstance or the
 * attention_userId argument and is sent as the list request parameter. When the list is empty on
 * the signed-in user's own page, an OnekeyAttentionView of recommended experts is shown in the
 * content layout, and following them reloads the list. The top spacing value also switches paging
 * off when it is zero.
 */
package com.module.nuggets.ui.myplan

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.NugMyPlanParam
import com.common.app.data.bean.nuggets.MyAttentionExpert
import com.common.app.data.bean.nuggets.RecommendExpert
import app.helper.UserManager
import app.image.loader.showPageError
import com.common.base.app.ext.toPixel
import com.common.base.app.fragment.BaseRecyclerFragment
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import nuggets.ui.plan.AttentionExpertAdapter
import com.module.nuggets.ui.view.OnekeyAttentionView

@Route(path = "/NUGGETS/MyAttentionItemFragment")
class MyAttentionItemFragment : BaseRecyclerFragment<MyAttentionItemViewModel, MyAttentionExpert>() {

    /**
     * User whose followed experts are listed; it is compared with UserManager.getUserId() to
     * choose the own-page behaviour.
     */
    var userId: String = ""
    /**
     * Top spacing of each item in pixels; a value of 0 also turns off pull refresh and load more
     * in showData.
     */
    private var top:Int = 10.toPixel()

    companion object{
        // Fields are set directly, not through arguments, so initView can still replace userId
        // with a non-empty attention_userId argument.
        fun newInstance(top:Int, userId: String):MyAttentionItemFragment{
            val f = MyAttentionItemFragment()
            f.top = top
            f.userId = userId
            return f
        }
    }

    private val adapter = AttentionExpertAdapter()

    override fun initEvents() {
        super.initEvents()
        adapter.listener = object : AttentionExpertAdapter.OnClickListener{
            override fun onAttentionClick(position: Int, data: MyAttentionExpert) {
               // A true result updates the row at position with false as the flag; the cancel path
               // below makes the same view model call and passes true instead.
               mViewModel.attentionExpert(data.expertId).observe(this@MyAttentionItemFragment,{
                    if (it) adapter.updateAdapter(position,data,false)
                })
            }

            override fun onCancelClick(position: Int, data: MyAttentionExpert) {
                mViewModel.attentionExpert(data.expertId).observe(this@MyAttentionItemFragment,{
                    if (it) adapter.updateAdapter(position,data,true)
                })
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<MyAttentionExpert, BaseViewHolder> = adapter

    override fun initView() {
        super.initView()

        // A missing or empty argument keeps the userId already set.
        arguments?.getString("attention_userId")?.let {
            if (!TextUtils.isEmpty(it)) {
                userId = it
            }
        }

        // Runs after userId is settled, because the adapter's mode depends on comparing it with
        // the signed-in user.
        adapter.setSelf(userId== UserManager.getUserId())
        context?.let {
            // Built only when a context exists, with a top margin of 10.toPixel(); showEmpty
            // attaches it later.
            onekeyAttentionView = OnekeyAttentionView(it).apply {
                layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                        .apply {
                            topMargin = 10.toPixel()
                        }
                listener = object : OnekeyAttentionView.OnClickListener{
                    override fun onAttentionClick(data: List<RecommendExpert>) {
                        showLoading()
                        // Recommended experts are sent as string ids in a single request.
                        val array = data.map { expert ->
                            expert.id.toString()
                        }
                        mViewModel.oneKeyAttention(array).observe(this@MyAttentionItemFragment){
                            // Only on success is the panel hidden and the list reloaded; on
                            // failure the panel stays visible.
                            if (it.isSuccess) {
                                onekeyAttentionView?.visibility = View.GONE
                                refreshData()
                            }
                        }
                    }

                    override fun onNoAttentionClick() {
                        onekeyAttentionView?.visibility = View.GONE
                        // Declining hides the panel and shows the page error placeholder with a
                        // no-data message instead.
                        showPageError(this@MyAttentionItemFragment, getPlaceholderView(),"暂无数据")
                    }
                }
            }
        }
    }

    private var onekeyAttentionView: OnekeyAttentionView? = null

    override fun showData(data: List<MyAttentionExpert>?, hasMore: Boolean) {
        super.showData(data, hasMore)
        // With top 0, for example newInstance(0, id), the list shows once with refresh and load
        // more disabled and any pending load finished.
        if (top == 0) {
            iRecyclerView.setIsEnableRefresh(false)
            iRecyclerView.setIsEnableLoadMore(false)
            iRecyclerView.finishLoad()
        }
    }

    override fun showEmpty(msg: String?) {
        // On the user's own page, offer recommended experts instead of an empty page
        if (UserManager.getUserId() == userId) {
            mViewModel.getRecommendExpert().observe(this){ common ->
                onekeyAttentionView?.let {
                    it.setData(common.data)
                    val contentLayout = getContentLayout()
                    // The panel gets new data each time recommendations arrive but is added to the
                    // content layout only if it is not already a child, so repeated empty results
                    // never add it twice.
                    if (contentLayout.indexOfChild(it) == -1) contentLayout.addView(it)
                }
            }
            // Content is shown right away instead of the empty state, before the recommendations
            // arrive.
            showContent()
        } else {
            super.showEmpty(msg)
        }

    }

    /**
     * Each item gets top spacing from top and 14.toPixel() below it.
     */
    override fun getItemDivider() =
        RecyclerViewSpacesItemDecoration(top = top, bottom = 14.toPixel())

    /**
     * The extra list parameter carries userId.
     */
    override fun getListExtParam(): NugMyPlanParam = NugMyPlanParam(userId)

    override fun getViewModel() = MyAttentionItemViewModel::class.java
    override fun isStatusBarForegroundBlack() = false
}
