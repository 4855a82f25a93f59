package ru.gardetra.sbis.version_checker.contract

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker_decl.OnVersionExpiredAction
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Зависимости модуля версионирования от других плагинов.
 */
interface VersioningDependency {

    /** Настройки версионирования приложения. */
    val versioningSettingsProvider: FeatureProvider<VersioningSettings.Provider>

    /** Действие при устаревшей версии, если его кто-то предоставляет. */
    val onVersionExpiredActionProvider: FeatureProvider<OnVersionExpiredAction>?
}
