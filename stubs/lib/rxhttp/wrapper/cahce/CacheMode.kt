// Stand-in for RxHttp's CacheMode (rxhttp 2.x).
package rxhttp.wrapper.cahce

enum class CacheMode {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
