/*
 * Shows one author's CMS list, which the base recycler fragment loads with the author id and info
 * type from getListExtParam. A follow flag starts from newInstance and is updated by attention
 * events for the same author. Each tapped item gets that flag copied in before navigation. Video
 * items open the full-screen video player with the bean in a bundle, and other items open the
 * detail page through AccountService. A custom decoration spaces rows by item type.
 */
package com.module.cms.ui.account

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.text.AppUtils
import app.helper.AccountService
import com.common.app.data.bean.CmsParam
import com.common.app.data.bean.cms.CmsAttention
import com.common.app.data.bean.cms.CmsBean
import com.common.base.app.fragment.BaseRecyclerFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.cms.R
import cms.list.CmsListAdapter
import com.module.video.ui.video.FullVideoActivity

class InfoFragment : BaseRecyclerFragment<InfoViewModel, CmsBean>() {

    /**
     * All three fields are set only by newInstance; isAttention holds 1 for followed and 0
     * otherwise.
     */
    private var infoType = 0
    private var authorId: Long = 0
    private var isAttention : Int = 0

    override fun getViewModel(): Class<InfoViewModel> {
        return InfoViewModel::class.java
    }

    override fun getAdapter(): CmsListAdapter {
        return CmsListAdapter()
    }

    /**
     * Hands the author id and info type to the base list as its extra parameter.
     */
    override fun getListExtParam(): CmsParam {
        return CmsParam(authorId, infoType)
    }

    override fun initEvents() {
        super.initEvents()

        LiveEventBus.get("key_cms_attention_success", CmsAttention::class.java)
            .observe(this) {
                onAttentionChanged(it)
            }

        // CMS列表点击
        getListAdapter()?.setOnItemClickListener{_, _, position ->
            onItemClick(position)
        }
    }

    private fun onAttentionChanged(attention : CmsAttention){
        // Events for other authors are ignored; a matching event maps true to 1 and false to 0.
        if (authorId == attention.uid){
            isAttention = if (attention.isAttention) 1 else 0
        }
    }

    private fun onItemClick(position: Int){
        val cmsBean =  getListAdapter()?.getItem(position)
        // Stamps the flag as last set by newInstance or an attention event, so the opened screen
        // receives the current follow state rather than the item's loaded value.
        cmsBean?.isAttention = isAttention

        cmsBean?.let {
            if(it.isVideo){
                val bundle = Bundle().apply {
                    putLong("a_id", authorId)
                    putLong("article_id", it.id)
                    putParcelable("bundle_key", it)
                }
                requireActivity().startActivity(Intent(requireActivity(), FullVideoActivity::class.java)
                    .putExtras(bundle))
            }else{
                AccountService.startCmsDetail(it.id)
            }
        }

    }


    override fun getItemDivider(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position: Int = parent.getChildAdapterPosition(view)
                val itemCount: Int = getListAdapter()?.data?.size ?: 0
                val index: Int = position - (getListAdapter()?.headerLayoutCount ?: 0)

                // Worked example with one header and three items: positions 1 and 2 give index 0
                // and 1 and get the 7 spacing only when the next item's type differs. Position 3
                // gives index 2, the last item, and gets 16. The header gives index -1 and gets
                // nothing, unless the list is empty, when -1 equals itemCount - 1.
                if(index in 0 until itemCount - 1){
                    val itemType : Int? = getListAdapter()?.getItem(index)?.type
                    val nextItemType : Int? = getListAdapter()?.getItem(index + 1)?.type

                    if (itemType != nextItemType){
                        outRect.bottom = AppUtils.getDimen(R.dimen.dp_7)
                    }
                }else if (index == itemCount - 1){
                    outRect.bottom = AppUtils.getDimen(R.dimen.dp_16)
                }
            }
        }
    }


    companion object {
        fun newInstance(authorId: Long, infoType: Int, isAttention: Int): InfoFragment {
            val cmsListFragment = InfoFragment()

            cmsListFragment.authorId = authorId
            cmsListFragment.infoType = infoType
            cmsListFragment.isAttention = isAttention
            return cmsListFragment
        }
    }

}
