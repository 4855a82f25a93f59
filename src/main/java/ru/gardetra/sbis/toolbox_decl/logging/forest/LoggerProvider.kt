package ru.gardetra.sbis.toolbox_decl.logging.forest

import ru.gardetra.sbis.plugin_struct.feature.Feature
import timber.log.Timber

/**
 * Поставщик логгера.
 */
interface LoggerProvider {

    /** Логгер. */
    val logger: Timber.Tree

    /** Поставщик логгера для веб вью. */
    interface WebViewLoggerProvider : LoggerProvider, Feature
}
