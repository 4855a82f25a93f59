package ru.gardetra.sbis.version_checker_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича отладки версионирования, доступна в отладочных настройках.
 */
interface VersioningDebugActivator : Feature
