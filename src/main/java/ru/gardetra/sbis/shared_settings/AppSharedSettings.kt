package ru.gardetra.sbis.shared_settings

import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative

/**
 * Точка доступа к общим настройкам приложения, которые зарегистрировало приложение.
 */
object AppSharedSettings {

    @Volatile
    private var sharedSettings: SharedSettingsNative? = null

    fun setSharedSettings(settings: SharedSettingsNative) {
        sharedSettings = settings
    }

    fun getSharedSettings(): SharedSettingsNative? = sharedSettings
}
