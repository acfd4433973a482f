package com.renrilin.stepaward.base.utils

import com.blankj.utilcode.util.NetworkUtils

/**
 * The network check of the launch: runs onConnected when the device has a connected network, else onDisconnected.
 */
object NetUtil {

    fun checkNetwork(onConnected: () -> Unit, onDisconnected: () -> Unit) {
        // Exactly one of the two callbacks runs, at once, on the caller's thread.
        if (NetworkUtils.isConnected()) onConnected() else onDisconnected()
    }
}
