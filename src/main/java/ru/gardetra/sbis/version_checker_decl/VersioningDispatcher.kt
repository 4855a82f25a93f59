package ru.gardetra.sbis.version_checker_decl

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Диспетчер проверки версии приложения.
 */
interface VersioningDispatcher : Feature {

    /**
     * Запустить проверку версии приложения.
     */
    fun start(context: Context)
}
