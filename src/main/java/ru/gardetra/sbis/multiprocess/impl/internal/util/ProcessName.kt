/*
 * Returns the current process name, using the platform call on Android 9 and later.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Имя текущего процесса, null - если его не удалось определить.
 */
internal fun getProcessName(context: Context): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }
    // Older versions match this process's pid among running app processes; the result is null if
    // the service or a match is missing.
    val pid = Process.myPid()
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
}
