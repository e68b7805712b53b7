// Stand-in for RxHttp's coroutine API (rxhttp 2.x): CallFactory, IAwait and the toParser/toClass/retry/await extensions.
package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

interface CallFactory {
    fun newCall(): Call
}

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> CallFactory.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = newCall().await(parser)
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CallFactory.toClass(): IAwait<T> = toParser(SimpleParser<T>(typeOf<T>().javaType))

/** Runs the request again up to [times] more times after a failure, [period] ms apart. */
fun <T> IAwait<T>.retry(times: Long, period: Long): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Exception) {
                // Unlike RxHttp's retry, which also takes a test predicate that decides which
                // failures are retried, this stub retries every Exception except
                // CancellationException until times runs out.
                if (e is CancellationException || left-- <= 0) throw e
                delay(period)
            }
        }
    }
}

suspend fun <T> Call.await(parser: Parser<T>): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

        override fun onResponse(call: Call, response: Response) {
            val result = runCatching { response.use { parser.onParse(it) } }
            result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
        }
    })
}
