package ru.gardetra.sbis.viewer.slider.presentation.manager

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Просмотровик, открытый в слайдере.
 *
 * @property args его аргументы
 * @property position его позиция
 */
data class ActiveViewer(
    val args: ViewerArgs,
    val position: Int
) {
    /** Просмотровик на [position] списка [argsList]. */
    constructor(argsList: List<ViewerArgs>, position: Int) : this(argsList[position], position)
}

/** Аргументы, когда ни один просмотровик не открыт. */
@Parcelize
private object UndefinedViewerArgs : ViewerArgs {
    override var title: String?
        get() = null
        set(_) = Unit
}

/** Ни один просмотровик не открыт. */
val UNDEFINED_VIEWER = ActiveViewer(UndefinedViewerArgs, -1)
