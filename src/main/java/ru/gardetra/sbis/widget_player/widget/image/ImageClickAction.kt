/*
 * Possible outcomes of tapping an image: open a given link or open the file viewer.
 */
package ru.gardetra.sbis.widget_player.widget.image

sealed interface ImageClickAction {

    class OpenLink(val link: String) : ImageClickAction

    object OpenFileViewer : ImageClickAction
}
