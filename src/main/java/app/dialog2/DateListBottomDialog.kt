/*
 * Shows a bottom sheet with a wheel of IssueBean items, each labeled by its begin and end time,
 * and reports the choice to a ClickListener. setData stores the list and, once the wheel exists,
 * pushes it and a checked default position into the wheel. onCreate builds the wheel and pushes
 * whatever list was stored earlier, so setData may be called before or after the dialog is first
 * shown. Scrolling updates selectedDate, which the confirm button hands to the listener.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.common.app.R
import com.common.app.data.bean.bet.IssueBean
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 *  日期选择器
 */
class DateListBottomDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {

    // 数据
    var dataList: List<IssueBean> = emptyList()
        private set

    // 当前选中项
    var selectedDate: IssueBean? = null

    // 回调接口
    var listener: ClickListener? = null

    interface ClickListener {
        fun onCancelClick()
        fun onConfirmClick(date: IssueBean?)
    }

    private var rvContent: OptionWheelLayout? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_bottom_dialog_date_list)

        // 取消
        findViewById<View>(R.id.tvCancel)?.setOnClickListener { handleCancel(it) }

        // 确定
        findViewById<View>(R.id.tvConfirm)?.setOnClickListener { handleConfirm(it) }

        // 初始化滚轮控件
        rvContent = findViewById(R.id.rvContent)
        rvContent?.apply {
            // 选中监听
            setOnOptionSelectedListener { index, item ->
                handleDateSelected(index, item)
            }

            // 设置滚轮显示格式
            val wheelView: WheelView? = wheelView
            wheelView?.setFormatter {
                formatIssue(it)
            }
        }


        // When setData ran before onCreate, rvContent was still null, so the stored list reaches
        // the wheel only here.
        rvContent?.setData(dataList)
    }

    /** 取消 */
    private fun handleCancel(view: View?) {
        listener?.onCancelClick()
        dismiss()
    }

    /** 确定 */
    private fun handleConfirm(view: View?) {
        // Unlike cancel, this does not call dismiss, so the dialog stays open here.
        listener?.onConfirmClick(selectedDate)
    }

    /** 滚轮滑动回调 */
    private fun handleDateSelected(position: Int, item: Any?) {
        // Items of any other type are ignored, so the previous selection is kept.
        if (item !is IssueBean) return
        selectedDate = item
    }

    /** 格式化 */
    private fun formatIssue(item: Any?): String {
        if (item is IssueBean) {
            return "${item.beginTime}-${item.endTime}"
        }
        // Fallback label for any item that is not an IssueBean.
        return "未知-未知"
    }

    /** 设置数据并初始化滚轮 */
    fun setData(
        data: List<IssueBean>,
        selectedIndex: Int = 0
    ): DateListBottomDialog {

        dataList = data
        rvContent?.setData(data)
        // With an empty list, selectedDate keeps whatever value it had before.
        if (dataList.isEmpty()) return this
        // An index outside the list falls back to the first item before reaching
        // setDefaultPosition.
        val position = if (selectedIndex in data.indices) selectedIndex else 0

        rvContent?.setDefaultPosition(position)
        // This uses the checked position, so the selection matches the wheel's default
        // position.
        selectedDate = data.getOrNull(position)
        return this
    }

    /** Dialog 显示样式 */
    override fun show() {
        super.show()
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen
            // edges.
            window?.decorView?.setPadding(0, 0, 0, 0)
            // Assigning the attributes back to the window is what applies the bottom gravity and
            // full width.
            window?.attributes = this
        }
    }

    companion object {
        fun newInstance(context: Context): DateListBottomDialog {
            return DateListBottomDialog(context)
        }
    }
}
