package ru.gardetra.sbis.language.data

import android.content.Context
import javax.inject.Inject

/**
 * Настройки модуля языка: локаль, применённая в приложении, и последняя локаль, полученная по подписке.
 */
class Prefs @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Локаль, применённая в приложении; null, если её ещё не выбирали.
     */
    var currentLocale: String?
        get() = preferences.getString(KEY_CURRENT_LOCALE, null)
        set(value) = preferences.edit().putString(KEY_CURRENT_LOCALE, value).apply()

    /**
     * Последняя локаль пользователя, полученная по подписке; пустая строка, если её не было.
     */
    var lastLocale: String
        get() = preferences.getString(KEY_LAST_LOCALE, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_LAST_LOCALE, value).apply()

    private companion object {
        const val PREFERENCES_NAME = "language_prefs"
        const val KEY_CURRENT_LOCALE = "current_locale"
        const val KEY_LAST_LOCALE = "last_locale"
    }
}
