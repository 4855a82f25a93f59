/*
 * Event stream of the image view; its only event reports that the image was tapped.
 */
package ru.gardetra.sbis.widget_player.widget.image

import com.arkivanov.mvikotlin.core.view.ViewEvents

internal interface ImageEventProvider : ViewEvents<ImageEventProvider.Event> {

    sealed interface Event {
        data object ImageClicked : Event
    }
}
