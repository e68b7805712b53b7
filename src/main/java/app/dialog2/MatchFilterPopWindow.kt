/*
 * Shows a full-width filter popup holding a list of MatchFilterItem entries with checkboxes, plus
 * select-all, invert and confirm controls. setData copies the items into dataList, which is also
 * the list handed to MyAdapter. Every toggle flips isSelect on those same item objects, refreshes
 * the adapter and re-sums the selected countNum values into the number label. showAsDropDown and
 * dismiss fade an optional caller-supplied background view between alpha 0 and 0.5. Confirm closes
 * the popup and then notifies the listener, which receives no data.
 */
package app.dialog2

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.text.AppUtils
import app.base.text.getLayoutManager
import app.image.loader.load
import app.match.util.SpanHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.R
import com.dalvito.bean.MatchFilterItem

@SuppressLint("InflateParams", "ClickableViewAccessibility")
class MatchFilterPopWindow(private val activity: Activity) : PopupWindow() {
    /**
     * The Lazy is kept separately from the delegate so both refer to one adapter instance, created
     * on first access in initClick.
     */
    private val adapterLazy = lazy { MyAdapter() }
    private val getAdapter by adapterLazy

    /**
     * Holds references to the caller's item objects, so selection changes made here are visible on
     * those same objects.
     */
    private val dataList = mutableListOf<MatchFilterItem>()


    private var listener: OnViewClickListener? = null

    fun setListener(listener: OnViewClickListener?) {
        this.listener = listener
    }

    /**
     * Clears and refills dataList before passing it to the adapter, then recounts; tvCount is
     * already set because init runs first.
     */
    fun setData(data: List<MatchFilterItem>): MatchFilterPopWindow {
        dataList.clear()
        dataList.addAll(data)
        getAdapter.setList(dataList)
        updateSelectedNumber()
        return this
    }

    init {
        // initView must run before any path that calls updateSelectedNumber, because tvCount is
        // lateinit.
        val rootView: View = LayoutInflater.from(activity).inflate(R.layout.app_pop_dialog_match_filter, null)
        //初始化View
        initView(rootView)
        //绑定点击事件
        initClick(rootView)

        setContentView(rootView) //设置包含的布局资源

        /* 设置弹出窗体的宽度和高度 */
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Focusable lets the back key close the popup through the overridden dismiss, so the
        // background fade also runs.
        this.isFocusable = true // true 点返回键，dismiss pop
        isOutsideTouchable = true // 点PopupWindow 之外，dismiss pop
        //设置动画
        animationStyle = R.style.base_pop_anim_2
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.rvContent).apply {
            (this.itemAnimator as? SimpleItemAnimator)?.apply {
                // Turns off change animations so notifyItemChanged redraws the checkbox without a
                // crossfade flicker.
                supportsChangeAnimations = false
            }
            this.layoutManager = this.context.getLayoutManager(3)
            adapter = getAdapter
        }
        getAdapter.setOnItemClickListener { _, _, position ->
            if (dataList.size <= position) {
                return@setOnItemClickListener
            }
            val matchFilterItem = dataList[position]
            // Flips true to false and false to true; a null isSelect stays null, so that item
            // cannot be toggled by clicking.
            matchFilterItem.isSelect = matchFilterItem.isSelect?.not()
            getAdapter.notifyItemChanged(position)
            updateSelectedNumber()
        }

        rootView.findViewById<View>(R.id.tvAll).setOnClickListener(::selectAll)
        rootView.findViewById<View>(R.id.tvReverse).setOnClickListener(::invertSelection)

        rootView.findViewById<View>(R.id.tvConfirm).setOnClickListener(::confirm)
    }

    /**
     * Sets every item to true, including items whose isSelect was null.
     */
    private fun selectAll(v: View) {
        dataList.forEach {
            it.isSelect = true
        }
        getAdapter.notifyDataSetChanged()
        updateSelectedNumber()
    }

    private fun invertSelection(v: View) {
        dataList.forEach {
            // Same rule as a single click: true and false swap, while null stays null.
            it.isSelect = it.isSelect?.not()
        }
        getAdapter.notifyDataSetChanged()
        updateSelectedNumber()
    }

    private fun confirm(v: View) {
        // Dismisses first, so the fade-out starts before the listener's work runs.
        dismiss()
        listener?.onConfirmClick()
    }

    inner class MyAdapter : BaseQuickAdapter<MatchFilterItem, BaseViewHolder>(R.layout.app_match_filter_item) {
        override fun convert(holder: BaseViewHolder, item: MatchFilterItem) {
            // Only an exact true shows the checked image; false and null both show unchecked.
            holder.getView<ImageView>(R.id.ivCheck).load(
                if (item.isSelect == true) R.drawable.app_checkbox_checked
                else R.drawable.app_checkbox_unchecked_common
            )

            holder.getView<TextView>(R.id.tvName).text = item.value

            holder.getView<TextView>(R.id.tvCount).text = item.countNum.toString()
        }
    }

    private lateinit var tvCount: TextView

    private fun initView(rootView: View) {
        tvCount = rootView.findViewById(R.id.tvNumber)
    }

    //透明度动画
    @SuppressLint("Recycle")
    private fun startBackgroundAlphaAnimation(i: Float, f: Float) {
        val alphaAnimation = ValueAnimator.ofFloat(i, f)
        alphaAnimation.duration = 300
        alphaAnimation.addUpdateListener(::updateWindowAlpha)
        alphaAnimation.start()
    }

    /**
     * Writes the changed attributes back to the window so the new alpha is applied.
     */
    private fun updateWindowAlpha(valueAnimator: ValueAnimator) {
        val alpha = valueAnimator.animatedValue as Float
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    //view背景透明度
    private fun startViewBackgroundAlphaAnimation(startTransparent: Float, endTransparent: Float, view: View?) {
        // Without a background view, both fades are skipped.
        if (view == null) {
            return
        }
        val anim = ValueAnimator.ofFloat(startTransparent, endTransparent)
        anim.duration = 300
        anim.addUpdateListener { animation ->
            updateViewAlpha(view, animation)
        }
        anim.start()
    }

    private fun updateViewAlpha(view: View, animation: ValueAnimator) {
        val animVal = animation.animatedValue as Float
        view.alpha = animVal
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        // Fades the background view from clear to half opacity over 300 ms after the popup is
        // shown.
        startViewBackgroundAlphaAnimation(0f, 0.5f, viewBg)
    }

    private var viewBg: View? = null
    fun setBackgroundAlphaView(view: View?): MatchFilterPopWindow {
        viewBg = view
        return this
    }

    /**
     * Runs for every close path, including outside touches, and fades the background from 0.5 back
     * to 0.
     */
    override fun dismiss() {
        super.dismiss()
        startViewBackgroundAlphaAnimation(0.5f, 0f, viewBg)
    }

    interface OnViewClickListener {
        fun onConfirmClick()
    }

    /**
     * Sums countNum over selected items, treating null as 0. For example, selected items with
     * counts 3 and null plus an unselected item with count 5 give 3.
     */
    private fun updateSelectedNumber() {
        var count = 0
        dataList.forEach {
            if (it.isSelect == true) {
                count += (it.countNum ?: 0)
            }
        }
        tvCount.text = SpanHelper.createSpan("", "$count", AppUtils.getColor(R.color.color_light_1))
    }
}
