package ru.gardetra.sbis.application_tools

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Инструменты отладки приложения: логирование и данные о сборке в отчётах о сбоях.
 *
 * @param application приложение
 * @param wsApiEnabled доступен ли отладочный WS API
 * @param callsEnabled доступны ли звонки
 * @param appPublicName публичное имя приложения
 * @param releaseVersion версия релиза
 * @param barcodeServerUrl адрес сервера штрихкодов
 * @param appBuildNumber номер сборки
 * @param crashlyticsEnabled отправлять ли логи в Crashlytics
 */
class DebugTools(
    val application: Application,
    val wsApiEnabled: Boolean,
    val callsEnabled: Boolean,
    val appPublicName: String,
    val releaseVersion: String,
    val barcodeServerUrl: String,
    val appBuildNumber: Int,
    val crashlyticsEnabled: Boolean,
) {

    /**
     * Подключить логирование: в Crashlytics, если оно включено, иначе в logcat.
     */
    fun init() {
        if (crashlyticsEnabled) {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("app", appPublicName)
                setCustomKey("version", releaseVersion)
                setCustomKey("build", appBuildNumber)
            }
            Timber.plant(CrashlyticsTree())
        } else {
            Timber.plant(Timber.DebugTree())
        }
    }
}
