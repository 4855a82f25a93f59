package ru.gardetra.sbis.viewer.slider.presentation.manager

import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы просмотровика с номером копии, различающим повторы одного идентификатора.
 */
data class UniqueViewerArgs(
    val args: ViewerArgs,
    val copyNumber: Int
) {
    /** Уникальный в слайдере идентификатор. */
    val id: String
        get() = "${args.id}#$copyNumber"
}
