package ru.gardetra.sbis.version_checker.domain.cache

import android.content.Context
import javax.inject.Inject

/**
 * Последняя обязательная версия, полученная от сервиса версий: проверка опирается на неё,
 * когда сервис недоступен.
 */
internal class VersioningLocalCache @Inject constructor(context: Context) {

    private val prefs by lazy { context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    var mandatoryVersion: String?
        get() = prefs.getString(KEY_MANDATORY_VERSION, null)
        set(value) {
            prefs.edit().putString(KEY_MANDATORY_VERSION, value).apply()
        }

    private companion object {
        const val PREFS_NAME = "VERSIONING_LOCAL_CACHE"
        const val KEY_MANDATORY_VERSION = "KEY_MANDATORY_VERSION"
    }
}
