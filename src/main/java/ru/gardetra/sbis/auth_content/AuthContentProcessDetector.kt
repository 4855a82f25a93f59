/*
 * Tells whether the app runs in the shared settings process by reading the current process name
 * and checking it for a suffix taken from resources.
 */
package ru.gardetra.sbis.auth_content

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Определяет процесс общего хранилища аккаунтов по суффиксу имени процесса, как [SharedAccountProcess].
 */
internal object AuthContentProcessDetector {

    fun isSharedSettingsProcess(application: Application): Boolean {
        // An unknown process name counts as not shared.
        val processName = currentProcessName(application) ?: return false
        return processName.contains(application.getString(R.string.auth_content_process_suffix))
    }

    /**
     * API 28 and above read the name directly; older versions search running processes for this
     * pid, and a missing manager, list or match gives null.
     */
    private fun currentProcessName(application: Application): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
}
