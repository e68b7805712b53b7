/*
 * Shows a paged feed of posts, optionally mixed with date items, on top of BaseRecyclerFragment,
 * which gets its request parameters, adapter, view model class and refresh switch from the
 * overrides here. Taps on a post row come in through one listener that calls the view model and,
 * on success, changes that item in place and rebinds its row. LiveEventBus keeps feeds in step: a
 * follow change made here is posted for other screens and also received here, and changes made on
 * the detail screen are applied by index. newInstance fills requestBean and enableRefresh on the
 * new instance.
 */
package com.dalvito.fragment.dynamic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.DialogButBean
import com.common.app.dialog.CommonDialog
import com.common.base.app.fragment.BaseRecyclerFragment
import com.dalvito.bean.DynamicChangeBean
import com.dalvito.bean.DynamicDate
import com.dalvito.bean.DynamicListItemBean
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dialog2.MenuListBottomDialog
import app.helper.AccountService
import app.config2.AppConfig
import app.image.loader.ViewUtils
import app.base.text.ToastUtils
import app.ui.binding.ListDateTitleBinding

class DynamicListFragment : BaseRecyclerFragment<DynamicListViewModel, MultiItemEntity>() {
    private val adapter by lazy { DynamicListAdapter() }

    /**
     * Returned from getListExtParam as the list request's filters; its showDate flag also decides
     * in initView whether the date header is built, so it has to be set before the view is
     * created.
     */
    var requestBean = DynamicListViewModel.RequestBean()

    var enableRefresh = false

    /**
     * Receives every per-post action from the adapter; each handler gives up silently when a field
     * it needs is null.
     */
    private val menuClickListener = object : DynamicListAdapter.MenuClickListener {
        override fun onMenuClick(position: Int, menuData: DynamicListItemBean) {
            val activity = getHostActivity() ?: return
            val dialog = MenuListBottomDialog.newInstance(activity)
            val menusList = mutableListOf<MenuListBottomDialog.Menu>()
            menusList.add(
                MenuListBottomDialog.Menu(if (menuData.isAttention == true) "取消关注" else "关注TA", "#999999", {
                    // 关注未关注操作
                    val b = menuData.isAttention ?: return@Menu
                    // With a null follow state or user id the menu item does nothing and the sheet
                    // stays open.
                    val userId = menuData.userId ?: return@Menu
                    // Asks for the opposite of the current follow state; the trailing lambda also
                    // closes the sheet.
                    requireViewModel().changeAttention(!b, userId) {
                        dialog.dismiss()
                    }.observe(this@DynamicListFragment) {
                        dialog.dismiss()
                        // The local flag is flipped first so the event below carries the new
                        // state; this fragment's own attention observer then copies it to every
                        // other post by the same user.
                        menuData.isAttention = !b
                        // 关注状态发生变化，通知其他界面刷新
                        LiveEventBus.get<Any>("key_dynamic_attention_operation")
                            .post(DynamicChangeBean.transform(position, menuData))
                        // The message is picked from the state after the flip.
                        ToastUtils.showShort(if (menuData.isAttention == true) "关注成功" else "取消关注成功")
                    }
                })
            )
            // Blocking is confirmed in a second dialog, so the menu sheet is closed before it
            // opens.
            menusList.add(MenuListBottomDialog.Menu("屏蔽", "#FC2E2C") {
                val userid = menuData.userId ?: return@Menu
                dialog.dismiss()
                CommonDialog.newInstance().setTitle("屏蔽用户").setContent("屏蔽该用户后，您将看不到该用户的帖子").setOnCommonDialogListener(object : CommonDialog.OnCommonDialogListener {
                    override fun onClick(dialog: CommonDialog, position: Int, data: DialogButBean) {
                        // Only button index 1 goes on to the block request; any other index ends
                        // here with no request.
                        if (position != 1) return
                        requireViewModel().shieldUser(true, userid) {
                        }.observe(this@DynamicListFragment) {
                            // The whole list is reloaded rather than patched, since the blocked
                            // user's posts can sit at any position.
                            refreshData()
                            ToastUtils.showShort("屏蔽成功")
                        }
                    }
                }).showDialog(childFragmentManager)
            })
            dialog.setMenus(menusList).show()
        }

        override fun onDetailClick(position: Int, detailData: DynamicListItemBean) {
            AccountService.startDynamicDetail(detailData.subId)
        }

        override fun onPraiseClick(position: Int, praiseData: DynamicListItemBean) {
            val b = praiseData.isSelectPraise ?: return
            val subId = praiseData.subId ?: return
            requireViewModel().changePraise(!b, subId).observe(this@DynamicListFragment) {
                if (!it.isSuccess()) return@observe
                praiseData.isSelectPraise = !b
                // Example: liking a post with 3 likes gives 4, and a null count counts as 0, so it
                // becomes 1; unliking takes one away only when the count is above 0, so it never
                // goes below 0.
                if (praiseData.isSelectPraise == true) {
                    praiseData.praiseNum = (praiseData.praiseNum ?: 0) + 1
                } else {
                    if ((praiseData.praiseNum ?: 0) > 0) {
                        praiseData.praiseNum = (praiseData.praiseNum ?: 1) - 1
                    }
                }
                // Only the tapped row is rebound; this relies on position still matching the item.
                adapter.notifyItemChanged(position)
            }
        }

        override fun onCollectClick(position: Int, collectData: DynamicListItemBean) {
            val b = collectData.isSelectCollect ?: return
            val subId = collectData.subId ?: return
            // Same pattern as praise, without a count to adjust.
            requireViewModel().changeCollect(!b, subId).observe(this@DynamicListFragment) {
                if (!it.isSuccess()) return@observe
                collectData.isSelectCollect = !b
                adapter.notifyItemChanged(position)
            }
        }

        override fun onAvatarClick(position: Int, avatarData: DynamicListItemBean) {
            // When not logged in, a tap on the avatar does nothing.
            if (AppConfig.isLogin()) {
                AccountService.startUserHome(avatarData.userId, avatarData.expertId)
            }
        }
    }

