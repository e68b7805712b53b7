package app.utils

import app.base.text.Logger2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** An observer that keeps its subscription in [disposables] and hands each value to [onSucceed]. */
abstract class SamplerObserver<T : Any>(private val disposables: MutableList<Disposable>?) : Observer<T> {

    abstract fun onSucceed(data: T)

    override fun onSubscribe(d: Disposable) {
        disposables?.add(d)
    }

    override fun onNext(t: T) = onSucceed(t)

    override fun onError(e: Throwable) = Logger2.errorException(e)

    override fun onComplete() {}
}
