package ru.gardetra.sbis.design.video_message_view.message.data

import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource

/**
 * Данные видеосообщения для [ru.gardetra.sbis.design.video_message_view.message.VideoMessageView].
 *
 * @property source источник видео
 * @property context данные сообщения, из которых оно создано
 * @property markup распознанный текст
 */
class VideoMessageViewData(
    val source: MediaSource.VideoSource,
    val context: JSONObject,
    val markup: String?
)
