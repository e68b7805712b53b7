/*
 * Fills each row of the personal menu list from a MenuBean, binding the row's existing view afresh
 * on every call to set its icon resource and title.
 */
package user.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.MenuBean
import com.module.user.R
import user.view.binding.MeMenuItemBinding

class MeMenuAdapter : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.user_me_menu_item) {

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val binding = MeMenuItemBinding.bind(holder.itemView)
        binding.iv.setImageResource(item.iconRes)
        binding.tv.text = item.title
    }
}
