/*
 * Shows a list of users, each with a button that flips that user's shield flag through the view
 * model and redraws the row once the call succeeds. The base recycler activity drives loading with
 * the view model class, adapter, divider and userId supplied here. Row clicks open the user's
 * profile. Button clicks go through onShieldClick to updateShield, then back to
 * MyAdapter.updateAdapter.
 */
package com.module.live.ui.attention

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.app.activity.BaseRecyclerActivity
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import com.dalvito.bean.DynamicUser
import com.module.live.R
import app.helper.AccountService
import app.image.loader.ViewUtils
import app.image.loader.load
import app.base.text.ToastUtils

@Route(path = "/LIVE/ShieldRedListActivity")
class ShieldRedListActivity: BaseRecyclerActivity<ShieldRedListViewModel, DynamicUser>() {
    /**
     * Passed to the list load through getListExtParam; start() adds no "user_id" extra to its
     * intent.
     */
    @Autowired(name = "user_id")
    @JvmField
    var userId = ""

    companion object {
        fun start(context: Context){
            val intent = Intent(context, ShieldRedListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val adapter by lazy { MyAdapter() }

    override fun getPageTitle(): String = "屏蔽用户"
    override fun getAdapter(): BaseQuickAdapter<DynamicUser, BaseViewHolder> = adapter

    override fun initView() {
        super.initView()
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // The listener's adapter is untyped, so the item is type-checked and other items are
            // ignored.
            if (item is DynamicUser) {
                AccountService.openProfile(item.userId, item.expertId)
            }
        }
    }

    override fun getItemDivider() = RecyclerViewSpacesItemDecoration(0, 0, ViewUtils.dp(10), ViewUtils.dp(14))

    override fun initEvents() {
    }

    override fun getViewModel(): Class<ShieldRedListViewModel> = ShieldRedListViewModel::class.java
    override fun getListExtParam(): String = userId

    /**
     * The requested state is the inverse of the current flag, e.g. isShield false sends true. The
     * row only changes after a successful result; on failure the message is toasted and the row
     * keeps its old state. A null userId is sent as an empty string.
     */
    private fun onShieldClick(position: Int, data: DynamicUser) {
        val shield = !data.isShield
        viewModel.updateShield(shield, data.userId ?: "") {}.observe(this) {
            if (it.isSuccess) {
                adapter.updateAdapter(position, data, shield)
            } else {
                ToastUtils.showShort(it.msg)
            }
        }
    }

    inner class MyAdapter :
        BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.live_shield_red_list_item) {
        fun updateAdapter(position: Int, data: DynamicUser, isAttention: Boolean) {
            // The flag is set on the item even if the position is stale, but only a position from
            // 0 to size-1 triggers a redraw; e.g. -1 skips notifyItemChanged.
            data.isShield = isAttention
            if (position >= 0 && position < this.data.size) {
                notifyItemChanged(position)
            }
        }

        override fun convert(holder: BaseViewHolder, item: DynamicUser) {
            holder.getView<ImageView>(R.id.ivAvatar)
                .load(item.headImage, defRes = R.mipmap.ic_def_avatar)
            holder.getView<TextView>(R.id.tvNickname).text = item.nickname
            holder.getView<TextView>(R.id.tvShield).apply {
                visibility = View.VISIBLE
                text = if (item.isShield) "已屏蔽" else "屏蔽"
                isSelected = item.isShield
                setOnClickListener {
                    // The position is read at click time, not bind time, so it reflects inserts
                    // and removals made after binding.
                    onShieldClick(holder.adapterPosition, item)
                }
            }
        }
    }
}
