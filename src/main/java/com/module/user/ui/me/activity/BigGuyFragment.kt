/*
 * Shows the prediction experts in a three-column grid by handing BaseRecyclerFragment its adapter,
 * layout manager and BigGuyViewModel through these overrides.
 */
package com.module.user.ui.me.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.bet.BigGuy
import com.common.base.app.fragment.BaseRecyclerFragment
import com.module.user.R
import user.view.binding.BigGuyItemBinding

/** 预测牛人 */
class BigGuyFragment : BaseRecyclerFragment<BigGuyViewModel, BigGuy>() {

    companion object {
        fun newInstance(): BigGuyFragment = BigGuyFragment()
    }

    override fun getAdapter(): BaseQuickAdapter<BigGuy, BaseViewHolder> = BigGuyAdapter()

    /**
     * Puts three items in a row. For example, seven experts fill rows of 3, 3 and 1.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(), 3)

    override fun getViewModel(): Class<BigGuyViewModel> = BigGuyViewModel::class.java

    private class BigGuyAdapter : BaseQuickAdapter<BigGuy, BaseViewHolder>(R.layout.user_item_big_guy) {
        override fun convert(holder: BaseViewHolder, item: BigGuy) {
            // Each cell gets the expert's avatar, name and red values, the same three fields the
            // prediction center shows in its preview slots.
            BigGuyItemBinding.bind(holder.itemView).bigGuyView.setData(item.avatar, item.name, item.red)
        }
    }
}
