package ru.gardetra.sbis.pushnotification.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Запрос разрешения на показ уведомлений (Android 13 и новее).
 */
object PushPermissionHelper {

    private const val REQUEST_CODE_NOTIFICATIONS = 1001

    /**
     * Запросить разрешение, если оно нужно и ещё не выдано.
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE_NOTIFICATIONS)
        }
    }
}
