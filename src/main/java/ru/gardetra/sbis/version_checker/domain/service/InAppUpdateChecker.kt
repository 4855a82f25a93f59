package ru.gardetra.sbis.version_checker.domain.service

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.domain.source.storeAppId
import ru.gardetra.sbis.version_checker.domain.source.storePackage
import ru.gardetra.sbis.version_checker_decl.VersioningSettings
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateSourceModel

/**
 * Обновление внутри установщика: страница приложения в приложении магазина [UpdateSource].
 */
internal class InAppUpdateChecker @Inject constructor() {

    /** Источник обновления через приложение магазина, или null, если пакет магазина не известен. */
    fun getInstallerSource(settings: VersioningSettings, source: UpdateSource): UpdateSourceModel? =
        source.storePackage?.let { storePackage ->
            UpdateSourceModel(storePackage, "market://details?id=${settings.storeAppId(source)}")
        }
}
