/*
 * Keeps the versioning settings taken from the dependency's provider; because the holder is
 * scoped, one holder serves the whole component.
 */
package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.di.VersioningSingletonScope
import ru.gardetra.sbis.version_checker_decl.VersioningSettings

/**
 * Хранит настройки версионирования приложения, полученные от плагина приложения при первом обращении.
 */
@VersioningSingletonScope
internal class VersioningSettingsHolder @Inject constructor(
    private val dependency: VersioningDependency
) {

    /**
     * The first access calls the provider. If that call throws, the value stays unset and the next
     * access tries again.
     */
    val settings: VersioningSettings by lazy {
        dependency.versioningSettingsProvider.get().getVersioningSettings()
    }
}
