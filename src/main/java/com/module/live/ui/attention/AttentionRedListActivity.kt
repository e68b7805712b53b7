/*
 * Routed screen that pages through a list of DynamicUser rows. The base recycler activity receives
 * the optional user_id as its extra parameter. The matching injector class copies that id in from
 * the route's extras. Tapping a row opens that user's expert profile. Each row binds an avatar and
 * a nickname, and its summary and time views stay hidden.
 */
package com.module.live.ui.attention

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.helper.AccountService
import com.common.base.app.activity.BaseRecyclerActivity
import app.image.loader.ViewUtils
import app.image.loader.load
import com.common.base.app.recycler.decorate.RecyclerViewSpacesItemDecoration
import com.dalvito.bean.DynamicUser
import com.module.live.R

/**
 * 红人列表
 */
@Route(path = "/LIVE/AttentionRedListActivity")
class AttentionRedListActivity : BaseRecyclerActivity<AttentionRedListViewModel, DynamicUser>() {

    companion object {

        /**
         * Starts the screen with no extras. userId then stays null, so getListExtParam returns
         * null.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AttentionRedListActivity::class.java))
        }
    }

    @Autowired(name = "user_id")
    @JvmField
    var userId: String? = null


    /**
     * Created on first access; getAdapter and initView both use this same instance.
     */
    private val adapter2: MyAdapter by lazy {
        MyAdapter()
    }

    override fun getViewModel() = AttentionRedListViewModel::class.java

    override fun getPageTitle() = "关注列表"

    override fun getItemDivider(): RecyclerViewSpacesItemDecoration {
        return RecyclerViewSpacesItemDecoration(0, 0, ViewUtils.dp2px(10), ViewUtils.dp2px(14))
    }

    override fun getListExtParam(): String? {
        return userId
    }

    override fun getAdapter(): BaseQuickAdapter<DynamicUser, BaseViewHolder> {
        return adapter2
    }

    /**
     * This override is empty and does not call super.
     */
    override fun initEvents() {

    }

    override fun initView() {
        super.initView()
        // The lambda's adapter parameter shadows the field. The safe cast ends the handler when
        // the item is not a DynamicUser.
        adapter2.setOnItemClickListener { adapter, _, position ->
            val user = adapter.getItem(position) as? DynamicUser ?: return@setOnItemClickListener

            AccountService.openExpertProfile(user.userId, user.expertId)
        }
    }

    inner class MyAdapter :
        BaseQuickAdapter<DynamicUser, BaseViewHolder>(R.layout.live_attention_red_list_item) {
        override fun convert(holder: BaseViewHolder, item: DynamicUser) {
            // Passes the default avatar as the image to show when headImage fails to load.
            holder.getView<ImageView>(R.id.ivAvatar).load(item.headImage, error = R.mipmap.ic_def_avatar)
            holder.getView<TextView>(R.id.tvNickname).text = item.nickname

            val tvSummary = holder.getView<TextView>(R.id.tvSummary)
            tvSummary.text = "从两支球队的近况来看，悉尼本赛季的亚冠之旅明显有水悉尼本赛季的亚冠之旅明显有水"
            // The summary and time get fixed text but are hidden, so each row shows only the
            // avatar and the nickname.
            tvSummary.isVisible = false

            val tvTime = holder.getView<TextView>(R.id.tvTime)
            tvTime.text = "12:00"
            tvTime.isVisible = false
        }
    }
}
