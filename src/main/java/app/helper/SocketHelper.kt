/*
 * Wraps a socket.io client for one path under the IM base URL, using only the websocket transport.
 * Listeners are collected by event first, bound together with the connect and error handlers in
 * connect(), and unbound with the same instances in disconnect().
 */
package app.helper

import app.api.ApiUrls
import app.base.text.Logger2
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketHelper(private val url: String, onConnect: Emitter.Listener? = null) {
    /**
     * Keyed by event, so adding a listener for the same event replaces the earlier one; entries
     * added after connect() are bound only on the next connect().
     */
    private var onMessageListMap = HashMap<String, Emitter.Listener>()
    private var onConnect: Emitter.Listener? = onConnect ?: Emitter.Listener { logConnectSuccess(it) }

    /**
     * Built on first use, which can be getSocket() as well as connect().
     */
    private val mSocket by lazy {
        val opts = IO.Options()
        opts.transports = arrayOf("websocket")
        IO.socket(ApiUrls.getBaseImUrl() + url, opts)
    }

    private val onConnectError = Emitter.Listener {
        logConnectError(it)
    }

    private fun logConnectSuccess(args: Array<out Any>) {
        Logger2.error("连接成功....")
    }

    private fun logConnectError(args: Array<out Any>) {
        Logger2.error("连接异常：${args[0]}")
    }

    fun addEmitter(event: String, onMessage: Emitter.Listener) {
        onMessageListMap[event] = onMessage
    }

    fun on(event: String, onMessage: Emitter.Listener) = addEmitter(event, onMessage)

    fun connect() {
        mSocket.on(Socket.EVENT_CONNECT, onConnect)
        onMessageListMap.forEach { (event, listener) ->
            mSocket.on(event, listener)
        }
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        // Both failure events share one handler that logs the first argument.
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        mSocket.connect()
    }

    fun disconnect() {
        onMessageListMap.forEach { (event, listener) ->
            mSocket.off(event, listener)
        }
        mSocket.off(Socket.EVENT_CONNECT, onConnect)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        mSocket.disconnect()
    }

    fun emit( event: String, data: Any){
        Logger2.error("发送数据给后台====>$data")
        mSocket.emit(event, data)
    }

    fun getSocket(): Socket = mSocket
}
