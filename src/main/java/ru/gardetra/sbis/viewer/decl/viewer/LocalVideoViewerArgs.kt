package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Аргументы просмотровика локального видео по [localUri].
 */
@Parcelize
data class LocalVideoViewerArgs(
    val localUri: String,
    override var title: String? = null
) : ViewerArgs {

    override val id: String
        get() = localUri
}
