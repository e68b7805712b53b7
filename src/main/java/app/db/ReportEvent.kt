package app.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 待上传的统计事件，data 为事件内容的 JSON；status 为 1 表示正在上传
 */
@Entity(tableName = "report_event")
data class ReportEvent(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var data: String = "",
    var status: Int = 0
)
