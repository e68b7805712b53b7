package app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.base.text.AppUtils

object NetworkState {

    @get:JvmName("instance")
    val instance: NetworkState get() = this

    private fun capabilities(): NetworkCapabilities? {
        val cm = AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isUnavailable(): Boolean = capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true

    fun isWifi(): Boolean = capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
