/*
 * Shows level privilege rows. Type 0 shows an icon with its content as the title, and type 1 shows
 * an identity badge at currentLevel. Type 2 shows an avatar frame at currentLevel around the
 * logged-in user's avatar. Visibility is toggled on every bind, so a recycled row shows only its
 * own type's view. currentLevel is shared by all rows and is read only during convert.
 */
package user.ui.me.level

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.helper.UserManager
import app.image.loader.loadCircle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.user.LevelPrivilege
import com.common.app.widget.LevelBorderImageView
import com.common.app.widget.LevelView
import com.module.user.R

/**
 * 升级页面权益适配器
 */
class LevelUpPrivilegeAdapter(var currentLevel: Int) : BaseQuickAdapter<LevelPrivilege, BaseViewHolder>(R.layout.user_item_level_up_privilege) {

    override fun convert(holder: BaseViewHolder, item: LevelPrivilege) {
        val itemView = holder.itemView
        // For types 0 to 2 exactly one of these views is visible. Any other type hides all three
        // and leaves the title empty.
        itemView.findViewById<ImageView>(R.id.ivIcon).isVisible = item.type == 0
        itemView.findViewById<LevelView>(R.id.levelView).isVisible = item.type == 1
        itemView.findViewById<FrameLayout>(R.id.flAvatarBorder).isVisible = item.type == 2
        //获取标题
        val title = when (item.type) {
            0 -> {
                itemView.findViewById<ImageView>(R.id.ivIcon).apply {
                    loadCircle(url = item.iconUrl)
                }
                item.content
            }
            1 -> {
                itemView.findViewById<LevelView>(R.id.levelView).apply {
                    setLevel(currentLevel)
                }
                "获得身份徽章"
            }
            2 -> {
                itemView.findViewById<LevelBorderImageView>(R.id.levelBorder).apply {
                    setLevel(currentLevel)
                }
                val userBean = UserManager.getUserBean()
                // With no user bean, the avatar is not loaded, but the border is still drawn.
                if (null != userBean) {
                    itemView.findViewById<ImageView>(R.id.ivAvatar).apply {
                        loadCircle(userBean.headImage, R.mipmap.ic_def_avatar)
                    }
                }
                "专属头像框"
            }
            else -> ""
        }
        itemView.findViewById<TextView>(R.id.tvTitle).text = title
    }

    /**
     * This only stores the level. Rows already bound keep the old level until they are bound
     * again.
     */
    fun updateLevel(currentLevel: Int) {
        this.currentLevel = currentLevel
    }
}
