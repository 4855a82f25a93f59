package ru.gardetra.sbis.common.util

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * Сведения о сборке приложения; заполняются при запуске через [init].
 */
object AppConfig {

    private lateinit var application: Application

    /** Запомнить приложение, о котором даются сведения. */
    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /** Отладочная ли сборка. */
    @JvmStatic
    fun isDebug(): Boolean =
        ::application.isInitialized && application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Версия приложения. */
    @get:JvmName("applicationCurrentVersion")
    val applicationCurrentVersion: String
        get() = packageInfo().versionName.orEmpty()

    /** Код версии приложения. */
    @get:JvmName("applicationCurrentVersionCode")
    val applicationCurrentVersionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(packageInfo())

    /** Версия приложения. */
    @JvmStatic
    fun getApplicationCurrentVersion(): String = applicationCurrentVersion

    /** Код версии приложения. */
    @JvmStatic
    fun getApplicationCurrentVersionCode(): Long = applicationCurrentVersionCode

    private fun packageInfo() = application.packageManager.getPackageInfo(application.packageName, 0)
}
