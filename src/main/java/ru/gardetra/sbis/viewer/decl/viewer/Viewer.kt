package ru.gardetra.sbis.viewer.decl.viewer

/**
 * Просмотровик, показанный в слайдере.
 */
interface Viewer {

    /** Аргументы, по которым открыт просмотровик. */
    fun getViewerArgs(): ViewerArgs
}
