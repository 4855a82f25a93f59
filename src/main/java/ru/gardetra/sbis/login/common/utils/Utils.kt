/*
 * Runs the action at once when already on the main thread, and otherwise posts it to the main
 * looper.
 */
package ru.gardetra.sbis.login.common.utils

import android.os.Handler
import android.os.Looper

/**
 * Выполнить блок на главном потоке
 */
fun runOnUi(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        action()
    } else {
        Handler(Looper.getMainLooper()).post { action() }
    }
}
