package ru.gardetra.sbis.version_checker.domain.debug

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.di.VersioningSingletonScope
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/**
 * Отладка версионирования из отладочных настроек: задаёт обязательную версию, которую
 * менеджер версий проверяет вместо ответа сервиса при следующем запуске проверки.
 */
@VersioningSingletonScope
class VersioningDebugTool @Inject internal constructor(
    private val debugStateHolder: DebugStateHolder
) : VersioningDebugActivator {

    /** Обязательная версия для отладки, null отключает отладку. */
    var debugMandatoryVersion: String?
        get() = debugStateHolder.mandatoryVersion
        set(value) {
            debugStateHolder.mandatoryVersion = value
        }
}
