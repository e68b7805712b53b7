/*
 * Small helpers: value selection, boolean-to-int, text and format checks, and threading.
 * Background tasks go to one lazily created cached thread pool, which reuses idle threads and
 * starts new ones when none is free. Main-thread tasks go to one Handler on the main Looper.
 * runOnUiThread runs its task inline when already on the main thread, while post and runDelayed
 * always queue it, so their task runs later even when called from the main thread.
 */
package app.image.loader

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val executor by lazy { Executors.newCachedThreadPool() }

    /**
     * Both values are evaluated before the call, unlike an if expression, so neither should have
     * side effects or be costly.
     */
    fun <T> select(condition: Boolean, trueValue: T, falseValue: T): T = if (condition) trueValue else falseValue

    fun <T> choose(condition: Boolean, trueValue: T, falseValue: T): T = select(condition, trueValue, falseValue)

    fun chooseText(condition: Boolean, trueText: String, falseText: String): String = select(condition, trueText, falseText)

    /**
     * Null counts as false and gives 0.
     */
    fun toInt(value: Boolean?): Int = if (value == true) 1 else 0

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    /**
     * Null input gives false without reaching the format check.
     */
    fun isValidName(name: String?): Boolean = name?.isMatchRealNameFormat() == true

    fun isValidIdNum(idNum: String?): Boolean = idNum?.isMatchIDFormat() == true

    fun isValidPhone(phone: String?): Boolean = phone?.isMatchPhoneFormat() == true

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }

    fun executeInBackground(task: () -> Unit) = execute(task)

    fun runInBackground(task: () -> Unit) = execute(task)

    /** Runs at once when already on the main thread, otherwise posts to it. */
    fun runOnUiThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else handler.post(task)
    }

    fun runOnUi(task: () -> Unit) = runOnUiThread(task)

    fun runOnMain(task: () -> Unit) = runOnUiThread(task)

    fun runOnMainThread(task: () -> Unit) = runOnUiThread(task)

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    fun runDelayed(delay: Long, task: () -> Unit) {
        // delay is in milliseconds and is counted from the moment of posting.
        handler.postDelayed(task, delay)
    }

    fun postDelayed(delay: Long, task: () -> Unit) = runDelayed(delay, task)

    fun runOnMainDelayed(delay: Long, task: () -> Unit) = runDelayed(delay, task)
}
