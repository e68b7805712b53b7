package app.utils

import app.base.text.Logger2
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.Timer
import java.util.TimerTask

/**
 * 定时器工具类
 *
 * 每个key独立计数，每秒加一
 */

object TimerUtils {

    val instance: TimerUtils get() = this

    private val timeValueMap = HashMap<String, Int>()

    fun addTimerKey(key: String) {
        synchronized(timeValueMap) { timeValueMap[key] = 0 }
    }

    private var timerTask: TimerTask? = null

    private var timer: Timer? = null

    /**
     * 是否暂停
     */
    private var isTimerCancel = false

    fun cancelTimer() {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        // Clearing the map means keys must be added again after a restart.
        synchronized(timeValueMap) { timeValueMap.clear() }
        isTimerCancel = true
    }

    fun getTimerStep(key: String): Int {
        return synchronized(timeValueMap) { timeValueMap[key] } ?: -1
    }

    fun removeTimer(key: String) {
        synchronized(timeValueMap) { timeValueMap.remove(key) }
    }

    fun startTimer() {
        timerTask?.cancel()
        // Forces the branch below to always run, so each call schedules a fresh task on a new
        // Timer that replaces the previous one.
        isTimerCancel = true

        // 取消旧任务后重新开始计时
        if (timerTask == null || isTimerCancel) {
            timerTask = object : TimerTask() {
                override fun run() {
                    synchronized(timeValueMap) {
                        for (item in timeValueMap.entries) {
                            // Runs on the Timer thread while other threads may add or remove keys, so
                            // access to the map is synchronized.
                            timeValueMap[item.key] = item.value + 1
                        }
                    }
                    Logger2.e("TimerUtils", "task run")
                    LiveEventBus.get<Any>("key_time_event").post(0)
                }
            }
            // First tick is immediate, then every 1000 ms; a key added before start reads 1 right
            // away.
            timer?.cancel()
            timer = Timer().also { it.scheduleAtFixedRate(timerTask, 0, 1000) }
        }
    }
}
