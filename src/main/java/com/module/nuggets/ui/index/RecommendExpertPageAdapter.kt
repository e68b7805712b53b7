/*
 * Adapter whose items are whole pages of experts. Each page row hosts a five-column GridView,
 * filled by a nested BaseAdapter over that page's list. Grid cells reuse their convertView by
 * binding to it again, show the avatar, name and description, and open the expert's home page on
 * tap.
 */
package com.module.nuggets.ui.index

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.helper.AccountService
import app.image.loader.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.nuggets.RecommendExpert
import com.module.nuggets.R
import nuggets.binding.PageRecommendExpertBinding
import nuggets.binding.RecommendExpertItemBinding

/** One page of recommended experts per item, laid out as a grid; an expert opens their home page. */
class RecommendExpertPageAdapter :
    BaseQuickAdapter<List<RecommendExpert>, BaseViewHolder>(R.layout.nug_item_page_recommend_expert) {

    override fun convert(holder: BaseViewHolder, item: List<RecommendExpert>) {
        // A new PageAdapter is set on every bind, so a recycled page row never keeps the experts
        // of the page it showed before.
        PageRecommendExpertBinding.bind(holder.itemView).gridView.apply {
            numColumns = 5
            adapter = PageAdapter(item)
        }
    }

    private class PageAdapter(private val experts: List<RecommendExpert>) : BaseAdapter() {

        override fun getCount() = experts.size

        override fun getItem(position: Int) = experts[position]

        /**
         * Grid item ids are the experts' own ids.
         */
        override fun getItemId(position: Int) = experts[position].id

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled cell is bound again rather than inflated. Its click listener is replaced
            // below, so the tap opens the expert the cell now shows.
            val binding = convertView?.let { RecommendExpertItemBinding.bind(it) }
                ?: RecommendExpertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val expert = experts[position]
            binding.ivAvatar.load(expert.picUrl, R.mipmap.ic_def_avatar)
            binding.tvName.text = expert.name
            binding.tvSummary.text = expert.des
            binding.root.setOnClickListener { AccountService.openExpert(expert.id) }
            return binding.root
        }
    }
}
