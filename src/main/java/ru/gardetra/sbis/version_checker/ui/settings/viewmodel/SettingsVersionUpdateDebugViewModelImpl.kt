package ru.gardetra.sbis.version_checker.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool

/**
 * Отладочные настройки обновления версии: обязательная версия, которую проверяет менеджер версий.
 */
class SettingsVersionUpdateDebugViewModelImpl(
    private val versioningDebugTool: VersioningDebugTool
) : ViewModel() {

    /** Заданная для отладки обязательная версия, или null. */
    var debugMandatoryVersion: String?
        get() = versioningDebugTool.debugMandatoryVersion
        set(value) {
            versioningDebugTool.debugMandatoryVersion = value?.takeIf { it.isNotBlank() }
        }
}
