package ru.gardetra.sbis.version_checker.domain.cache

import javax.inject.Inject
import ru.gardetra.sbis.version_checker.di.VersioningSingletonScope

/**
 * Отладочное состояние версионирования: обязательная версия, заданная из отладочных настроек,
 * проверяется вместо ответа сервиса.
 */
@VersioningSingletonScope
internal class DebugStateHolder @Inject constructor() {

    @Volatile
    var mandatoryVersion: String? = null
}
