/*
 * Turns connectivity broadcasts into a yes-or-no callback. onReceive asks the ConnectivityManager
 * whether the active network is connected or connecting, then passes the answer to the single
 * listener held in the companion object, which callers set and clear themselves.
 */
package com.q8.flowers.app.core.utilities.kotlin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            connectivityReceiverListener?.onNetworkConnectionChanged(isConnectedOrConnecting(context))
        }
    }

    private fun isConnectedOrConnecting(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network gives null, which counts as not connected.
        return activeNetwork?.isConnectedOrConnecting == true
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        // Listener property accessible for setting the callback
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
