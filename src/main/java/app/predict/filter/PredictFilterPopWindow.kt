/*
 * A dropdown popup lists leagues in a three-column grid with checkboxes, lets the user toggle
 * single leagues, select all or invert the selection, and shows the summed count of the selected
 * leagues. Selection state is stored on the LeagueBean objects held in dataList, which are the
 * same objects passed to setData. Each toggle path changes those beans, notifies the adapter and
 * then recomputes the total. Opening and dismissing fade an optional background view between 0 and
 * 0.5 alpha. Confirm closes the popup and then calls the listener.
 */
package app.predict.filter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.text.AppUtils
import app.base.text.GridLayoutFactory
import app.image.loader.load
import app.match.util.SpanHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.app.data.bean.match.LeagueBean
import com.module.user.R

@SuppressLint("InflateParams", "ClickableViewAccessibility")
class PredictFilterPopWindow(private val activity: Activity) : PopupWindow() {

    /**
     * Assigned in initView during init, so it is set before setData or any click handler calls
     * updateSelectedNumber.
     */
    private lateinit var tvCount: TextView
    var listener: OnViewClickListener? = null
    /**
     * Click positions from the adapter index into this list, so it must keep the same order as the
     * list given to the adapter.
     */
    private val dataList = mutableListOf<LeagueBean>()
    private val adapter by lazy { MyAdapter() }
    private var viewBg: View? = null

    init {
        val view =
            LayoutInflater.from(activity)
                .inflate(R.layout.app_pop_dialog_match_filter, null)
        // initView runs before initClick so that tvCount exists before any handler can update it.
        initView(view)
        initClick(view)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With focus and outside touches enabled, a tap outside the popup dismisses it, and that
        // dismissal also goes through the overridden dismiss.
        isFocusable = true
        isOutsideTouchable = true
        animationStyle = com.common.app.R.style.base_pop_anim_2
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initClick(view: View) {
        val rvContent = view.findViewById<RecyclerView>(R.id.rvContent)
        val itemAnimator = rvContent.itemAnimator
        // Turning off change animations keeps a toggled cell from cross-fading when
        // notifyItemChanged rebinds it.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        rvContent.layoutManager = GridLayoutFactory.factory(rvContent.context, 3)
        rvContent.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (dataList.size <= position) {
                return@setOnItemClickListener
            }
            val item = dataList[position]
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
            updateSelectedNumber()
        }
        view.findViewById<View>(R.id.tvAll).setOnClickListener {
            dataList.forEach {
                it.isSelected = true
            }
            adapter.notifyDataSetChanged()
            updateSelectedNumber()
        }
        view.findViewById<View>(R.id.tvReverse).setOnClickListener {
            dataList.forEach {
                it.isSelected = !it.isSelected
            }
            adapter.notifyDataSetChanged()
            updateSelectedNumber()
        }
        view.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            // Dismissing first starts the background fade-out before the listener's callback runs.
            dismiss()
            listener?.onConfirmClick()
        }
    }

    private fun initView(view: View) {
        tvCount = view.findViewById(R.id.tvNumber)
    }

    @SuppressLint("Recycle")
    private fun startBackgroundAlphaAnimation(startAlpha: Float, endAlpha: Float) {
        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
        animator.setDuration(300)
        // The window attributes are written back on each frame because changing the fetched object
        // alone does not update the window.
        animator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            val lp = activity.window.attributes
            lp.alpha = alpha
            activity.window.attributes = lp
        }
        animator.start()
    }

    private fun startViewBackgroundAlphaAnimation(
        startAlpha: Float,
        endAlpha: Float,
        backgroundView: View?
    ) {
        // Without a background view, no fade is run.
        if (backgroundView == null) return
        val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
        animator.setDuration(300)
        animator.addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            backgroundView.alpha = alpha
        }
        animator.start()
    }

    interface OnViewClickListener {
        fun onConfirmClick()
    }

    override fun dismiss() {
        super.dismiss()
        // This runs on every dismissal, including taps outside the popup, so the background always
        // fades back from 0.5 to 0.
        startViewBackgroundAlphaAnimation(0.5f, 0f, viewBg)
    }

    fun setBackgroundAlphaView(formView: View?): PredictFilterPopWindow {
        this.viewBg = formView
        return this
    }

    /**
     * Replaces the previous list and refreshes the total. It returns this so that it can be
     * chained with setBackgroundAlphaView before showing.
     */
    fun setData(data: List<LeagueBean>): PredictFilterPopWindow {
        dataList.clear()
        dataList.addAll(data)
        adapter.setList(dataList)
        updateSelectedNumber()
        return this
    }

    /**
     * Adds up count over the selected beans rather than counting selected rows. For example,
     * selected leagues with counts 3 and 5 show 8, and an empty selection shows 0.
     */
    private fun updateSelectedNumber() {
        var number = 0
        dataList.forEach {
            if (it.isSelected) {
                number += it.count
            }
        }
        tvCount.text =
            SpanHelper.createSpan("", number.toString(), AppUtils.getColor(R.color.color_light_1))
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        startViewBackgroundAlphaAnimation(0f, 0.5f, viewBg)
    }

    inner class MyAdapter : BaseQuickAdapter<LeagueBean, BaseViewHolder>(R.layout.app_match_filter_item) {
        override fun convert(holder: BaseViewHolder, item: LeagueBean) {
            // The checkbox image is chosen again from isSelected on each bind, so notifying the
            // adapter is enough to show a toggle.
            holder.getView<ImageView>(R.id.ivCheck).load(if (item.isSelected) R.drawable.app_checkbox_checked else R.drawable.app_checkbox_unchecked_common)
            holder.getView<TextView>(R.id.tvName).text = item.leagueName
            holder.getView<TextView>(R.id.tvCount).text = item.count.toString()
        }
    }
}