    override fun getListExtParam(): DynamicListViewModel.RequestBean = requestBean

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> = adapter

    override fun isEnableRefresh(): Boolean = enableRefresh

    override fun getViewModel(): Class<DynamicListViewModel> = DynamicListViewModel::class.java

    override fun initEvents() {
        super.initEvents()
        setOnReloadListener {
            reloadData()
        }
        initLiveEventBus()
        // Attached here, not at construction, because the adapter is created lazily.
        adapter.setMenuClickListener(menuClickListener)
    }

    override fun initView() {
        super.initView()
        initDateTitleConfig()
    }

    private fun initDateTitleConfig() {
        // Without showDate no header view is created and no scroll listener is added.
        if (!requestBean.showDate) return
        // Added to the content layout over the list and hidden until the user scrolls away from
        // the top.
        val binding = ListDateTitleBinding.inflate(layoutInflater, getContentLayout(), true)
        binding.root.visibility = View.GONE
        val rv = getIRecyclerView()
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The header is hidden on an empty list or at the very top, where the first row
                // already shows its own date.
                if (adapter.data.isEmpty() || !recyclerView.canScrollVertically(-1)) {
                    binding.root.visibility = View.GONE
                    return
                }
                // The header follows the first visible item: a date item shows its date and a post
                // shows its creation time; any other item type leaves the header unchanged.
                val position = ViewUtils.findFirstVisibleItemPosition(recyclerView)
                val entity = adapter.getItem(position)
                if (entity is DynamicDate) {
                    binding.text.text = entity.date
                    binding.root.visibility = View.VISIBLE
                } else if (entity is DynamicListItemBean) {
                    binding.text.text = entity.createTimeStr
                    binding.root.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initLiveEventBus() {
        // 登陆成功
        LiveEventBus.get<Any>("key_user_login_success").observe(this) {
            refreshData()
        }
        // 刷新列表并回到顶部
        LiveEventBus.get<Any>("key_dynamic_list_refresh").observe(this) {
            // Scrolls back to the top first, then reloads the data.
            findRecyclerView()?.smoothScrollToPosition(0)
            refreshData()
        }
        // 屏蔽用户
        LiveEventBus.get<Any>("key_dynamic_shield_refresh").observe(this) {
            refreshData()
        }
        // 动态详情中给出相应的 点赞 收藏 关注，刷新列表
        LiveEventBus.get("key_dynamic_detail_operation", DynamicChangeBean::class.java).observe(this) {
            // The event is applied only if the same index still holds a post with the same subId;
            // otherwise, for example after a reload, it is dropped.
            val itemEntity = adapter.data.getOrNull(it.index) ?: return@observe
            if (itemEntity !is DynamicListItemBean) return@observe
            if (itemEntity.subId != it.subId) return@observe
            itemEntity.apply {
                isSelectPraise = it.isSelectPraise
                isSelectCollect = it.isSelectCollect
                isAttention = it.isAttention
                // The count is copied from the event rather than recalculated, so this row matches
                // the detail screen.
                praiseNum = it.praiseNum
            }
            adapter.notifyItemChanged(it.index)
        }
        // 某个用户的 关注未关注操作，刷新列表
        LiveEventBus.get("key_dynamic_attention_operation", DynamicChangeBean::class.java).observe(this) {
            // Changes every post by that user, not only the one at the event's index, since one
            // author can have many posts in the feed.
            adapter.data.forEach { bean ->
                if (bean !is DynamicListItemBean) return@forEach
                if (bean.userId != it.userId) return@forEach
                bean.isAttention = it.isAttention
            }
        }
    }

    companion object {
        /**
         * All filters default to null; showDate and enableRefresh default to false.
         */
        fun newInstance(
            type: Int? = null,
            sportsId: Int? = null,
            sortType: Int? = null,
            classCode: Int? = null,
            userid: String? = null,
            viewType: Int? = null,
            showDate: Boolean = false,
            enableRefresh: Boolean = false
        ): DynamicListFragment {
            val fragment = DynamicListFragment()
            // The type argument goes into listType and userid into userId; enableRefresh stays
            // outside the request bean.
            fragment.requestBean = DynamicListViewModel.RequestBean(
                listType = type,
                sportsId = sportsId,
                sortType = sortType,
                classCode = classCode,
                userId = userid,
                viewType = viewType,
                showDate = showDate
            )
            fragment.enableRefresh = enableRefresh
            return fragment
        }
    }
}
