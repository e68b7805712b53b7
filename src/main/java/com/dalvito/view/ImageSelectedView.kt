/*
 * Lists up to three chosen images in a one-row grid, each with a close button, plus an add button
 * that shows only while fewer than three are held. The adapter's data list is the only state:
 * setData, addData and the close buttons change it, and each change is followed by updateAddButton
 * so the button matches the count. The host gets add taps through OnClickListener and reads the
 * chosen URLs back with getDataForUrlList. ImageBean is Parcelable so a list can be passed through
 * a Bundle or Intent.
 */
package com.dalvito.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.image.loader.load
import app.ui.binding.SelectedImageViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R

/**
 * 发布内容时已选的图片（最多 3 张），可删除，未满时显示添加按钮
 */
class ImageSelectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * 一张图片：fileId 为图库图片的 id，本地上传的为 0
     */
    class ImageBean(val fileId: Long?, val url: String) : Parcelable {
        /**
         * Travels through the parcel with the other fields but is not read by this view.
         */
        var isSelected: Boolean = false

        /**
         * Write order is fileId, url, isSelected; createFromParcel must read in this same order or
         * fields get mixed up.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeValue(fileId)
            dest.writeString(url)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so the platform finds it as the Parcelable creator; a missing url reads
         * back as an empty string.
         */
        companion object CREATOR : Parcelable.Creator<ImageBean> {
            override fun createFromParcel(source: Parcel): ImageBean =
                ImageBean(source.readValue(Long::class.java.classLoader) as Long?, source.readString() ?: "")
                    .apply { isSelected = source.readInt() == 1 }

            override fun newArray(size: Int): Array<ImageBean?> = arrayOfNulls(size)
        }
    }

    interface OnClickListener {
        fun onAdd()
    }

    private val binding = SelectedImageViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnClickListener? = null

    /**
     * Each row loads its image by URL and wires its own close button to remove that item.
     */
    private val imageAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.app_selected_img_item) {
        override fun convert(holder: BaseViewHolder, item: ImageBean) {
            holder.getView<ImageView>(R.id.ivImg).load(item.url)
            holder.getView<ImageView>(R.id.ivClose).setOnClickListener {
                // Removes by item rather than position, then updateAddButton brings the add button
                // back once the count drops below three.
                remove(item)
                updateAddButton()
            }
        }
    }

    init {
        // As many columns as MAX_COUNT, so all allowed images fit in one row.
        binding.rvImg.layoutManager = GridLayoutManager(context, MAX_COUNT)
        binding.rvImg.adapter = imageAdapter
        binding.ivAdd.setOnClickListener { listener?.onAdd() }
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setData(list: List<ImageBean>?) {
        // Replaces the whole list with what is given, then recomputes the add button from the new
        // size.
        imageAdapter.setList(list)
        updateAddButton()
    }

    fun addData(bean: ImageBean) {
        // A fourth image is ignored without notice, so callers need not check the count first.
        if (imageAdapter.data.size >= MAX_COUNT) return
        imageAdapter.addData(bean)
        updateAddButton()
    }

    fun getDataForUrlList(): List<String> = imageAdapter.data.map { it.url }

    /**
     * The property's getter would also compile to getDataForUrlList and clash with the function,
     * so it is given another JVM name.
     */
    @get:JvmName("dataForUrlListValue")
    val dataForUrlList: List<String> get() = getDataForUrlList()

    private fun updateAddButton() {
        // With 2 images the button shows; at 3 it is GONE.
        binding.ivAdd.visibility = if (imageAdapter.data.size < MAX_COUNT) VISIBLE else GONE
    }

    companion object {
        private const val MAX_COUNT = 3
    }
}
