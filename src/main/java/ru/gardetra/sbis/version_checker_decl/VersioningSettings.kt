package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Настройки версионирования приложения.
 */
interface VersioningSettings {

    /** Версия приложения. */
    val appVersion: String

    /** Идентификатор приложения. */
    val appId: String

    /** Название приложения. */
    val appName: String

    /** Источники обновления приложения. */
    val updateSource: List<UpdateSource>

    /**
     * Фича, предоставляющая настройки версионирования.
     */
    interface Provider : Feature {

        fun getVersioningSettings(): VersioningSettings
    }
}
