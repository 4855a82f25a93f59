package ru.gardetra.sbis.viewer.decl.viewer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад просмотровика: узнаёт свои аргументы и отдаёт для них контракт.
 */
interface ViewerFacade : Feature {

    /**
     * Контракт для [args] или null, если аргументы не для этого просмотровика.
     */
    fun evaluateArgs(args: ViewerArgs): ViewerContract?
}
