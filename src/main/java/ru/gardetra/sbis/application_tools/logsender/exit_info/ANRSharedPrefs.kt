package ru.gardetra.sbis.application_tools.logsender.exit_info

import android.content.Context
import android.content.SharedPreferences

/**
 * Обертка общих настроек приложения.
 *
 * @param appContext Контекст приложения.
 */
internal class ANRSharedPrefs(appContext: Context) {

    /**
     * Lazy, so the prefs file opens only on first access.
     */
    private val prefs: SharedPreferences by lazy { appContext.getSharedPreferences(ANR_PREFS, Context.MODE_PRIVATE) }

    /**
     * Reads 0 when no ANR was stored yet.
     */
    var lastAnrTimestamp: Long
        get() = prefs.getLong(LAST_ANR_TIMESTAMP, 0)
        set(value) = prefs.edit().putLong(LAST_ANR_TIMESTAMP, value).apply()

    companion object {
        private const val ANR_PREFS = "ANR_PREFS"
        private const val LAST_ANR_TIMESTAMP = "LAST_ANR_TIMESTAMP"
    }

}
