/*
 * Room access to the report_event table: status 1 counts as uploaded, so count and findAll only
 * see rows whose status is anything else.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReportEventDao {
    /**
     * 增加事件
     */
    @Insert
    fun insertEvent(vararg event: ReportEvent)

    @Update
    fun updateEvent(event: ReportEvent)

    /**
     * 查询未上传成功的事件数量
     */
    @Query("select count(*) from report_event where status != 1")
    fun count(): Int

    @Delete
    fun deleteEvents(list: MutableList<ReportEvent>)

    /**
     * 查询所有未完成的事件
     */
    @Query("select * from report_event where status != 1")
    fun  findAll():MutableList<ReportEvent>

    /**
     * Sets every status-1 row back to 0, so those events show up again in count and findAll.
     */
    @Query("update report_event set status = 0 where status = 1")
    fun resetStatus()
}
