/*
 * Reports whether an active network exists and is connected, returning false when the connectivity
 * service or active network is missing.
 */
package uz.i_tv.player.domain.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkHelper(private val context: Context) {

    fun checkInternetConnection(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo != null && cm.activeNetworkInfo?.isConnected == true
    }
}
