package ru.gardetra.sbis.settings_screen.view

import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate
import java.io.Serializable

/** Даёт экрану настроек навигацию; хранится в его аргументах. */
internal interface ProvideDelegate : (SettingsScreenFragment) -> SettingsScreenDelegate, Serializable

/**
 * Навигация, переданная при создании экрана. Она живёт, пока жив процесс: восстановленный после
 * его перезапуска экран её не получает.
 */
internal class StoredDelegate(@Transient private val delegate: SettingsScreenDelegate?) : ProvideDelegate {

    override fun invoke(fragment: SettingsScreenFragment): SettingsScreenDelegate =
        delegate ?: error("Settings screen navigation is lost with the process that created the screen")
}
