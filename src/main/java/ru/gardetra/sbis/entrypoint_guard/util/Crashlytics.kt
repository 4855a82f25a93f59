package ru.gardetra.sbis.entrypoint_guard.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Ключи, сообщения и исключения стража точек входа для Crashlytics.
 * Пока Firebase не инициализирован, вызовы ничего не делают.
 */
internal class Crashlytics {

    private val crashlytics: FirebaseCrashlytics? by lazy {
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
            .getOrNull()
    }

    fun setKey(key: String, value: String) {
        crashlytics?.setCustomKey(key, value)
    }

    fun setKey(key: String, value: Boolean) {
        crashlytics?.setCustomKey(key, value)
    }

    fun log(message: String) {
        crashlytics?.log(message)
    }

    fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }
}
