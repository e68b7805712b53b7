/*
 * Runs a lambda once, fire and forget: on an IO thread, on a new thread, on the main thread, or on
 * the main thread after a delay in milliseconds.
 */
package app.base.text

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object RxHelper {

    fun doOnIOThread(task: () -> Unit) {
        // onErrorComplete swallows any exception the task throws, so the caller never hears of it.
        Completable.fromAction(task).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    fun doOnNewThread(task: () -> Unit) {
        Completable.fromAction(task).subscribeOn(Schedulers.newThread()).onErrorComplete().subscribe()
    }

    fun doOnUiThread(task: () -> Unit) {
        // Unlike the background variants, an error here is not swallowed.
        Completable.fromAction(task).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun doDelay(delay: Long, task: () -> Unit) {
        Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(task)
    }
}
