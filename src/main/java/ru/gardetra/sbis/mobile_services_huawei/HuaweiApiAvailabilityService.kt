/*
 * Reports whether the package named by HMS_CORE_PACKAGE is installed: the package manager is asked
 * for its info with no flags, and NameNotFoundException means it is absent.
 */
package ru.gardetra.sbis.mobile_services_huawei

import android.content.Context
import android.content.pm.PackageManager

/**
 * Проверка доступности сервисов Huawei (HMS Core) на устройстве.
 */
object HuaweiApiAvailabilityService {

    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    fun isServicesAvailable(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
