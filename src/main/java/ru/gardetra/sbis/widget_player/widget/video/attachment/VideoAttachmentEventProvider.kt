package ru.gardetra.sbis.widget_player.widget.video.attachment

import com.arkivanov.mvikotlin.core.view.ViewEvents
import ru.gardetra.sbis.attachments.models.AttachmentModel

/** Источник событий от отображения видео. */
interface VideoAttachmentEventProvider : ViewEvents<VideoAttachmentEventProvider.Event> {
    /** Событие от отображения видео. */
    sealed interface Event {
        /** Видео-вложение было нажато. */
        data class VideoClicked(val model: AttachmentModel) : Event
    }
}
