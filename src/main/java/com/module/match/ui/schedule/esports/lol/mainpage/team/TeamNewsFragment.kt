/*
 * Lists team news items; each row shows a title, a time and a cover image loaded into ivImg. The
 * fragment only names its view model class and supplies the row adapter. Everything else is
 * inherited from BaseRecyclerFragment.
 */
package com.module.match.ui.schedule.esports.lol.mainpage.team

import android.widget.ImageView
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.esports.TeamNews
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.match.R

/**
 * 战队资讯列表
 */
class TeamNewsFragment : BaseRecyclerFragment<TeamNewsViewModel, TeamNews>() {

    companion object {
        fun newInstance() = TeamNewsFragment()
    }

    override fun getViewModel() = TeamNewsViewModel::class.java

    /**
     * Returns a new adapter on each call.
     */
    override fun getAdapter(): BaseQuickAdapter<TeamNews, BaseViewHolder> = NewsAdapter()

    private class NewsAdapter : BaseQuickAdapter<TeamNews, BaseViewHolder>(R.layout.match_item_lol_news) {
        override fun convert(holder: BaseViewHolder, item: TeamNews) {
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvDate, item.time)
            load(holder.getView<ImageView>(R.id.ivImg), item.cover)
        }
    }
}
