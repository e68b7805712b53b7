package app.data.repository

import com.common.app.data.bean.user.FindBackPwdStep1Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request on a background dispatcher.
suspend fun findBackPwdStep1Call(username: String): FindBackPwdStep1Bean {
    // Callers on the main thread can use this; withContext returns the request's result unchanged.
    return withContext(Dispatchers.IO) {
        findBackPwdStep1PostCall(username)
    }
}
