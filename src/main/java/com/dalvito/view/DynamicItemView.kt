/*
 * Renders one feed item: an author header, an optional title and body, the first match with a
 * count of all matches, a three-column image grid, and a like/collect/share bar. Header and bar
 * clicks are passed on to the listener field, which may be null, so taps with no listener are
 * dropped. Each setData call rewrites every section and sets its visibility, so a reused view
 * shows nothing from the previous item.
 */
package com.dalvito.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.base.text.GridLayoutFactory
import app.helper.UserManager
import app.image.loader.load
import com.common.app.databinding.AppDynamicItemViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.common.app.ui.photo.preview.PhotoActivity
import com.dalvito.bean.DynamicListItemBean

@SuppressLint("ClickableViewAccessibility")
class DynamicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = AppDynamicItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val imageAdapter by lazy { ImageAdapter() }

    init {
        // Grid touches go to this frame's own View.onTouchEvent. When that returns true, the
        // grid's own onTouchEvent is skipped for that event.
        binding.rvImage.apply {
            layoutManager = GridLayoutFactory.createGridLayoutManager(context, 3)
            adapter = imageAdapter
            // 图片区域的触摸交给本控件自身处理
            setOnTouchListener { _, event ->
                super@DynamicItemView.onTouchEvent(event)
            }
        }

        // The listener is read at tap time, not captured here, so callers can assign or replace it
        // after construction.
        binding.anchorView.setListener(object : PlanAnchorView.OnClickListener {
            override fun onAvatarClick() {
                listener?.onAvatarClick()
            }

            override fun onMenuClick() {
                listener?.onMenuClick()
            }
        })

        // The like, collect and share taps are forwarded the same way, reading listener only when
        // they happen.
        binding.menuView.setListener(object : DynamicMenuView.OnClickListener {
            override fun onCollectedClick() {
                listener?.onCollectedClick()
            }

            override fun onLikeClick() {
                listener?.onLikeClick()
            }

            override fun onShareClick() {
                listener?.onShareClick()
            }
        })

    }

    @SuppressLint("SetTextI18n")
    fun setData(data: DynamicListItemBean) {
        // 设置顶部用户信息
        binding.anchorView.setData(data)

        // 非自己发布的才显示菜单
        binding.anchorView.showMenu(data.userId != UserManager.currentUserId())

        // 设置标题
        binding.tvTitle.text = data.title
        binding.tvTitle.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置动态正文
        binding.tvContent.text = data.content
        binding.tvContent.visibility = if (data.content.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 设置赛程
        val plan = data.matchList?.firstOrNull()
        // Only the first entry of matchList is shown. A null or empty list hides the whole league
        // block.
        if (plan == null) {
            binding.vgLeagueInfo.visibility = View.GONE
        } else {
            binding.vgLeagueInfo.visibility = View.VISIBLE
            // The type label comes only from that match's first row. A missing row or an empty
            // label hides tvLeagueType, while the rest of the block stays visible.
            val type = plan.rowList?.firstOrNull()?.typeLabel
            binding.tvLeagueType.apply {
                if (TextUtils.isEmpty(type)) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = type
                }
            }
            // 赛事时间和名称
            binding.tvTime.text = "${plan.matchTime} ${plan.leagueName}"
            // 主客队名称
            binding.tvInfo.text = "${plan.homeName}VS${plan.awayName}"
            // 其他赛程
            binding.tvMatchSize.apply {
                // matchSize is the total count. With 3, the text reads "3场比赛". At 1 or less, only
                // the shown match exists, so the text is hidden.
                if (data.matchSize > 1) {
                    text = "${data.matchSize}场比赛"
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        // 设置图片
        if (data.fileList.isNullOrEmpty()) {
            // An empty or null file list only hides the grid. The adapter keeps the previous
            // item's images, but they are not visible.
            binding.rvImage.visibility = GONE
        } else {
            binding.rvImage.visibility = VISIBLE
            imageAdapter.setList(data.fileList)
        }

        // The bar receives the liked state, the collected state and the like count for this item.
        binding.menuView.setData(data.isSelectPraise, data.isSelectCollect, data.praiseNum)
    }

    var listener: OnClickListener? = null

    /**
     * 点击事件
     */
    interface OnClickListener : DynamicMenuView.OnClickListener {
        // 头部点击事件
        fun onAvatarClick()

        // 头部功能点击
        fun onMenuClick()
    }

    // 图片列表适配器

    class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_dynamic_image_item) {
        /**
         * Each cell loads its image URL. On tap it opens PhotoActivity with the adapter's whole
         * list and this cell's position, read when the tap happens, so the preview can page
         * through all of the item's images.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.ivImg).apply {
                load(item)
                setOnClickListener {
                    PhotoActivity.start(context, data as ArrayList<String>, holder.adapterPosition)
                }
            }

        }

    }

}
