/*
 * Splits the face names of FaceMapHelper.map into pages of 21 and shows each page as a 7-column
 * grid inside a banner that does not loop by itself. Construction inflates the layout and builds
 * all pages at once. Each bound page gets a new grid adapter over its own slice of names. The
 * click listener is read at tap time, so it can be set at any point after construction, and taps
 * before that do nothing.
 */
package com.module.chat.widget.face

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.text.DensityUtils
import app.binding2.FaceLayoutBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Emoji keyboard: the faces of [FaceMapHelper] in pages of a banner; a tap hands the face name
 * (such as "[衰]") to the listener.
 */
class FaceLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Declared before init so the banner already exists when init configures it; inflating with
     * attach true places the layout inside this FrameLayout.
     */
    private val binding = FaceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onFaceClickListener: ((String) -> Unit)? = null

    init {
        // With 50 keys, chunked gives pages of 21, 21 and 8, so only the last page can be short;
        // an empty map gives no pages at all.
        val pages = FaceMapHelper.map.keys.toList().chunked(PAGE_SIZE)
        binding.bannerView.isAutoLoop(false)
        binding.bannerView.setAdapter(FacePageAdapter(pages))
    }

    fun setOnFaceClickListener(listener: (String) -> Unit) {
        onFaceClickListener = listener
    }

    private inner class FacePageAdapter(pages: List<List<String>>) :
        BannerAdapter<List<String>, RecyclerView.ViewHolder>(pages) {

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val list = RecyclerView(context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.layoutManager = GridLayoutManager(context, COLUMNS)
            return object : RecyclerView.ViewHolder(list) {}
        }

        override fun onBindView(holder: RecyclerView.ViewHolder?, data: List<String>?, position: Int, size: Int) {
            val faces = data ?: return
            (holder?.itemView as? RecyclerView)?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val iv = ImageView(parent.context)
                    val pad = DensityUtils.dp2px(8)
                    iv.setPadding(pad, pad, pad, pad)
                    // The width fills one of the seven grid cells; the 8dp padding on each side
                    // leaves 28dp of the 44dp height for the icon.
                    iv.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44))
                    return object : RecyclerView.ViewHolder(iv) {}
                }

                override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
                    val face = faces[pos]
                    FaceMapHelper.map[face]?.let { (h.itemView as ImageView).setImageResource(it) }
                    // Set on every bind so a recycled cell reports the face it now shows.
                    h.itemView.setOnClickListener { onFaceClickListener?.invoke(face) }
                }

                override fun getItemCount(): Int = faces.size
            }
        }
    }

    companion object {
        private const val COLUMNS = 7
        private const val PAGE_SIZE = 21
    }
}
