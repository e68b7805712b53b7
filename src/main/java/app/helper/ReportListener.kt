package app.helper

import com.common.app.data.bean.cms.ReportType

/**
 * 举报回调接口
 * 供调用者实现，监听举报原因的选择
 */
interface ReportListener {
    /**
     * 举报原因选择回调
     * 携带被举报内容ID、举报原因ID与举报场景
     */
    fun onReport(id: Long, typeId: Long, scene: Int) {}

    /**
     * 举报类型选择回调
     * 当用户选择举报原因时调用
     */
    fun onReport(report: ReportType) {}
}
