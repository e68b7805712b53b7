/*
 * Shows one page of pickable images in a four-column grid and toggles a tapped image in and out of
 * a selection list shared with the hosting activity. newInstance stores the page in the fragment
 * arguments and hands over the shared list. initViews binds the page to the adapter. The click
 * handler set in initEvents changes the item's isSelected flag and the shared list together, with
 * the list capped at three entries.
 */
package com.common.app.ui.photo.pick

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.text.GridLayoutFactory
import app.base.text.ToastUtils
import app.image.loader.ViewUtils
import app.recycler.decorate.GridSpacingItemDecoration
import com.common.app.databinding.AppFragmentPickBinding
import com.common.base.app.fragment.BaseVBFragment
import com.dalvito.view.ImageSelectedView.ImageBean

class PickItemFragment : BaseVBFragment<AppFragmentPickBinding>() {

    /**
     * 当前选择的所有图片; a fragment the system recreates takes its activity's list.
     */
    private var currentAllSelectedImages: MutableList<ImageBean>? = null
        get() = field ?: (activity as? PickActivity)?.selectedImage
    private val adapter: PickItemAdapter by lazy { PickItemAdapter() }

    /**
     * Backed by the arguments bundle so the page survives recreation; reads give null until a
     * value is set.
     */
    private var dataList: List<ImageBean>?
        get() = arguments?.getParcelableArrayList("dataList")
        set(value) {
            // Creates the arguments bundle on first write; the list is copied into an ArrayList
            // because that is the type the bundle call takes.
            val args = arguments ?: Bundle().also { arguments = it }
            args.putParcelableArrayList("dataList", value?.let { ArrayList(it) })
        }


    override fun initEvents() {
        super.initEvents()
        adapter.setOnItemClickListener { _adapter, _, position ->
            val item: ImageBean = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Flag and list change together, so an item's mark matches its place in the shared
            // list.
            if (item.isSelected) {
                currentAllSelectedImages?.remove(item)
                item.isSelected = false
            } else {
                // The limit of 3 counts the shared list.
                if ((currentAllSelectedImages?.size ?: 0) >= 3) {
                    // Example: with three images already chosen on any page, a fourth tap shows
                    // this toast and leaves the item unmarked; with two chosen, the tap adds a
                    // third.
                    ToastUtils.showShort("最多选择3张")
                    return@setOnItemClickListener
                } else {
                    item.isSelected = true
                    currentAllSelectedImages?.add(item)
                }
            }
            // Redraws only the tapped cell so its selection mark updates.
            _adapter.notifyItemChanged(position)
        }
    }

    companion object {
        fun newInstance(
            dataList: List<ImageBean>?,
            currentAllSelectedImages: MutableList<ImageBean>
        ): PickItemFragment {
            val f = PickItemFragment()
            // The page goes into the arguments; the shared list is the activity's.
            f.dataList = dataList
            f.currentAllSelectedImages = currentAllSelectedImages
            return f
        }
    }

    override fun initViews() {
        super.initViews()
        val rv: RecyclerView = mViewBinding.recyclerView
        when (val itemAnimator = rv.itemAnimator) {
            is SimpleItemAnimator -> {
                // Turns off the change cross-fade so the cell redrawn by notifyItemChanged does
                // not flicker.
                itemAnimator.supportsChangeAnimations = false
            }

            else -> {

            }
        }
        rv.layoutManager = GridLayoutFactory.create(rv.context, 4)
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4, ViewUtils.dp2px(10), ViewUtils.dp2px(10), ViewUtils.dp2px(10)
            )
        )
        rv.adapter = adapter
        adapter.setList(dataList)
    }

    override fun getViewBinding(): AppFragmentPickBinding {
        return AppFragmentPickBinding.inflate(layoutInflater)
    }
}
