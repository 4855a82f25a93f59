package ru.gardetra.sbis.common.util

import android.content.pm.PackageManager

/**
 * Проверка результатов запроса разрешений.
 */
object PermissionUtil {

    /** Выданы ли все запрошенные разрешения. */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
