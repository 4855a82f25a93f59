package ru.gardetra.sbis.design.video_message_view.message.contract

import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

/**
 * Фабрика данных видеосообщения.
 */
interface VideoMessageViewDataFactory {

    /** Данные видеосообщения из [source] с данными сообщения [context] и распознанным текстом [markup]. */
    fun createVideoMessageViewData(
        source: MediaSource.VideoSource,
        context: JSONObject,
        markup: String?
    ): VideoMessageViewData
}
