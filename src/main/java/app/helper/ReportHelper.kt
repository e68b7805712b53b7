/*
 * This builds a report-reason picker: a grid RecyclerView of report types, placed in a
 * CommonDialog whose only button is cancel. It forwards the tapped reason to a ReportListener.
 * Logged-out users see nothing.
 */
package app.helper

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.common.app.R
import com.common.app.data.bean.DialogButBean
import com.common.app.data.bean.cms.ReportType
import com.common.app.dialog.CommonDialog
import app.image.loader.dp2px
import app.recycler.decorate.DividerItemDecoration
import app.base.text.GridLayoutFactory
import com.common.app.helper.LoginHelper
import com.common.base.utils.ResourceUtils

/**
 * Kotlin object 单例模式工具类
 * 负责展示举报原因选择弹窗，并回调用户的选择
 */
object ReportHelper {

    /**
     * 展示举报原因选择弹窗
     * @param activity 用于显示 DialogFragment 的 Activity
     * @param reportTypeList 举报原因列表
     * @param id 被举报内容ID
     * @param scene 举报场景
     * @param listener 举报回调
     */
    fun showReportDialog(activity: FragmentActivity, reportTypeList: List<ReportType>, id: Long, scene: Int, listener: ReportListener) {
        // When not logged in, this returns silently and the listener is never called.
        if (!LoginHelper.isLogin()) return

        val adapter = ReportAdapter()
        val recycler = RecyclerView(activity).apply {
            layoutManager = GridLayoutFactory.createGridLayoutManager(activity)
            setAdapter(adapter)
            addItemDecoration(DividerItemDecoration(ResourceUtils.getColorDrawable(R.color.color_F5F5F5)))
        }
        // Items are filled before the dialog is shown; an empty list gives a dialog with only the
        // title and the cancel button.
        adapter.addData(reportTypeList)

        val iCommonDialog = CommonDialog.newInstance().setTitle("请选择举报理由").setWidth(345.dp2px()).setRadius(15.dp2px())
            .setCustomView(recycler)
            .setCancelOutside(false)
            .setBackgroundColorRes(R.color.color_F5F5F5)
            .setButtons(listOf(DialogButBean("取消",R.color.color_333333)))

        // A tap first dismisses the dialog, then calls both onReport overloads in order, so a
        // listener overriding either one receives the choice.
        adapter.setOnItemClickListener { _, _, position ->
            val type = adapter.getItem(position)
            iCommonDialog.dismiss()
            listener.onReport(id, type.id, scene)
            listener.onReport(type)
        }

        // The dialog is shown through the activity's support fragment manager.
        iCommonDialog.showDialog(activity.supportFragmentManager)
    }

}
