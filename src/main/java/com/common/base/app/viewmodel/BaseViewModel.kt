package com.common.base.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.text.ToastUtils
import app.common.base.arch.viewmodel.ErrorState
import app.common.base.arch.viewmodel.ShowPage
import app.viewmodel.StateActionEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs requests in [viewModelScope] and reports them to the page: [stateLiveData] gets [ShowPage]
 * on success or an [ErrorState], [loadingLiveData] gets false when a request ends, and
 * [dialogLiveData] false when the loading dialog should go.
 */
abstract class BaseViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<StateActionEvent>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val dialogLiveData = MutableLiveData<Boolean>()

    /**
     * The result is posted to the returned LiveData; a failure goes to [error], by default the
     * page's error state.
     */
    fun <T> requestLiveData(
        error: (Exception) -> Unit = { handleRequestError(it) },
        block: suspend CoroutineScope.() -> T?
    ): LiveData<T> {
        val liveData = MutableLiveData<T>()
        viewModelScope.launch {
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadingLiveData.value = false
                error(e)
                return@launch
            }
            loadingLiveData.value = false
            // The page is uncovered first, so an observer of the result may still show empty.
            stateLiveData.value = ShowPage
            liveData.value = result
        }
        return liveData
    }

    fun <T> launchLiveData(block: suspend CoroutineScope.() -> T?): LiveData<T> = requestLiveData(block = block)

    fun <T> launchLiveDataIO(block: suspend CoroutineScope.() -> T?): LiveData<T> =
        requestLiveData { withContext(Dispatchers.IO, block) }

    fun <T> launchFlow(block: suspend CoroutineScope.() -> T?): LiveData<T> = requestLiveData(block = block)

    fun <T> launch(block: suspend CoroutineScope.() -> T?): LiveData<T> = requestLiveData(block = block)

    fun launchRequest(block: suspend CoroutineScope.() -> Unit) {
        requestLiveData(block = block)
    }

    fun <T> launchWithError(error: (Exception) -> Unit, block: suspend CoroutineScope.() -> T?): LiveData<T> =
        requestLiveData(error, block)

    fun <T> launchWithErrorHandler(handler: (Exception) -> Unit, block: suspend CoroutineScope.() -> T?): LiveData<T> =
        requestLiveData(handler, block)

    /** A failed submit only shows its message; the page keeps its state. */
    fun <T> submitLiveData(block: suspend CoroutineScope.() -> T?): LiveData<T> =
        requestLiveData({ showToast(it.message) }, block)

    fun handleRequestError(e: Exception? = null) {
        stateLiveData.value = ErrorState(e?.message)
    }

    fun dismissLoading() {
        dialogLiveData.postValue(false)
    }

    fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
    }

    fun showMessage(msg: String?) = showToast(msg)
}
